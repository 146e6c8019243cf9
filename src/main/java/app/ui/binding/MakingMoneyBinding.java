/*
 * Gives typed access to the activity_making_money layout: an included title header, a PDFView and
 * a TextView under a RelativeLayout root. inflate builds the tree, may add it to a parent, and
 * calls bind. bind resolves the three ids in order and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.github.barteksc.pdfviewer.PDFView;
import resource.LayoutId;
import resource.ViewId;

public final class MakingMoneyBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LayoutTitleHeadBinding includedTitleHead;

    /**
     * bind casts the view under ViewId.pdfView to PDFView, so any other class there throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final PDFView pdfView;

    @NonNull
    public final TextView tvMoney;

    public MakingMoneyBinding(@NonNull RelativeLayout root,
            @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull PDFView pdfView,
            @NonNull TextView tvMoney) {
        this.root = root;
        this.includedTitleHead = includedTitleHead;
        this.pdfView = pdfView;
        this.tvMoney = tvMoney;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MakingMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent layout params and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MakingMoneyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, and parent only supplies layout params. parent must
        // be non-null when attachToParent is true, since addView below uses it.
        View root = inflater.inflate(LayoutId.activity_making_money, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MakingMoneyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.includedTitleHead;
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (includedTitleHead == null) {
                break missingId;
            }
            // The header binding is created before pdfView is looked up. If a later id is missing,
            // this binding is simply dropped when the throw happens.
            LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

            id = ViewId.pdfView;
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = ViewId.tvMoney;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            return new MakingMoneyBinding((RelativeLayout) rootView, binding_includedTitleHead,
                    pdfView, tvMoney);
        }
        // Reached only after a break, with id holding the failed lookup. Example: if tvMoney is
        // absent, the message carries tvMoney's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
