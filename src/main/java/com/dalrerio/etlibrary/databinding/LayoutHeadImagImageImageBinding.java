/*
 * Holds the two image views of the layout_head_imag_image_image resource together with its
 * RelativeLayout root. The inflate overloads create the views and pass the root to bind. bind
 * requires both ids to be present and otherwise throws, naming whichever is missing first.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Both fields are non-null in any instance, because bind never constructs one with a missing view.
 */
public final class LayoutHeadImagImageImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageMessge;

  @NonNull
  public final ImageView imageSever;

  private LayoutHeadImagImageImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageMessge, @NonNull ImageView imageSever) {
    this.rootView = rootView;
    this.imageMessge = imageMessge;
    this.imageSever = imageSever;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadImagImageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadImagImageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent is still used to
    // build its layout parameters.
    View root = inflater.inflate(R.layout.layout_head_imag_image_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadImagImageImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageMessge is checked first, so if both ids are absent the message names imageMessge.
      id = R.id.imageMessge;
      ImageView imageMessge = ViewBindings.findChildViewById(rootView, id);
      if (imageMessge == null) {
        break missingId;
      }

      id = R.id.imageSever;
      ImageView imageSever = ViewBindings.findChildViewById(rootView, id);
      if (imageSever == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new LayoutHeadImagImageImageBinding((RelativeLayout) rootView, imageMessge, imageSever);
    }
    // Resolves the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
