/*
 * Inflates a layout whose root is a LinearLayoutCompat and exposes only that root; no child views
 * are looked up. Both inflate overloads end in bind, which rejects a null view and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import resource.LayoutId;

public final class WithdrawalDialogBinding {
    @NonNull
    public final LinearLayoutCompat root;

    public WithdrawalDialogBinding(@NonNull LinearLayoutCompat rootView) {
        this.root = rootView;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; attaching is done by
        // hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutId.layout_dialog_withdrawal_detials_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalDialogBinding bind(@NonNull View rootView) {
        // There are no child lookups here to fail on, so a null root is rejected explicitly with
        // the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only other failure is the cast: a root of any type other than LinearLayoutCompat
        // throws ClassCastException.
        return new WithdrawalDialogBinding((LinearLayoutCompat) rootView);
    }
}
