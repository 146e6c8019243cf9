/*
 * Inflates one layout, or wraps an existing view built from it, and exposes an included no-data
 * sub-layout, a refresh container and a list. inflate always ends in bind. bind first finds the
 * included view and wraps it in its own LayoutNoDataBinding, then finds the other two views. If
 * any of the three is absent it throws a NullPointerException naming it; otherwise it casts the
 * root to RelativeLayout.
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

public final class FragmentMyInviteBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Holds a nested binding for the included layout rather than the raw included view, so that
     * layout's own children are reached through it.
     */
    @NonNull
    public final LayoutNoDataBinding includedNoData;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    public FragmentMyInviteBinding(@NonNull RelativeLayout rootView,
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
    public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyInviteBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; the view is attached by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutId.fragment_my_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyInviteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId:
        {
            id = ViewId.includedNoData;
            View includedNoData = ViewBindings.findChildViewById(rootView, id);
            // Unlike the other lookups, this one tests for non-null and nests the rest inside.
            // When includedNoData is missing, the if body is skipped, control falls off the end of
            // the labeled block, and the error path reports includedNoData because id still holds
            // it.
            if (includedNoData != null) {
                // The included view is wrapped before refreshLayout and rvList are looked up, so
                // any failure inside that nested bind comes before their checks.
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

                // Reached only when all three lookups succeeded. The root is cast here, so a root
                // of another type gives a ClassCastException.
                return new FragmentMyInviteBinding((RelativeLayout) rootView, binding_includedNoData, refreshLayout,
                        rvList);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
