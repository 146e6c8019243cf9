/*
 * Holds typed references to the views of the plan screen layout, so callers can reach them without
 * repeated lookups. The inflate methods build the view tree from LayoutIds.activity_plan and hand
 * its root to bind. bind looks up each required child by id and stores all of them in one
 * immutable instance, and getRoot returns the top-level view for use as the screen's content. bind
 * fails with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ActivityPlanBinding {
    /**
     * The layout's top-level view; bind stores this same object here and in linRoot, because the
     * root itself is that container.
     */
    public final LinearLayoutCompat rootView;


    public final ImageView imageBlackBtn;

    public final LinearLayoutCompat linRoot;

    public final LinearLayoutCompat linDig;

    public final LinearLayoutCompat linEtPlan;

    public final RecyclerView rvList;

    public final TextView tvNav;

    public final TextView tvNav1;

    public final TextView tvStartBig;

    public final TextView tvStartEt;

    public final TextView tvTitle;

    public final TextView tvTitle5;

    /**
     * Only assigns references and checks nothing, so bind is the path that makes every field
     * non-null.
     */
    public ActivityPlanBinding(LinearLayoutCompat rootView, ImageView imageBlackBtn, LinearLayoutCompat linRoot, LinearLayoutCompat linDig, LinearLayoutCompat linEtPlan, RecyclerView rvList, TextView tvNav, TextView tvNav1, TextView tvStartBig, TextView tvStartEt, TextView tvTitle, TextView tvTitle5) {
        this.rootView = rootView;
        this.imageBlackBtn = imageBlackBtn;
        this.linRoot = linRoot;
        this.linDig = linDig;
        this.linEtPlan = linEtPlan;
        this.rvList = rvList;
        this.tvNav = tvNav;
        this.tvNav1 = tvNav1;
        this.tvStartBig = tvStartBig;
        this.tvStartEt = tvStartEt;
        this.tvTitle = tvTitle;
        this.tvTitle5 = tvTitle5;
    }

    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }


    /**
     * Looks the views up in a fixed order and reassigns id before each lookup, so when a lookup
     * returns null, id still holds that view's id for the error below. Example: if tvNav is
     * absent, the checks for imageBlackBtn through rvList pass, id is left at ResourceIds.tvNav,
     * and the exception names it. A child with the right id but the wrong type fails its cast with
     * a ClassCastException instead.
     */
    public static ActivityPlanBinding bind(View rootView) {
        int id;
        id = ResourceIds.imageBlackBtn;
        ImageView imageBlackBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageBlackBtn != null) {
            // linRoot is not looked up: it is the passed root cast directly, so a root that is not
            // a LinearLayoutCompat throws ClassCastException here.
            LinearLayoutCompat linRoot = (LinearLayoutCompat) rootView;

            id = ResourceIds.linDig;
            LinearLayoutCompat linDig = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linDig != null) {
                id = ResourceIds.linEtPlan;
                LinearLayoutCompat linEtPlan = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                if (linEtPlan != null) {
                    id = ResourceIds.rvList;
                    RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (rvList != null) {
                        id = ResourceIds.tvNav;
                        TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvNav != null) {
                            id = ResourceIds.tvNav1;
                            TextView tvNav1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvNav1 != null) {
                                id = ResourceIds.tvStartBig;
                                TextView tvStartBig = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvStartBig != null) {
                                    id = ResourceIds.tvStartEt;
                                    TextView tvStartEt = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStartEt != null) {
                                        id = ResourceIds.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            id = ResourceIds.tvTitle5;
                                            TextView tvTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle5 != null) {
                                                return new ActivityPlanBinding((LinearLayoutCompat) rootView, imageBlackBtn, linRoot, linDig, linEtPlan, rvList, tvNav, tvNav1, tvStartBig, tvStartEt, tvTitle, tvTitle5);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, so id is the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attaching forced off and then adds the root with addView, so bind always
     * receives the inflated layout root rather than the parent that inflating with attach on would
     * return; parent still supplies layout parameters.
     */
    public static ActivityPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.activity_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes no parent, so the root gets no layout parameters from a parent and stays detached for
     * the caller to place.
     */
    public static ActivityPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
