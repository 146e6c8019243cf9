/*
 * Builds the binding for a screen made of three includes under a LinearLayoutCompat root: a
 * code-entry block, an amount block and a title head. inflate creates the layout, and bind
 * resolves each include, delegating to VerifyCodeBinding, AmountInputBinding and
 * LayoutTitleHeadBinding in that order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * 提现
 */
public final class WithdrawalBinding {
    public final LinearLayoutCompat rootView;

    /**
     * Delegated binding; VerifyCodeBinding.bind needs the include's root to be a
     * LinearLayoutCompat holding all six of its views.
     */
    public final VerifyCodeBinding includedCode;

    public final AmountInputBinding includedMoney;

    public final LayoutTitleHeadBinding includedTitleHead;

    public WithdrawalBinding(LinearLayoutCompat rootView,
                             VerifyCodeBinding includedCode,
                             AmountInputBinding includedMoney,
                             LayoutTitleHeadBinding includedTitleHead) {
        this.rootView = rootView;
        this.includedCode = includedCode;
        this.includedMoney = includedMoney;
        this.includedTitleHead = includedTitleHead;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static WithdrawalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WithdrawalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the parent, if any, only supplies layout params until
        // the addView below.
        View root = inflater.inflate(LayoutId.activity_withdrawal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WithdrawalBinding bind(View rootView) {
        int id;
        id = ViewId.includedCode;
        View includedCode = ViewBindings.findChildViewById(rootView, id);
        if (includedCode != null) {
            // Missing views inside this include throw from VerifyCodeBinding.bind with that inner
            // ID, before includedMoney is even looked up; for example, an include lacking tvSure
            // reports tvSure, not includedCode.
            VerifyCodeBinding binding_includedCode = VerifyCodeBinding.bind(includedCode);
            id = ViewId.includedMoney;
            View includedMoney = ViewBindings.findChildViewById(rootView, id);
            if (includedMoney != null) {
                AmountInputBinding binding_includedMoney = AmountInputBinding.bind(includedMoney);
                id = ViewId.includedTitleHead;
                View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
                if (includedTitleHead != null) {
                    LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
                    return new WithdrawalBinding((LinearLayoutCompat) rootView,
                            binding_includedCode, binding_includedMoney, binding_includedTitleHead);
                }
            }
        }
        // Reached when one of the three include IDs is absent, and the message names that include
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
