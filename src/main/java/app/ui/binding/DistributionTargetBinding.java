/*
 * Binds one requirement card. bind looks up the description, result, status and go-to texts under
 * the given root. It checks all four together and casts the root to RelativeLayout for the private
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.garridor.R;

/** One requirement card of the non-distributor layout (includedrelayout1..4). */
public final class DistributionTargetBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvGoTo;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private DistributionTargetBinding(RelativeLayout root, TextView tvDesc, TextView tvResult,
            TextView tvStatus, TextView tvGoTo) {
        this.root = root;
        this.tvDesc = tvDesc;
        this.tvResult = tvResult;
        this.tvStatus = tvStatus;
        this.tvGoTo = tvGoTo;
    }

    @NonNull
    public static DistributionTargetBinding bind(@NonNull View rootView) {
        TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
        TextView tvResult = ViewBindings.findChildViewById(rootView, R.id.tvResult);
        TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
        TextView tvGoTo = ViewBindings.findChildViewById(rootView, R.id.tvGoTo);
        if (tvDesc == null || tvResult == null || tvStatus == null || tvGoTo == null) {
            // All four texts are checked in one condition, so the message names the card, such as
            // includedrelayout3, not the missing text.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(rootView.getId()));
        }
        return new DistributionTargetBinding((RelativeLayout) rootView, tvDesc, tvResult, tvStatus, tvGoTo);
    }
}
