/*
 * Wraps an already inflated section view, such as an included layout, with typed fields for its
 * background image, content container and three text views. Only bind is offered, so the caller
 * supplies the view. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first one absent.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import u6.IdRes;
import androidx.viewbinding.ViewBindings;

public final class SectionBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are filled by position: contentLayout comes from ID rekayout, ivBg from imagebg and
     * tvDesc from tvConcent, so field names do not match resource IDs.
     */
    public SectionBinding(@NonNull RelativeLayout rootView,
                          @NonNull ImageView backgroundImage,
                          @NonNull RelativeLayout contentLayout,
                          @NonNull TextView buttonText,
                          @NonNull TextView contentText,
                          @NonNull TextView titleText) {
        this.rootView = rootView;
        this.ivBg = backgroundImage;
        this.contentLayout = contentLayout;
        this.tvBtn = buttonText;
        this.tvDesc = contentText;
        this.tvTitle = titleText;
    }

    @NonNull
    public static SectionBinding bind(@NonNull View rootView) {
        int id;
        id = IdRes.imagebg;
        ImageView imagebg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imagebg != null) {
            id = IdRes.rekayout;
            RelativeLayout rekayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rekayout != null) {
                id = IdRes.tvBtn;
                TextView tvBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvBtn != null) {
                    id = IdRes.tvConcent;
                    TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvConcent != null) {
                        id = IdRes.tvTitle;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The view passed in must itself be a RelativeLayout;
                            // ExamFragmentBinding passes each included section's root here.
                            return new SectionBinding((RelativeLayout) rootView, imagebg, rekayout, tvBtn, tvConcent, tvTitle);
                        }
                    }
                }
            }
        }
        // id still holds the ID that returned null. For example, it is IdRes.tvBtn if imagebg and
        // rekayout were found but tvBtn was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
