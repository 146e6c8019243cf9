/*
 * Binds the views of the forgot-password section under a root that is already inflated. bind looks
 * up nine views in a fixed order and binds each of the six includes through its own binding class
 * right after finding it. The current id is kept in id, so a break names the first missing view.
 * The constructor stores the results and also points three extra fields at three of the same
 * binding objects, so each pair of names always refers to one instance.
 */
package app.ui.login.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBottomOneBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.garridor.R;

/**
 * 忘记密码 (included_forget_pass, the includedForgetPass of ActivityLoginBinding): the email step
 * (linAddEmail) and the code and new password step (linSetPassWord).
 */
public final class IncludedForgetPassBinding {

    public final LinearLayout rootView;

    public final LayoutTextEdtBinding includedCode;

    public final LayoutTextEdtBinding includedEmail;

    public final LayoutBottomOneBtnBinding includedOne;

    public final LayoutBottomOneBtnBinding includedPassOne;

    public final LayoutTextEdtBinding includedPassword;

    public final LayoutTextEdtBinding includedSurePass;

    public final LinearLayout linAddEmail;

    public final LinearLayout linSetPassWord;

    public final TextView tvReturnLogin;

    /** The text watchers' names: codeLayout = includedPassOne, nextLayout = includedOne, passWardLayout = includedEmail. */
    public final LayoutBottomOneBtnBinding codeLayout;

    public final LayoutBottomOneBtnBinding nextLayout;

    public final LayoutTextEdtBinding passWardLayout;

    /**
     * Public and unchecked: a direct caller passes in the bindings itself, and the three aliases
     * follow whatever it passes.
     */
    public IncludedForgetPassBinding(LinearLayout rootView, LayoutTextEdtBinding includedCode,
                                     LayoutTextEdtBinding includedEmail, LayoutBottomOneBtnBinding includedOne,
                                     LayoutBottomOneBtnBinding includedPassOne, LayoutTextEdtBinding includedPassword,
                                     LayoutTextEdtBinding includedSurePass, LinearLayout linAddEmail,
                                     LinearLayout linSetPassWord, TextView tvReturnLogin) {
        this.rootView = rootView;
        this.includedCode = includedCode;
        this.includedEmail = includedEmail;
        this.includedOne = includedOne;
        this.includedPassOne = includedPassOne;
        this.includedPassword = includedPassword;
        this.includedSurePass = includedSurePass;
        this.linAddEmail = linAddEmail;
        this.linSetPassWord = linSetPassWord;
        this.tvReturnLogin = tvReturnLogin;
        // The aliases are assigned from the parameters, not looked up again. Each is therefore the
        // same object as its included field, and a listener set through one name acts on the same
        // views as through the other.
        this.codeLayout = includedPassOne;
        this.nextLayout = includedOne;
        this.passWardLayout = includedEmail;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludedForgetPassBinding bind(View rootView) {
        int id;
        missingId: {
            // Each include is bound as soon as it is found, so a broken include throws from its
            // own bind before later ids are checked. For example, a missing view inside
            // includedEmail fails before includedOne is looked up.
            id = R.id.includedCode;
            View includedCode = ViewBindings.findChildViewById(rootView, id);
            if (includedCode == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedCode = LayoutTextEdtBinding.bind(includedCode);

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

            id = R.id.includedPassOne;
            View includedPassOne = ViewBindings.findChildViewById(rootView, id);
            if (includedPassOne == null) {
                break missingId;
            }
            LayoutBottomOneBtnBinding binding_includedPassOne = LayoutBottomOneBtnBinding.bind(includedPassOne);

            id = R.id.includedPassword;
            View includedPassword = ViewBindings.findChildViewById(rootView, id);
            if (includedPassword == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedPassword = LayoutTextEdtBinding.bind(includedPassword);

            id = R.id.includedSurePass;
            View includedSurePass = ViewBindings.findChildViewById(rootView, id);
            if (includedSurePass == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedSurePass = LayoutTextEdtBinding.bind(includedSurePass);

            // The last three are plain views, used without a nested binding.
            id = R.id.linAddEmail;
            LinearLayout linAddEmail = ViewBindings.findChildViewById(rootView, id);
            if (linAddEmail == null) {
                break missingId;
            }

            id = R.id.linSetPassWord;
            LinearLayout linSetPassWord = ViewBindings.findChildViewById(rootView, id);
            if (linSetPassWord == null) {
                break missingId;
            }

            id = R.id.tvReturnLogin;
            TextView tvReturnLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnLogin == null) {
                break missingId;
            }

            // The arguments follow the constructor's order, with includedEmail before includedOne.
            // Swapping two of the same type would still compile but bind the wrong views.
            return new IncludedForgetPassBinding((LinearLayout) rootView, binding_includedCode, binding_includedEmail,
                    binding_includedOne, binding_includedPassOne, binding_includedPassword, binding_includedSurePass,
                    linAddEmail, linSetPassWord, tvReturnLogin);
        }
        // Reached only through a break, with id naming the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
