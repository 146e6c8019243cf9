/*
 * Gives typed access to the non-distributor variant of the distribution center layout. bind takes
 * an inflated RelativeLayout root. The constructor first finds the title bar, two texts, the
 * scroll view and the toolbar parent. It then finds the four requirement cards, the two
 * image-title rows and the three step items, binding each include through its own binding class.
 * Lookups run in that order, and the first missing view, at this level or inside an include,
 * throws a NullPointerException, so no partly built binding is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBalckWBinding;
import com.dalrerio.etlibrary.databinding.LayoutImageTitleBinding;
import com.garridor.R;

/** The non-distributor layout of the distribution center: the requirement cards and the steps. */
public final class DistributionNoDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LayoutBalckWBinding includedTitleHead;
    @NonNull
    public final TextView tvMy, tvNowInvder;
    @NonNull
    public final ScrollView ssv;
    @NonNull
    public final View toolBarParent;
    @NonNull
    public final DistributionTargetBinding includedrelayout1, includedrelayout2, includedrelayout3, includedrelayout4;
    @NonNull
    public final LayoutImageTitleBinding layoutBeDistributing, layoutStartDistributing;
    @NonNull
    public final DistributionStepBinding layoutGetMoney, layoutGoing, layoutTheExam;

    private DistributionNoDataBinding(View root) {
        this.root = (RelativeLayout) root;
        includedTitleHead = LayoutBalckWBinding.bind(need(root, R.id.includedTitleHead));
        tvMy = need(root, R.id.tvMy);
        tvNowInvder = need(root, R.id.tvNowInvder);
        ssv = need(root, R.id.ssv);
        // toolBarParent is kept as a plain View, so a view of any type with that id is accepted.
        toolBarParent = need(root, R.id.toolBarParent);
        // The cards and the steps each reuse the same inner ids. Every bind searches only under
        // its own include, so each one gets its own views.
        includedrelayout1 = DistributionTargetBinding.bind(need(root, R.id.includedrelayout1));
        includedrelayout2 = DistributionTargetBinding.bind(need(root, R.id.includedrelayout2));
        includedrelayout3 = DistributionTargetBinding.bind(need(root, R.id.includedrelayout3));
        includedrelayout4 = DistributionTargetBinding.bind(need(root, R.id.includedrelayout4));
        layoutBeDistributing = LayoutImageTitleBinding.bind(need(root, R.id.layoutBeDistributing));
        layoutStartDistributing = LayoutImageTitleBinding.bind(need(root, R.id.layoutStartDistributing));
        layoutGetMoney = DistributionStepBinding.bind(need(root, R.id.layoutGetMoney));
        layoutGoing = DistributionStepBinding.bind(need(root, R.id.layoutGoing));
        layoutTheExam = DistributionStepBinding.bind(need(root, R.id.layoutTheExam));
    }

    private static <T extends View> T need(View root, int id) {
        T v = ViewBindings.findChildViewById(root, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return v;
    }

    @NonNull
    public static DistributionNoDataBinding bind(@NonNull View rootView) {
        return new DistributionNoDataBinding(rootView);
    }
}
