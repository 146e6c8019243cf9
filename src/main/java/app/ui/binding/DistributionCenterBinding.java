/*
 * Gives typed access to the activity_distribution_center layout: a RelativeLayout root holding two
 * included sub-layouts, found under ViewId.includedData and ViewId.includedNoData. inflate builds
 * the tree, may add it to a parent, and then calls bind. bind finds both included views and wraps
 * each one in its own binding type. The first missing id throws a NullPointerException naming it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resource.LayoutId;
import resource.ViewId;

public final class DistributionCenterBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * A binding over the included view rather than the view itself, built by
     * DistributionDataBinding.bind.
     */
    @NonNull
    public final DistributionDataBinding includedData;

    /**
     * Built by DistributionNoDataBinding.bind from the view under ViewId.includedNoData.
     */
    @NonNull
    public final DistributionNoDataBinding includedNoData;

    public DistributionCenterBinding(@NonNull RelativeLayout root,
            @NonNull DistributionDataBinding includedData,
            @NonNull DistributionNoDataBinding includedNoData) {
        this.root = root;
        this.includedData = includedData;
        this.includedNoData = includedNoData;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DistributionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent layout params and no attachment; the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistributionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent, if given, only provides layout params.
        // parent must be non-null when attachToParent is true, since addView below uses it.
        View root = inflater.inflate(LayoutId.activity_distribution_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistributionCenterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If includedData is missing, includedNoData is never looked up and the message names
            // includedData.
            id = ViewId.includedData;
            View includedData = ViewBindings.findChildViewById(rootView, id);
            if (includedData == null) {
                break missingId;
            }
            DistributionDataBinding binding_includedData = DistributionDataBinding.bind(includedData);

            id = ViewId.includedNoData;
            View includedNoData = ViewBindings.findChildViewById(rootView, id);
            if (includedNoData == null) {
                break missingId;
            }
            DistributionNoDataBinding binding_includedNoData = DistributionNoDataBinding.bind(includedNoData);

            return new DistributionCenterBinding((RelativeLayout) rootView,
                    binding_includedData, binding_includedNoData);
        }
        // Reached only after a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
