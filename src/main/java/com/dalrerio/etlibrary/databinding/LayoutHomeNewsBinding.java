/*
 * Binds the layout_home_news resource, whose root is a ConstraintLayout, to an object holding one
 * image view and two text views. inflate creates the views and calls bind. bind finds image,
 * tvCreateTime and tvTitle in that order and, if any is absent, throws with the name of the first
 * missing id.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutHomeNewsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutHomeNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvCreateTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvCreateTime = tvCreateTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns a ConstraintLayout, not the RelativeLayout used by the other bindings here, to match
   * this layout's root element.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to that
    // parent while the return value stays the root itself.
    View root = inflater.inflate(R.layout.layout_home_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups after the first miss are skipped, so a layout lacking both tvCreateTime and tvTitle
   * reports only tvCreateTime.
   */
  @NonNull
  public static LayoutHomeNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if bind receives a root of
      // another class.
      return new LayoutHomeNewsBinding((ConstraintLayout) rootView, image, tvCreateTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
