/*
 * Typed view references for the activity_login layout: the root LinearLayout, the bindings of
 * three included sub-layouts, and the login and register tab views with their dots. inflate
 * creates the view tree and hands it to bind. bind looks up each child id in a fixed order and
 * builds the binding only when all of them are found. The first missing id stops the lookups and
 * raises a NullPointerException naming that resource, so a layout edit that drops or renames an id
 * fails at bind time rather than at first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.ui.login.binding.IncludedForgetPassBinding;
import app.ui.login.binding.IncludedLoginBinding;
import app.ui.login.binding.IncludedRegisterBinding;

import com.garridor.R;

/**
 * 登录 / 注册 / 忘记密码
 */
public final class ActivityLoginBinding {

    /**
     * Set from the view passed to bind and cast to LinearLayout, so the layout's root element must
     * be a LinearLayout.
     */
    public final LinearLayout rootView;

    /**
     * Each included binding is built by that layout's own bind, from the view found under the
     * include's id.
     */
    public final IncludedForgetPassBinding includedForgetPass;

    public final IncludedLoginBinding includedLogin;

    public final IncludedRegisterBinding includedRegister;

    public final LinearLayout linForget;

    public final LinearLayout linLoginRegi;

    public final RelativeLayout relayoutLogin;

    public final RelativeLayout relayoutRegister;

    /**
     * Typed as View, so any view class at tvLogRedDot is accepted; the same holds for tvRedDot.
     */
    public final View tvLogRedDot;

    public final TextView tvLogin;

    public final View tvRedDot;

    public final TextView tvRegister;

    public ActivityLoginBinding(LinearLayout rootView, IncludedForgetPassBinding includedForgetPass,
                                IncludedLoginBinding includedLogin, IncludedRegisterBinding includedRegister,
                                LinearLayout linForget, LinearLayout linLoginRegi, RelativeLayout relayoutLogin,
                                RelativeLayout relayoutRegister, View tvLogRedDot, TextView tvLogin,
                                View tvRedDot, TextView tvRegister) {
        this.rootView = rootView;
        this.includedForgetPass = includedForgetPass;
        this.includedLogin = includedLogin;
        this.includedRegister = includedRegister;
        this.linForget = linForget;
        this.linLoginRegi = linLoginRegi;
        this.relayoutLogin = relayoutLogin;
        this.relayoutRegister = relayoutRegister;
        this.tvLogRedDot = tvLogRedDot;
        this.tvLogin = tvLogin;
        this.tvRedDot = tvRedDot;
        this.tvRegister = tvRegister;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind always receives the layout root. The
        // root is then added by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it still names the one that failed.
        int id;
        // Labeled block: each break skips the return and lands at the throw below.
        missingId: {
            id = R.id.includedForgetPass;
            View includedForgetPass = ViewBindings.findChildViewById(rootView, id);
            if (includedForgetPass == null) {
                break missingId;
            }
            // Bound at once, so anything the included binding's bind raises comes before the later
            // ids here are checked.
            IncludedForgetPassBinding binding_includedForgetPass = IncludedForgetPassBinding.bind(includedForgetPass);

            id = R.id.includedLogin;
            View includedLogin = ViewBindings.findChildViewById(rootView, id);
            if (includedLogin == null) {
                break missingId;
            }
            IncludedLoginBinding binding_includedLogin = IncludedLoginBinding.bind(includedLogin);

            id = R.id.includedRegister;
            View includedRegister = ViewBindings.findChildViewById(rootView, id);
            if (includedRegister == null) {
                break missingId;
            }
            IncludedRegisterBinding binding_includedRegister = IncludedRegisterBinding.bind(includedRegister);

            id = R.id.linForget;
            // The result type is inferred from the variable, so a view of another class at this id
            // throws ClassCastException, not the missing-id error.
            LinearLayout linForget = ViewBindings.findChildViewById(rootView, id);
            if (linForget == null) {
                break missingId;
            }

            id = R.id.linLoginRegi;
            LinearLayout linLoginRegi = ViewBindings.findChildViewById(rootView, id);
            if (linLoginRegi == null) {
                break missingId;
            }

            id = R.id.relayoutLogin;
            RelativeLayout relayoutLogin = ViewBindings.findChildViewById(rootView, id);
            if (relayoutLogin == null) {
                break missingId;
            }

            id = R.id.relayoutRegister;
            RelativeLayout relayoutRegister = ViewBindings.findChildViewById(rootView, id);
            if (relayoutRegister == null) {
                break missingId;
            }

            id = R.id.tvLogRedDot;
            View tvLogRedDot = ViewBindings.findChildViewById(rootView, id);
            if (tvLogRedDot == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvRedDot;
            View tvRedDot = ViewBindings.findChildViewById(rootView, id);
            if (tvRedDot == null) {
                break missingId;
            }

            id = R.id.tvRegister;
            TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvRegister == null) {
                break missingId;
            }

            return new ActivityLoginBinding((LinearLayout) rootView, binding_includedForgetPass, binding_includedLogin,
                    binding_includedRegister, linForget, linLoginRegi, relayoutLogin, relayoutRegister, tvLogRedDot,
                    tvLogin, tvRedDot, tvRegister);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
