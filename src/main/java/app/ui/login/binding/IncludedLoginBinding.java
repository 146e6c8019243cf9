/*
 * Holds typed references to the included login form's views: the root LinearLayout, five nested
 * layout bindings and the tvForget TextView. bind(View) looks up each one by id under the given
 * root, wraps each included layout in its own binding class and passes them all to the
 * constructor. The lookups run in a fixed order and stop at the first id that is not found. That
 * case throws a NullPointerException naming the id, so no partly filled binding is returned.
 */
package app.ui.login.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBottomOneBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutPrivacyBinding;
import com.dalrerio.etlibrary.databinding.LayoutSeleImageTextBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.garridor.R;

/**
 * 登录 (included_login, the includedLogin of ActivityLoginBinding). There is no inflate: the
 * activity's binding binds the included view.
 */
public final class IncludedLoginBinding {

    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;

    public final LayoutSeleImageTextBinding includedContract;

    public final LayoutTextEdtBinding includedEmail;

    public final LayoutBottomOneBtnBinding includedOne;

    public final LayoutTextEdtBinding includedPassword;

    public final LayoutPrivacyBinding includedPrivacy;

    public final TextView tvForget;

    /**
     * Only stores its arguments; bind is the path that checks every view exists before calling it.
     */
    public IncludedLoginBinding(LinearLayout rootView, LayoutSeleImageTextBinding includedContract,
                                LayoutTextEdtBinding includedEmail, LayoutBottomOneBtnBinding includedOne,
                                LayoutTextEdtBinding includedPassword, LayoutPrivacyBinding includedPrivacy,
                                TextView tvForget) {
        this.rootView = rootView;
        this.includedContract = includedContract;
        this.includedEmail = includedEmail;
        this.includedOne = includedOne;
        this.includedPassword = includedPassword;
        this.includedPrivacy = includedPrivacy;
        this.tvForget = tvForget;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedLoginBinding bind(View rootView) {
        // Set before each lookup, so after a break it still holds the id that was missing.
        int id;
        // Any break out of this labeled block skips the return and falls through to the error path
        // below.
        missingId: {
            id = R.id.includedContract;
            View includedContract = ViewBindings.findChildViewById(rootView, id);
            if (includedContract == null) {
                break missingId;
            }
            LayoutSeleImageTextBinding binding_includedContract = LayoutSeleImageTextBinding.bind(includedContract);

            id = R.id.includedEmail;
            View includedEmail = ViewBindings.findChildViewById(rootView, id);
            if (includedEmail == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedEmail = LayoutTextEdtBinding.bind(includedEmail);

            id = R.id.includedOne;
            View includedOne = ViewBindings.findChildViewById(rootView, id);
            if (includedOne == null) {
                break missingId;
            }
            LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);

            id = R.id.includedPassword;
            View includedPassword = ViewBindings.findChildViewById(rootView, id);
            if (includedPassword == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedPassword = LayoutTextEdtBinding.bind(includedPassword);

            id = R.id.includedPrivacy;
            View includedPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (includedPrivacy == null) {
                break missingId;
            }
            LayoutPrivacyBinding binding_includedPrivacy = LayoutPrivacyBinding.bind(includedPrivacy);

            id = R.id.tvForget;
            // findChildViewById is generic, so the found view is cast to TextView at this
            // assignment; a view of another class under this id throws ClassCastException here.
            TextView tvForget = ViewBindings.findChildViewById(rootView, id);
            if (tvForget == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new IncludedLoginBinding((LinearLayout) rootView, binding_includedContract, binding_includedEmail,
                    binding_includedOne, binding_includedPassword, binding_includedPrivacy, tvForget);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
