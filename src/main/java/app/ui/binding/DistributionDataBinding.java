/*
 * Gives typed access to the distributor variant of the distribution center layout. bind takes an
 * already inflated root, which must be a RelativeLayout. The constructor looks each view up under
 * that root with need, in field order, and stops at the first missing id with a
 * NullPointerException. The title bar and the four cards are bound through their own binding
 * classes, so a card missing an inner view fails inside DistributionItemBinding.bind, with that
 * class's message.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBalckWBinding;
import com.garridor.R;

/** The distributor layout of the distribution center: wallet figures and four entry cards. */
public final class DistributionDataBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final LayoutBalckWBinding includedTitleHead;
    @NonNull
    public final TextView tvNumber, tvTimes, tvCanWithdraw, tvNowGet, tvPendingEntry, tvWithdrawn, tvWithdrawing;
    @NonNull
    public final DistributionItemBinding includedInvite1, includedInvite2, includedInvite3, includedInvite4;

    private DistributionDataBinding(View root) {
        this.root = (RelativeLayout) root;
        includedTitleHead = LayoutBalckWBinding.bind(need(root, R.id.includedTitleHead));
        tvNumber = need(root, R.id.tvNumber);
        tvTimes = need(root, R.id.tvTimes);
        tvCanWithdraw = need(root, R.id.tvCanWithdraw);
        tvNowGet = need(root, R.id.tvNowGet);
        tvPendingEntry = need(root, R.id.tvPendingEntry);
        tvWithdrawn = need(root, R.id.tvWithdrawn);
        tvWithdrawing = need(root, R.id.tvWithdrawing);
        // All four cards are searched for the same inner ids. Each bind looks only under its own
        // card root, so the same id finds a different view in each card.
        includedInvite1 = DistributionItemBinding.bind(need(root, R.id.includedInvite1));
        includedInvite2 = DistributionItemBinding.bind(need(root, R.id.includedInvite2));
        includedInvite3 = DistributionItemBinding.bind(need(root, R.id.includedInvite3));
        includedInvite4 = DistributionItemBinding.bind(need(root, R.id.includedInvite4));
    }

    private static <T extends View> T need(View root, int id) {
        T v = ViewBindings.findChildViewById(root, id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return v;
    }

    @NonNull
    public static DistributionDataBinding bind(@NonNull View rootView) {
        return new DistributionDataBinding(rootView);
    }
}
