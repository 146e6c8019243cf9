/*
 * Gives typed access to the activity_exam_order layout: a RelativeLayout root with two included
 * sub-layouts, each exposed through its own binding type. inflate creates the tree from
 * LayoutId.activity_exam_order and may add it to a parent before bind runs. bind looks up
 * ViewId.includedOrder, then ViewId.includedTradingOrder. It throws a NullPointerException naming
 * the first of these that is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.databinding.LayoutEtChallengeMockExamBinding;
import resource.LayoutId;
import resource.ViewId;

public final class ExamOrderBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * Built by LayoutEtChallengeMockExamBinding.bind from the view found under
     * ViewId.includedOrder, so its type belongs to the included layout's package.
     */
    @NonNull
    public final LayoutEtChallengeMockExamBinding includedOrder;

    /**
     * Built by OrderListBinding.bind from the view under ViewId.includedTradingOrder.
     */
    @NonNull
    public final OrderListBinding includedTradingOrder;

    public ExamOrderBinding(@NonNull RelativeLayout root,
            @NonNull LayoutEtChallengeMockExamBinding includedOrder,
            @NonNull OrderListBinding includedTradingOrder) {
        this.root = root;
        this.includedOrder = includedOrder;
        this.includedTradingOrder = includedTradingOrder;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExamOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below. parent must be non-null when attachToParent is
        // true.
        View root = inflater.inflate(LayoutId.activity_exam_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExamOrderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.includedOrder;
            View includedOrder = ViewBindings.findChildViewById(rootView, id);
            if (includedOrder == null) {
                break missingId;
            }
            // The nested binding is built before the second lookup, so anything it throws surfaces
            // before includedTradingOrder is checked.
            LayoutEtChallengeMockExamBinding binding_includedOrder = LayoutEtChallengeMockExamBinding.bind(includedOrder);

            id = ViewId.includedTradingOrder;
            View includedTradingOrder = ViewBindings.findChildViewById(rootView, id);
            if (includedTradingOrder == null) {
                break missingId;
            }
            OrderListBinding binding_includedTradingOrder = OrderListBinding.bind(includedTradingOrder);

            return new ExamOrderBinding((RelativeLayout) rootView, binding_includedOrder,
                    binding_includedTradingOrder);
        }
        // Reached only after a break, with id holding the failed lookup. The message carries that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
