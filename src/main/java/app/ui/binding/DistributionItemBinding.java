/*
 * Binds one entry card. bind finds its five inner views under the given root and checks them
 * together. It then passes them, with the root cast to RelativeLayout, to the private constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.garridor.R;

/** One entry card of the distribution center (includedInvite1..4). */
public final class DistributionItemBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final RelativeLayout layoutBg;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvGoNow;

    private DistributionItemBinding(RelativeLayout root, RelativeLayout layoutBg, ImageView ivIcon,
            TextView tvTitle, TextView tvDesc, TextView tvGoNow) {
        this.root = root;
        this.layoutBg = layoutBg;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
        this.tvGoNow = tvGoNow;
    }

    @NonNull
    public static DistributionItemBinding bind(@NonNull View rootView) {
        // findChildViewById searches below rootView, not rootView itself, so these ids must belong
        // to descendants of the card.
        RelativeLayout layoutBg = ViewBindings.findChildViewById(rootView, R.id.layoutBg);
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
        TextView tvGoNow = ViewBindings.findChildViewById(rootView, R.id.tvGoNow);
        if (layoutBg == null || ivIcon == null || tvTitle == null || tvDesc == null || tvGoNow == null) {
            // The message names the card's own id, for example includedInvite2 when called from
            // DistributionDataBinding, rather than the child that is missing.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(rootView.getId()));
        }
        return new DistributionItemBinding((RelativeLayout) rootView, layoutBg, ivIcon, tvTitle, tvDesc, tvGoNow);
    }
}
