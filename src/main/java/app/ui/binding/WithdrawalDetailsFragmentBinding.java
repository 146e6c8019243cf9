/*
 * Inflates one layout, or wraps an existing instance of it, and exposes an included no-data
 * sub-layout, a refresh container and a list. Both inflate overloads end in bind. bind finds the
 * included view first and wraps it in a LayoutNoDataBinding, then finds the two other views. If
 * any is missing it throws a NullPointerException naming the first gap; otherwise it casts the
 * root to RelativeLayout and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerio.etlibrary.databinding.LayoutNoDataBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the fragment_withdrawal_details views. It has the same three views as FragmentMyInviteBinding but
 * inflates its own layout.
 */
public final class WithdrawalDetailsFragmentBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * A nested binding for the included layout, so its children are reached through it rather than
     * through this class.
     */
    @NonNull
    public final LayoutNoDataBinding includedNoData;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    public WithdrawalDetailsFragmentBinding(@NonNull RelativeLayout rootView,
                                            @NonNull LayoutNoDataBinding includedNoData,
                                            @NonNull SmartRefreshLayout refreshLayout,
                                            @NonNull RecyclerView rvList) {
        this.root = rootView;
        this.includedNoData = includedNoData;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static WithdrawalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params since attachToRoot is false. attachToParent
        // true with a null parent fails at addView below.
        View root = inflater.inflate(LayoutId.fragment_withdrawal_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawalDetailsFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = ViewId.includedNoData;
            View includedNoData = ViewBindings.findChildViewById(rootView, id);
            // When the included view is missing, this if is skipped, the labeled block ends with
            // no break, and the error path names includedNoData since id still holds it.
            if (includedNoData != null) {
                // Binding the included view happens before refreshLayout and rvList are looked up.
                LayoutNoDataBinding binding_includedNoData = LayoutNoDataBinding.bind(includedNoData);
                id = ViewId.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout == null) {
                    break missingId;
                }

                id = ViewId.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvList == null) {
                    break missingId;
                }

                // The root cast runs only after all three views are found, so a root of another
                // type fails with ClassCastException.
                return new WithdrawalDetailsFragmentBinding((RelativeLayout) rootView, binding_includedNoData,
                        refreshLayout, rvList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
