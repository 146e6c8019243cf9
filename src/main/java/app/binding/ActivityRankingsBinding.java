/*
 * Collects the views of the rankings screen layout into one immutable object, including a nested
 * binding for an included no-data block. inflate builds the tree from LayoutIds.activity_rankings
 * and passes its root to bind. bind finds each required child by id and either returns the filled
 * instance or throws a NullPointerException naming the first missing id. getRoot hands back the
 * RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutNoDataBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityRankingsBinding {
    public final RelativeLayout rootView;


    public final ImageView imageBlackBtn;

    /**
     * A binding for an included layout, created by LayoutNoDataBinding.bind from the included view
     * rather than held as a plain view.
     */
    public final LayoutNoDataBinding includedNoData;

    public final LinearLayoutCompat lin;

    public final RelativeLayout relayout;

    public final TextView tvRanking;

    public final TextView tvTitle;

    public final TextView tvYear;

    public ActivityRankingsBinding(RelativeLayout rootView, ImageView imageBlackBtn, LayoutNoDataBinding includedNoData, LinearLayoutCompat lin, RelativeLayout relayout, TextView tvRanking, TextView tvTitle, TextView tvYear) {
        this.rootView = rootView;
        this.imageBlackBtn = imageBlackBtn;
        this.includedNoData = includedNoData;
        this.lin = lin;
        this.relayout = relayout;
        this.tvRanking = tvRanking;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }


    /**
     * id is reassigned before every lookup, so the failure path can report whichever view was
     * missing. The root is cast to RelativeLayout only when the constructor is called, after all
     * lookups have succeeded.
     */
    public static ActivityRankingsBinding bind(View rootView) {
        int id;
        id = ResourceIds.imageBlackBtn;
        ImageView imageBlackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageBlackBtn != null) {
            id = ResourceIds.includedNoData;
            // Found as a plain View and checked only for presence before it is handed to the
            // nested binding.
            View includedNoData = ViewBindings.findChildViewById(rootView, id);
            if (includedNoData != null) {
                LayoutNoDataBinding binding_includedNoData = LayoutNoDataBinding.bind(includedNoData);
                id = ResourceIds.lin;
                LinearLayoutCompat lin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (lin != null) {
                    id = ResourceIds.relayout;
                    RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (relayout != null) {
                        id = ResourceIds.tvRanking;
                        TextView tvRanking = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvRanking != null) {
                            id = ResourceIds.tvTitle;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitle != null) {
                                id = ResourceIds.tvYear;
                                TextView tvYear = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvYear != null) {
                                    return new ActivityRankingsBinding((RelativeLayout) rootView, imageBlackBtn, binding_includedNoData, lin, relayout, tvRanking, tvTitle, tvYear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Lookups stop at the first null, so only one missing id is reported even when several
        // views are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates detached and adds the root to parent only when asked, so bind always receives the
     * new layout root.
     */
    public static ActivityRankingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_rankings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRankingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
