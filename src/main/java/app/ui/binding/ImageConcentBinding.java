/*
 * Wraps an already built RelativeLayout whose children carry ViewId.imageHead and
 * ViewId.tvConcent. There is no inflate, so callers inflate the layout themselves and pass its
 * root to bind. bind throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resource.ViewId;

public final class ImageConcentBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final TextView tvConcent;

    public ImageConcentBinding(@NonNull RelativeLayout root, @NonNull ImageView imageHead,
            @NonNull TextView tvConcent) {
        this.root = root;
        this.imageHead = imageHead;
        this.tvConcent = tvConcent;
    }

    @NonNull
    public static ImageConcentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.imageHead;
            ImageView imageHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = ViewId.tvConcent;
            TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConcent == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout. There is no getRoot, so callers
            // read the root from the public field.
            return new ImageConcentBinding((RelativeLayout) rootView, imageHead, tvConcent);
        }
        // Runs only when a lookup broke out; if imageHead is missing, tvConcent is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
