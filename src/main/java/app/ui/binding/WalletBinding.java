/*
 * Binds a screen whose RelativeLayout root holds two includes, one for data and one for an empty
 * state, each wrapped in its own binding. inflate builds and optionally attaches the layout, then
 * bind requires both includes to be present before it constructs the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalrerio.etlibrary.databinding.LayoutWalletHaveDataBgBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class WalletBinding {
    public final RelativeLayout rootView;

    /**
     * Binding for the includedData subtree; its inner views are resolved within that include only.
     */
    public final LayoutWalletHaveDataBgBinding includedData;

    /**
     * Uses NoDataBinding from this package rather than the library's LayoutNoDataBinding used by
     * the other bindings here.
     */
    public final NoDataBinding includedNoData;

    public WalletBinding(RelativeLayout rootView,
                         LayoutWalletHaveDataBgBinding includedData,
                         NoDataBinding includedNoData) {
        this.rootView = rootView;
        this.includedData = includedData;
        this.includedNoData = includedNoData;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root; a null parent is
        // accepted here.
        View root = inflater.inflate(LayoutId.activity_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletBinding bind(View rootView) {
        int id;
        id = ViewId.includedData;
        View includedData = ViewBindings.findChildViewById(rootView, id);
        if (includedData != null) {
            LayoutWalletHaveDataBgBinding binding_includedData = LayoutWalletHaveDataBgBinding.bind(includedData);
            id = ViewId.includedNoData;
            View includedNoData = ViewBindings.findChildViewById(rootView, id);
            if (includedNoData != null) {
                // Both includes must resolve; if includedData exists but includedNoData does not,
                // id is ViewId.includedNoData at the throw.
                NoDataBinding binding_includedNoData = NoDataBinding.bind(includedNoData);
                return new WalletBinding((RelativeLayout) rootView, binding_includedData,
                        binding_includedNoData);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
