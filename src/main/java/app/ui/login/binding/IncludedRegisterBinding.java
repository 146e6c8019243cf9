/*
 * Holds typed references to the included registration form: the root LinearLayout, eleven nested
 * layout bindings, and nextLayout as a second name for the button binding. bind(View) finds each
 * include by id under the given root in a fixed order, wraps it in its layout's binding class and
 * passes all eleven to the constructor. The first id not found stops the lookup and raises a
 * NullPointerException naming it, so no binding with missing parts is returned. Eight includes
 * share LayoutTextEdtBinding and differ only by the id each is found under.
 */
package app.ui.login.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBottomOneBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutPrivacyBinding;
import com.dalrerio.etlibrary.databinding.LayoutSeleImageTextBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.garridor.R;

/**
 * 注册 (included_register, the includedRegister of ActivityLoginBinding). Bound from the included
 * view only.
 */
public final class IncludedRegisterBinding {

    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;

    public final LayoutTextEdtBinding includedAreaCode;

    public final LayoutTextEdtBinding includedEmail;

    public final LayoutTextEdtBinding includedInviteCode;

    /**
     * The only LayoutSeleImageTextBinding here; the field name matches its resource id
     * R.id.includedMessge as spelled.
     */
    public final LayoutSeleImageTextBinding includedMessge;

    public final LayoutTextEdtBinding includedName;

    public final LayoutBottomOneBtnBinding includedOneBtn;

    public final LayoutTextEdtBinding includedPassword;

    public final LayoutTextEdtBinding includedPhone;

    public final LayoutPrivacyBinding includedPrivacy;

    public final LayoutTextEdtBinding includedSex;

    public final LayoutTextEdtBinding includedSurePass;

    /** NextButtonTextWatcher's name for includedOneBtn. */
    public final LayoutBottomOneBtnBinding nextLayout;

    /**
     * Takes one binding per include; there is no parameter for nextLayout, which the constructor
     * fills from includedOneBtn.
     */
    public IncludedRegisterBinding(LinearLayout rootView, LayoutTextEdtBinding includedAreaCode,
                                   LayoutTextEdtBinding includedEmail, LayoutTextEdtBinding includedInviteCode,
                                   LayoutSeleImageTextBinding includedMessge, LayoutTextEdtBinding includedName,
                                   LayoutBottomOneBtnBinding includedOneBtn, LayoutTextEdtBinding includedPassword,
                                   LayoutTextEdtBinding includedPhone, LayoutPrivacyBinding includedPrivacy,
                                   LayoutTextEdtBinding includedSex, LayoutTextEdtBinding includedSurePass) {
        this.rootView = rootView;
        this.includedAreaCode = includedAreaCode;
        this.includedEmail = includedEmail;
        this.includedInviteCode = includedInviteCode;
        this.includedMessge = includedMessge;
        this.includedName = includedName;
        this.includedOneBtn = includedOneBtn;
        this.includedPassword = includedPassword;
        this.includedPhone = includedPhone;
        this.includedPrivacy = includedPrivacy;
        this.includedSex = includedSex;
        this.includedSurePass = includedSurePass;
        // nextLayout and includedOneBtn refer to one and the same object, so anything set through
        // either field acts on the same button views.
        this.nextLayout = includedOneBtn;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the eleven includes in the order of the fields; if two are missing, only the
     * earlier one in this order is reported.
     */
    public static IncludedRegisterBinding bind(View rootView) {
        // Holds the id currently being looked up so the error path can name it.
        int id;
        // Breaking out of this block bypasses the return and reaches the exception below.
        missingId: {
            id = R.id.includedAreaCode;
            View includedAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (includedAreaCode == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedAreaCode = LayoutTextEdtBinding.bind(includedAreaCode);

            id = R.id.includedEmail;
            View includedEmail = ViewBindings.findChildViewById(rootView, id);
            if (includedEmail == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedEmail = LayoutTextEdtBinding.bind(includedEmail);

            id = R.id.includedInviteCode;
            View includedInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (includedInviteCode == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedInviteCode = LayoutTextEdtBinding.bind(includedInviteCode);

            id = R.id.includedMessge;
            View includedMessge = ViewBindings.findChildViewById(rootView, id);
            if (includedMessge == null) {
                break missingId;
            }
            LayoutSeleImageTextBinding binding_includedMessge = LayoutSeleImageTextBinding.bind(includedMessge);

            id = R.id.includedName;
            View includedName = ViewBindings.findChildViewById(rootView, id);
            if (includedName == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedName = LayoutTextEdtBinding.bind(includedName);

            // The button include found here becomes both includedOneBtn and nextLayout.
            id = R.id.includedOneBtn;
            View includedOneBtn = ViewBindings.findChildViewById(rootView, id);
            if (includedOneBtn == null) {
                break missingId;
            }
            LayoutBottomOneBtnBinding binding_includedOneBtn = LayoutBottomOneBtnBinding.bind(includedOneBtn);

            id = R.id.includedPassword;
            View includedPassword = ViewBindings.findChildViewById(rootView, id);
            if (includedPassword == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedPassword = LayoutTextEdtBinding.bind(includedPassword);

            id = R.id.includedPhone;
            View includedPhone = ViewBindings.findChildViewById(rootView, id);
            if (includedPhone == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedPhone = LayoutTextEdtBinding.bind(includedPhone);

            id = R.id.includedPrivacy;
            View includedPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (includedPrivacy == null) {
                break missingId;
            }
            LayoutPrivacyBinding binding_includedPrivacy = LayoutPrivacyBinding.bind(includedPrivacy);

            id = R.id.includedSex;
            View includedSex = ViewBindings.findChildViewById(rootView, id);
            if (includedSex == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedSex = LayoutTextEdtBinding.bind(includedSex);

            id = R.id.includedSurePass;
            View includedSurePass = ViewBindings.findChildViewById(rootView, id);
            if (includedSurePass == null) {
                break missingId;
            }
            LayoutTextEdtBinding binding_includedSurePass = LayoutTextEdtBinding.bind(includedSurePass);

            // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout
            // fails the cast with ClassCastException.
            return new IncludedRegisterBinding((LinearLayout) rootView, binding_includedAreaCode, binding_includedEmail,
                    binding_includedInviteCode, binding_includedMessge, binding_includedName, binding_includedOneBtn,
                    binding_includedPassword, binding_includedPhone, binding_includedPrivacy, binding_includedSex,
                    binding_includedSurePass);
        }
        // id still holds the failing lookup's id; getResourceName turns it into the full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a NullPointerException, the same exception type the login
        // form's bind throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
