/*
 * Gathers the views of the plan fragment layout into one immutable holder, including four cards
 * that share the PlanCardBinding structure. inflate builds the tree from
 * LayoutIds.fragment_e_t_plan and passes the root to bind. bind finds each required child by id,
 * binds each included card through PlanCardBinding.bind, and either constructs the holder or
 * throws a NullPointerException naming the missing id. getRoot returns the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.dalrerio.etlibrary.views.core.BlurLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class FragmentEtPlanBinding {
    public final RelativeLayout rootView;


    public final ImageView imageMessage;

    public final ImageView imageServer;

    /**
     * Each of the four card fields wraps a separate included instance of the same card layout, so
     * their inner fields have the same names but refer to different views.
     */
    public final PlanCardBinding includedEagle;

    public final PlanCardBinding includedFundManager;

    public final PlanCardBinding includedMedallion;

    public final PlanCardBinding includedRanking;

    public final NestedScrollView nestedScroll;

    public final RelativeLayout contentLayout;

    public final BlurLayout blurLayout;

    public final TextView tvNav;

    public FragmentEtPlanBinding(RelativeLayout rootView, ImageView imageMessage, ImageView imageServer, PlanCardBinding includedEagle, PlanCardBinding includedFundManager, PlanCardBinding includedMedallion, PlanCardBinding includedRanking, NestedScrollView nestedScroll, RelativeLayout contentLayout, BlurLayout blurLayout, TextView tvNav) {
        this.rootView = rootView;
        this.imageMessage = imageMessage;
        this.imageServer = imageServer;
        this.includedEagle = includedEagle;
        this.includedFundManager = includedFundManager;
        this.includedMedallion = includedMedallion;
        this.includedRanking = includedRanking;
        this.nestedScroll = nestedScroll;
        this.contentLayout = contentLayout;
        this.blurLayout = blurLayout;
        this.tvNav = tvNav;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }


    /**
     * Several resource ids differ from the fields they fill. imageMessge goes to imageMessage,
     * imageSever to imageServer, nesScroll to nestedScroll, ralyuaou to contentLayout and rlayout
     * to blurLayout. Renaming a field does not change which id is looked up, and renaming an id in
     * ResourceIds must be matched here.
     */
    public static FragmentEtPlanBinding bind(View rootView) {
        int id;
        id = ResourceIds.imageMessge;
        ImageView imageMessge = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageMessge != null) {
            id = ResourceIds.imageSever;
            ImageView imageSever = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSever != null) {
                id = ResourceIds.includedEagle;
                View includedEagle = ViewBindings.findChildViewById(rootView, id);
                if (includedEagle != null) {
                    // Each card is bound as soon as it is found. If a card lacks one of its own
                    // children, PlanCardBinding.bind throws its own NullPointerException, which
                    // passes straight out of this method and names the card's inner id, not
                    // includedEagle.
                    PlanCardBinding binding_includedEagle = PlanCardBinding.bind(includedEagle);
                    id = ResourceIds.includedFundManager;
                    View includedFundManager = ViewBindings.findChildViewById(rootView, id);
                    if (includedFundManager != null) {
                        PlanCardBinding binding_includedFundManager = PlanCardBinding.bind(includedFundManager);
                        id = ResourceIds.includedMedallion;
                        View includedMedallion = ViewBindings.findChildViewById(rootView, id);
                        if (includedMedallion != null) {
                            PlanCardBinding binding_includedMedallion = PlanCardBinding.bind(includedMedallion);
                            id = ResourceIds.includedRanking;
                            View includedRanking = ViewBindings.findChildViewById(rootView, id);
                            if (includedRanking != null) {
                                PlanCardBinding binding_includedRanking = PlanCardBinding.bind(includedRanking);
                                id = ResourceIds.nesScroll;
                                NestedScrollView nesScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                if (nesScroll != null) {
                                    id = ResourceIds.ralyuaou;
                                    RelativeLayout ralyuaou = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (ralyuaou != null) {
                                        id = ResourceIds.rlayout;
                                        // The cast happens right after the lookup, so a view with
                                        // this id that is not a BlurLayout throws
                                        // ClassCastException rather than the missing-view error.
                                        BlurLayout rlayout = (BlurLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (rlayout != null) {
                                            id = ResourceIds.tvNav;
                                            TextView tvNav = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvNav != null) {
                                                return new FragmentEtPlanBinding((RelativeLayout) rootView, imageMessge, imageSever, binding_includedEagle, binding_includedFundManager, binding_includedMedallion, binding_includedRanking, nesScroll, ralyuaou, rlayout, tvNav);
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
        // id still holds the last id tried, which is the first one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Adds the root to parent only after inflating detached, so bind always gets the fragment
     * layout root.
     */
    public static FragmentEtPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.fragment_e_t_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEtPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
