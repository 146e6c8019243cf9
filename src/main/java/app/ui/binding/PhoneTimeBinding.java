/*
 * Wraps an already inflated RelativeLayout with three TextViews found under ViewId.tvNumber,
 * ViewId.tvPhone and ViewId.tvTime. bind checks them in that order and throws a
 * NullPointerException naming the first missing one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resource.ViewId;

/**
 * There is no inflate or getRoot; callers inflate the layout elsewhere and read root from the
 * public field.
 */
public final class PhoneTimeBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTime;

    /**
     * All three TextView parameters share one type, so direct callers must keep the order
     * tvNumber, tvPhone, tvTime.
     */
    public PhoneTimeBinding(@NonNull RelativeLayout root, @NonNull TextView tvNumber,
            @NonNull TextView tvPhone, @NonNull TextView tvTime) {
        this.root = root;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
        this.tvTime = tvTime;
    }

    @NonNull
    public static PhoneTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.tvNumber;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = ViewId.tvPhone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = ViewId.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. A non-null view of the wrong type at any id
            // throws ClassCastException rather than the missing-view error.
            return new PhoneTimeBinding((RelativeLayout) rootView, tvNumber, tvPhone, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
