/*
 * Wraps an already inflated view tree and exposes three image views and four text views found by
 * id under a RelativeLayout root. bind is the only entry point. It looks up each of the seven ids
 * in declaration order and stops at the first one missing, throwing a NullPointerException that
 * names it; if all are found it builds the binding. No inflate method exists here, so the caller
 * supplies a view from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resource.ViewId;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView imageDele;
    @NonNull
    public final ImageView imageFace;
    @NonNull
    public final TextView tvGx;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSolle;
    @NonNull
    public final TextView tvSolleTs;

    /**
     * Three ImageView and four TextView arguments are positional, and same-typed ones can be
     * swapped without a compile error. bind passes them in field order: image, imageDele,
     * imageFace, tvGx, tvNext, tvSolle, tvSolleTs.
     */
    public ImageTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
                            @NonNull ImageView imageDele, @NonNull ImageView imageFace,
                            @NonNull TextView tvGx, @NonNull TextView tvNext,
                            @NonNull TextView tvSolle, @NonNull TextView tvSolleTs) {
        this.root = rootView;
        this.image = image;
        this.imageDele = imageDele;
        this.imageFace = imageFace;
        this.tvGx = tvGx;
        this.tvNext = tvNext;
        this.tvSolle = tvSolle;
        this.tvSolleTs = tvSolleTs;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Every null lookup breaks to the lines after this block with id left on the failing view.
        // For example, if imageFace is missing, image and imageDele have been found, tvGx onward
        // are never looked up, and the message names imageFace.
        missingId:
        {
            id = ViewId.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ViewId.imageDele;
            ImageView imageDele = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageDele == null) {
                break missingId;
            }

            id = ViewId.imageFace;
            ImageView imageFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFace == null) {
                break missingId;
            }

            id = ViewId.tvGx;
            TextView tvGx = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGx == null) {
                break missingId;
            }

            id = ViewId.tvNext;
            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = ViewId.tvSolle;
            TextView tvSolle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSolle == null) {
                break missingId;
            }

            id = ViewId.tvSolleTs;
            TextView tvSolleTs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSolleTs == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after all seven checks. A wrong root
            // type shows up as ClassCastException rather than a missing-view error.
            return new ImageTextBinding((RelativeLayout) rootView, image, imageDele, imageFace, tvGx,
                    tvNext, tvSolle, tvSolleTs);
        }
        // Turns the failing int id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
