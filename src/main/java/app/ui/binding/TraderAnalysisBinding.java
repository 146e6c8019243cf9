/*
 * Binds a screen whose LinearLayoutCompat root holds two includes, a no-data block and a title
 * head, each wrapped in its library binding. inflate creates the layout and optionally attaches
 * it, then bind finds both includes by ID and builds the nested bindings before constructing this
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutNoDataBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

/**
 * 交易员分析
 */
public final class TraderAnalysisBinding {
    public final LinearLayoutCompat rootView;

    /**
     * Nested binding over the no-data include; its views are looked up inside that include's
     * subtree.
     */
    public final LayoutNoDataBinding includedNoData;

    public final LayoutTitleHeadBinding includedTitleHead;

    public TraderAnalysisBinding(LinearLayoutCompat rootView,
                                 LayoutNoDataBinding includedNoData,
                                 LayoutTitleHeadBinding includedTitleHead) {
        this.rootView = rootView;
        this.includedNoData = includedNoData;
        this.includedTitleHead = includedTitleHead;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static TraderAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TraderAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is this layout's root and can be
        // passed to bind.
        View root = inflater.inflate(LayoutId.activity_trader_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TraderAnalysisBinding bind(View rootView) {
        int id;
        id = ViewId.includedNoData;
        View includedNoData = ViewBindings.findChildViewById(rootView, id);
        if (includedNoData != null) {
            // Bound before the title head is looked up, so a fault inside this include is reported
            // ahead of a missing includedTitleHead.
            LayoutNoDataBinding binding_includedNoData = LayoutNoDataBinding.bind(includedNoData);
            id = ViewId.includedTitleHead;
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (includedTitleHead != null) {
                LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);
                return new TraderAnalysisBinding((LinearLayoutCompat) rootView,
                        binding_includedNoData, binding_includedTitleHead);
            }
        }
        // id still holds whichever include was not found, which puts its resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
