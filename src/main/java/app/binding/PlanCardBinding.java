/*
 * Holds the views of one plan card. FragmentEtPlanBinding calls bind once per included card, so
 * each instance describes a separate card. It only binds views in an already inflated tree and
 * offers no inflate.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PlanCardBinding {
    public final RelativeLayout rootView;


    public final ImageView ivBackground;

    public final ImageView ivIcon;

    public final RelativeLayout layoutBackground;

    public final TextView tvSubtitle;

    public final TextView tvNowLook;

    public final TextView tvTitle;

    /**
     * Parameters are named after the layout ids but stored under other field names: imageBg
     * becomes ivBackground, imageRight becomes ivIcon, relayout becomes layoutBackground and
     * tvConcent becomes tvSubtitle.
     */
    public PlanCardBinding(RelativeLayout rootView, ImageView imageBg, ImageView imageRight, RelativeLayout relayout, TextView tvConcent, TextView tvNowLook, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBackground = imageBg;
        this.ivIcon = imageRight;
        this.layoutBackground = relayout;
        this.tvSubtitle = tvConcent;
        this.tvNowLook = tvNowLook;
        this.tvTitle = tvTitle;
    }


    /**
     * Searches under the card root only, so the same ids in sibling cards do not clash. The first
     * null lookup leaves its id in id for the error below, and the root is cast to RelativeLayout
     * only after all six views are found.
     */
    public static PlanCardBinding bind(View rootView) {
        int id;
        id = ResourceIds.imageBg;
        ImageView imageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageBg != null) {
            id = ResourceIds.imageRight;
            ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageRight != null) {
                id = ResourceIds.relayout;
                RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relayout != null) {
                    id = ResourceIds.tvConcent;
                    TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvConcent != null) {
                        id = ResourceIds.tvNowLook;
                        TextView tvNowLook = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvNowLook != null) {
                            id = ResourceIds.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                return new PlanCardBinding((RelativeLayout) rootView, imageBg, imageRight, relayout, tvConcent, tvNowLook, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
