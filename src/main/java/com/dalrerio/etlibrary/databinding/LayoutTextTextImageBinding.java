/*
 * Binds R.layout.layout_text_text_image, a RelativeLayout holding three ImageViews and two
 * TextViews, to typed final fields. An instance is built by inflate followed by bind, or by bind
 * alone on an existing tree. bind returns an instance only after all five children are found;
 * otherwise it throws and names the first one missing.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextTextImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageEdit;

  @NonNull
  public final ImageView imageHide;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvTitle;

  private LayoutTextTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCopy, @NonNull ImageView imageEdit, @NonNull ImageView imageHide,
      @NonNull TextView tvConcent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCopy = imageCopy;
    this.imageEdit = imageEdit;
    this.imageHide = imageHide;
    this.tvConcent = tvConcent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here because false is passed; parent only supplies layout
    // params, and attaching is done by addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_text_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextTextImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imageCopy, imageEdit, imageHide, tvConcent, tvTitle, and id is
    // updated before each. So if imageHide and tvTitle are both absent, id holds R.id.imageHide
    // when the break fires and only imageHide is reported.
    missingId: {
      id = R.id.imageCopy;
      ImageView imageCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      id = R.id.imageEdit;
      ImageView imageEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = R.id.imageHide;
      ImageView imageHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHide == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child was found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new LayoutTextTextImageBinding((RelativeLayout) rootView, imageCopy, imageEdit,
          imageHide, tvConcent, tvTitle);
    }
    // The id left by the failed lookup is turned into its resource name for the message, so the
    // error points at a layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
