/*
 * Inflates one layout, or wraps a view already built from it, and exposes the root and two text
 * views. Both inflate overloads end in bind, which looks up the two ids in order. It throws a
 * NullPointerException naming the first id it cannot find, or casts the root to LinearLayoutCompat
 * and builds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import resource.LayoutId;
import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class DistributionCenterBottomBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvNumber;

    public DistributionCenterBottomBinding(@NonNull LinearLayoutCompat rootView,
                                           @NonNull TextView tvFree, @NonNull TextView tvNumber) {
        this.root = rootView;
        this.tvFree = tvFree;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the inflater has no parent from which to build layout params for
     * the root, and the result is left unattached.
     */
    @NonNull
    public static DistributionCenterBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistributionCenterBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout params for the root,
        // while attachToRoot is false so that adding the view is done by hand just below. Passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(LayoutId.layout_dialog_distribution_center_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistributionCenterBottomBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // The lookups run tvFree then tvNumber; if both are missing, only tvFree is named in the
        // exception.
        missingId:
        {
            id = ViewId.tvFree;
            TextView textView_tvFree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView_tvFree == null) {
                break missingId;
            }

            id = ViewId.tvNumber;
            TextView textView_tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView_tvNumber == null) {
                break missingId;
            }

            // Casting to LinearLayoutCompat happens after both children are found, so a wrongly
            // typed root gives a ClassCastException.
            return new DistributionCenterBottomBinding((LinearLayoutCompat) rootView, textView_tvFree,
                    textView_tvNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
