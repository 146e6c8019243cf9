/*
 * Binds the email dialog's emailText, imageDele and tvBtn under a given root. bind looks them up
 * in order, with id tracking the current lookup. A break out of the labeled block leaves id on the
 * first missing view, and its resource name goes into the NullPointerException.
 */
package app.ui.login.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.garridor.R;

/**
 * 邮箱验证弹窗 (layout_dialog_email_conter). DialogEmailConter binds the view its popup container
 * already holds, so there is no inflate.
 */
public final class DialogEmailConterBinding {

    public final LinearLayout rootView;

    public final TextView emailText;

    public final ImageView imageDele;

    public final TextView tvBtn;

    /**
     * Public and unchecked, so only bind guarantees that all three views were found.
     */
    public DialogEmailConterBinding(LinearLayout rootView, TextView emailText, ImageView imageDele, TextView tvBtn) {
        this.rootView = rootView;
        this.emailText = emailText;
        this.imageDele = imageDele;
        this.tvBtn = tvBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEmailConterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emailText;
            TextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.imageDele;
            ImageView imageDele = ViewBindings.findChildViewById(rootView, id);
            if (imageDele == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            // The cast requires the dialog layout's root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new DialogEmailConterBinding((LinearLayout) rootView, emailText, imageDele, tvBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
