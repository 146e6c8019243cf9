/*
 * Binds one step item. bind finds the icon and the name under the given root and hands them, with
 * the root cast to LinearLayout, to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.garridor.R;

/** One step (icon and name) of the become-a-distributor strip. */
public final class DistributionStepBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvName;

    private DistributionStepBinding(LinearLayout root, ImageView ivIcon, TextView tvName) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @NonNull
    public static DistributionStepBinding bind(@NonNull View rootView) {
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
        if (ivIcon == null || tvName == null) {
            // The message names the step's root id, such as layoutGoing, rather than the missing
            // child, so it tells which of the three steps failed.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(rootView.getId()));
        }
        return new DistributionStepBinding((LinearLayout) rootView, ivIcon, tvName);
    }
}
