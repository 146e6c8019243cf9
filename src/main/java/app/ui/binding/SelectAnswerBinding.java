/*
 * Wraps an already inflated ConstraintLayout whose children carry ViewId.imageSele and
 * ViewId.tvAnware. bind finds both, in that order, and throws a NullPointerException naming the
 * first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import resource.ViewId;

/**
 * There is no inflate or getRoot; callers inflate the layout elsewhere and read root from the
 * public field.
 */
public final class SelectAnswerBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageSele;

    @NonNull
    public final TextView tvAnware;

    public SelectAnswerBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageSele,
            @NonNull TextView tvAnware) {
        this.root = root;
        this.imageSele = imageSele;
        this.tvAnware = tvAnware;
    }

    @NonNull
    public static SelectAnswerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewId.imageSele;
            ImageView imageSele = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSele == null) {
                break missingId;
            }

            id = ViewId.tvAnware;
            TextView tvAnware = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAnware == null) {
                break missingId;
            }

            // Unlike the other bindings in this package, the root cast is to ConstraintLayout, so
            // a RelativeLayout root would throw ClassCastException.
            return new SelectAnswerBinding((ConstraintLayout) rootView, imageSele, tvAnware);
        }
        // Reached only after a break, with id holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
