/*
 * Inflates the layout, or wraps an existing instance of it, and exposes an included title header,
 * a tab strip, a ViewPager2 pager, a nested relative layout and three text views. Both inflate
 * overloads end in bind. bind first finds the included header and wraps it in its own
 * LayoutBalckWBinding, then finds the remaining six views in order. The first missing id is thrown
 * as a NullPointerException naming it; otherwise the root is cast to RelativeLayout and the
 * binding is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrerio.etlibrary.databinding.LayoutBalckWBinding;
import com.google.android.material.tabs.TabLayout;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class WithdrawalDetailsBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LayoutBalckWBinding includedTitleHead;
    @NonNull
    public final TabLayout pagerTabhome;
    @NonNull
    public final ViewPager2 pagerVp;
    @NonNull
    public final RelativeLayout relayout;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTs;

    /**
     * Arguments are positional, and the three TextView ones (tvMoney, tvTitle, tvTs) can be
     * swapped without a compile error; bind passes them in field order.
     */
    public WithdrawalDetailsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LayoutBalckWBinding includedTitleHead,
                                    @NonNull TabLayout pagerTabhome, @NonNull ViewPager2 pagerVp,
                                    @NonNull RelativeLayout relayout,
                                    @NonNull TextView tvMoney, @NonNull TextView tvTitle,
                                    @NonNull TextView tvTs) {
        this.root = rootView;
        this.includedTitleHead = includedTitleHead;
        this.pagerTabhome = pagerTabhome;
        this.pagerVp = pagerVp;
        this.relayout = relayout;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
        this.tvTs = tvTs;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot build layout params for the root, and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the root's layout params. Attaching
        // happens by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutId.activity_withdrawal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalDetailsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = ViewId.includedTitleHead;
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            // The header check is written as a non-null test with the other lookups nested inside.
            // If the header is missing, control falls off the end of the labeled block to the
            // error path with id still set to includedTitleHead.
            if (includedTitleHead != null) {
                // The header is wrapped in its nested binding before pagerTabhome is looked up, so
                // that nested bind runs ahead of the remaining checks.
                LayoutBalckWBinding binding_includedTitleHead = LayoutBalckWBinding.bind(includedTitleHead);
                id = ViewId.pagerTabhome;
                TabLayout pagerTabhome = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (pagerTabhome == null) {
                    break missingId;
                }

                id = ViewId.pagerVp;
                ViewPager2 pagerVp = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (pagerVp == null) {
                    break missingId;
                }

                id = ViewId.relayout;
                RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (relayout == null) {
                    break missingId;
                }

                id = ViewId.tvMoney;
                TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMoney == null) {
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
                // Reached only when all seven lookups succeeded. The root is cast here, so a
                // wrongly typed root throws ClassCastException.
                return new WithdrawalDetailsBinding((RelativeLayout) rootView, binding_includedTitleHead,
                        pagerTabhome, pagerVp, relayout, tvMoney, tvTitle, tvTs);
            }
        }
        // Turns the failing int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
