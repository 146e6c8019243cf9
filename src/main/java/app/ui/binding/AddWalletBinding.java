/*
 * Finds the add-wallet screen's views once and keeps them as final fields. inflate builds the
 * layout with no parent and hands its root to the constructor. The constructor looks up each view
 * by id through need and binds the included layouts with their own binding classes. Lookups run in
 * field order, and the first id not found throws, so a binding exists only when every view is
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutPayItemPicBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.garridor.R;

/** Wraps activity_add_wallet: name, address and label fields, the wallet QR picture and submit. */
public final class AddWalletBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LayoutTitleHeadBinding includedTitleHead;
    @NonNull
    public final LayoutTextEdtBinding includedName, includedAdree, includedLabel;
    @NonNull
    public final LayoutPayItemPicBinding includedPic;
    @NonNull
    public final TextView tvSure;

    private AddWalletBinding(View root) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        this.root = (LinearLayout) root;
        includedTitleHead = LayoutTitleHeadBinding.bind(need(root, R.id.includedTitleHead));
        includedName = LayoutTextEdtBinding.bind(need(root, R.id.includedName));
        includedAdree = LayoutTextEdtBinding.bind(need(root, R.id.includedAdree));
        includedLabel = LayoutTextEdtBinding.bind(need(root, R.id.includedLabel));
        includedPic = LayoutPayItemPicBinding.bind(need(root, R.id.includedPic));
        tvSure = need(root, R.id.tvSure);
    }

    private static <T extends View> T need(View root, int id) {
        T v = ViewBindings.findChildViewById(root, id);
        if (v == null) {
            // getResourceName gives the full package:type/entry name of the missing id for the
            // message.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return v;
    }

    @NonNull
    public static AddWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated unattached with a null parent, so the caller must attach it itself,
        // for example through setContentView.
        return new AddWalletBinding(inflater.inflate(R.layout.activity_add_wallet, null, false));
    }
}
