/*
 * Maps the seven text views of one record row onto final fields, all typed TextView, under a
 * RelativeLayout root. bind looks each one up by ID in turn and builds the binding only when every
 * one is present. There is no inflate method here, so the row must already be inflated before bind
 * is called.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class RecordItemBinding {
    public final RelativeLayout rootView;

    public final TextView tv;

    public final TextView tvFree;

    public final TextView tvFreeTs;

    public final TextView tvMoney;

    public final TextView tvName;

    public final TextView tvTime;

    public final TextView tvType;

    /**
     * Plain field assignment with no validation; the argument order must match the call in bind,
     * because seven TextView parameters in a row would accept a swapped pair without a compile
     * error.
     */
    public RecordItemBinding(RelativeLayout rootView,
                             TextView tv, TextView tvFree, TextView tvFreeTs,
                             TextView tvMoney, TextView tvName, TextView tvTime,
                             TextView tvType) {
        this.rootView = rootView;
        this.tv = tv;
        this.tvFree = tvFree;
        this.tvFreeTs = tvFreeTs;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    public static RecordItemBinding bind(View rootView) {
        // Tracks the ID being looked up, and the first null result leaves the nesting with this
        // value still set; for example, a row lacking tvTime stops after five successful lookups
        // and reports tvTime.
        int id;
        id = ViewId.tv;
        TextView tv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tv != null) {
            id = ViewId.tvFree;
            TextView tvFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFree != null) {
                id = ViewId.tvFreeTs;
                TextView tvFreeTs = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvFreeTs != null) {
                    id = ViewId.tvMoney;
                    TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMoney != null) {
                        id = ViewId.tvName;
                        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            id = ViewId.tvTime;
                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                id = ViewId.tvType;
                                TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvType != null) {
                                    return new RecordItemBinding((RelativeLayout) rootView,
                                            tv, tvFree, tvFreeTs, tvMoney, tvName, tvTime, tvType);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; turning the ID into its resource name makes
        // the exception say which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
