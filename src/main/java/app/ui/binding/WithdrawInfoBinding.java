/*
 * Wraps an already inflated view tree rooted at a RelativeLayout and exposes an image, a linear
 * section and seven text views found by id. bind is the only entry point. It looks up the nine ids
 * in declaration order, throws a NullPointerException naming the first missing one, and otherwise
 * passes all views to the constructor. No inflate method is provided, so callers must inflate the
 * matching layout themselves and hand its root to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class WithdrawInfoBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageDelePic;

    @NonNull
    public final LinearLayoutCompat linMoney;

    @NonNull
    public final TextView tvDw;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRewar;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTs;
    @NonNull
    public final TextView tvWithdrawFeeAmt;

    /**
     * Seven of the ten arguments are TextView and are matched only by position. Swapping, say,
     * tvMoney and tvWithdrawFeeAmt compiles but shows text in the wrong view; bind passes them in
     * field order.
     */
    public WithdrawInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDelePic,
                               @NonNull LinearLayoutCompat linMoney, @NonNull TextView tvDw,
                               @NonNull TextView tvMoney, @NonNull TextView tvRewar,
                               @NonNull TextView tvSure, @NonNull TextView tvTitle,
                               @NonNull TextView tvTs, @NonNull TextView tvWithdrawFeeAmt) {
        this.root = rootView;
        this.imageDelePic = imageDelePic;
        this.linMoney = linMoney;
        this.tvDw = tvDw;
        this.tvMoney = tvMoney;
        this.tvRewar = tvRewar;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvTs = tvTs;
        this.tvWithdrawFeeAmt = tvWithdrawFeeAmt;
    }

    @NonNull
    public static WithdrawInfoBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each null check breaks out of this labeled block, skipping the return; the lines after
        // the block read id, which was set just before the failing lookup, to name the missing
        // view in the exception.
        missingId:
        {
            id = ViewId.imageDelePic;
            ImageView imageDelePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDelePic == null) {
                break missingId;
            }

            id = ViewId.linMoney;
            LinearLayoutCompat linMoney = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (linMoney == null) {
                break missingId;
            }

            id = ViewId.tvDw;
            TextView tvDw = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDw == null) {
                break missingId;
            }

            id = ViewId.tvMoney;
            TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = ViewId.tvRewar;
            TextView tvRewar = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRewar == null) {
                break missingId;
            }

            id = ViewId.tvSure;
            TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = ViewId.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ViewId.tvTs;
            TextView tvTs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTs == null) {
                break missingId;
            }

            // Last lookup. If only this view is absent, all eight earlier views have already been
            // found, and the exception names tvWithdrawFeeAmt.
            id = ViewId.tvWithdrawFeeAmt;
            TextView tvWithdrawFeeAmt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawFeeAmt == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after every child is found. A root of
            // another type throws ClassCastException instead of the missing-view message.
            return new WithdrawInfoBinding((RelativeLayout) rootView, imageDelePic, linMoney, tvDw,
                    tvMoney, tvRewar, tvSure, tvTitle, tvTs, tvWithdrawFeeAmt);
        }
        // Converts the failing int id to its resource name so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
