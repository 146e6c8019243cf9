/*
 * Wraps an already inflated view tree and gives direct typed access to five child views found by
 * resource id. bind is the only entry point: it looks up each id in a fixed order and, if all are
 * present, casts the root to RelativeLayout and passes everything to the constructor. On the first
 * id that is not found it throws a NullPointerException naming that view. There is no inflate
 * method, so the caller must supply a view built from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class BottomActionBarBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayoutCompat bottomBar;

    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView titleView;

    /**
     * Arguments are positional, and four of them are TextView, so swapping two compiles but wires
     * the wrong view to a field; bind passes them in the same order as the fields are declared.
     */
    public BottomActionBarBinding(@NonNull RelativeLayout rootView,
                                  @NonNull LinearLayoutCompat bottomBar,
                                  @NonNull TextView contentView, @NonNull TextView nextButton,
                                  @NonNull TextView resetButton, @NonNull TextView titleView) {
        this.root = rootView;
        this.bottomBar = bottomBar;
        this.contentView = contentView;
        this.nextButton = nextButton;
        this.resetButton = resetButton;
        this.titleView = titleView;
    }

    @NonNull
    public static BottomActionBarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block, which skips the return and lands on the
        // error path with id still holding the view that failed. Only the first missing view is
        // reported, because the later lookups never run.
        missingId:
        {
            id = ViewId.includedBottom;
            LinearLayoutCompat includedbottom = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (includedbottom == null) {
                break missingId;
            }

            id = ViewId.tvConcent;
            TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConcent == null) {
                break missingId;
            }

            id = ViewId.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = ViewId.tvReset;
            TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = ViewId.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs only after every child has been found. A root that is not a
            // RelativeLayout therefore fails with ClassCastException, not with the missing-view
            // message.
            return new BottomActionBarBinding((RelativeLayout) rootView, includedbottom, tvConcent,
                    tvNext, tvReset, tvTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message; an id
        // unknown to the resources would throw from here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
