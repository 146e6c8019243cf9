/*
 * Wraps an already inflated RelativeLayout with five TextViews, exposing each one as a final
 * field. bind resolves ViewId.tvConcent, tvGoTo, tvLable, tvResult and tvTitle in that order. The
 * first one missing ends the build with a NullPointerException whose message carries that id's
 * resource name, and no partial binding is returned.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resource.ViewId;

public final class ResultBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tvConcent;

    @NonNull
    public final TextView tvGoTo;

    @NonNull
    public final TextView tvLable;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * All five TextView parameters share one type, so direct callers must keep the order
     * tvConcent, tvGoTo, tvLable, tvResult, tvTitle; the compiler will not catch a swap.
     */
    public ResultBinding(@NonNull RelativeLayout root, @NonNull TextView tvConcent,
            @NonNull TextView tvGoTo, @NonNull TextView tvLable, @NonNull TextView tvResult,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.tvConcent = tvConcent;
        this.tvGoTo = tvGoTo;
        this.tvLable = tvLable;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ResultBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the lookup that failed. Example: if tvLable
        // is absent, tvResult and tvTitle are never searched and the message names tvLable.
        missingId: {
            id = ViewId.tvConcent;
            TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConcent == null) {
                break missingId;
            }

            id = ViewId.tvGoTo;
            TextView tvGoTo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGoTo == null) {
                break missingId;
            }

            id = ViewId.tvLable;
            TextView tvLable = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLable == null) {
                break missingId;
            }

            id = ViewId.tvResult;
            TextView tvResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = ViewId.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout.
            return new ResultBinding((RelativeLayout) rootView, tvConcent, tvGoTo, tvLable,
                    tvResult, tvTitle);
        }
        // Reached only after a break; getResourceName turns the failed id into its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
