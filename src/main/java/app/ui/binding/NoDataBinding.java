/*
 * Wraps an already inflated RelativeLayout that holds an image, an included title header and two
 * TextViews. There is no inflate, so callers inflate the layout and hand its root to bind. bind
 * resolves ViewId.imageCenter, ViewId.includedTitleHead, ViewId.tvNoData and ViewId.tvSure in that
 * order. It throws a NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import resource.ViewId;

public final class NoDataBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageCenter;

    /**
     * A binding over the included header rather than a view, built by LayoutTitleHeadBinding.bind.
     */
    @NonNull
    public final LayoutTitleHeadBinding includedTitleHead;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSure;

    public NoDataBinding(@NonNull RelativeLayout root, @NonNull ImageView imageCenter,
            @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull TextView tvNoData,
            @NonNull TextView tvSure) {
        this.root = root;
        this.imageCenter = imageCenter;
        this.includedTitleHead = includedTitleHead;
        this.tvNoData = tvNoData;
        this.tvSure = tvSure;
    }

    /**
     * Returns the same view as the public root field.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static NoDataBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.imageCenter;
            ImageView imageCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCenter == null) {
                break missingId;
            }

            id = ViewId.includedTitleHead;
            // Fetched as a plain View with no cast, so that the nested binding can be built from
            // it.
            View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
            if (includedTitleHead == null) {
                break missingId;
            }
            LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

            id = ViewId.tvNoData;
            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = ViewId.tvSure;
            TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout for this cast, or a ClassCastException is thrown.
            return new NoDataBinding((RelativeLayout) rootView, imageCenter,
                    binding_includedTitleHead, tvNoData, tvSure);
        }
        // Reached only after a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
