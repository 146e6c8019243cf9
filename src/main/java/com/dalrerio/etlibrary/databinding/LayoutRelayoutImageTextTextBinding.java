/*
 * Wraps the layout_relayout_image_text_text layout and exposes an ImageView and two TextViews as
 * typed final fields under a RelativeLayout root. Both inflate methods inflate and then bind. bind
 * checks the ids in order and throws a NullPointerException naming the first one it cannot find,
 * so a returned binding has all three views.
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

public final class LayoutRelayoutImageTextTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutRelayoutImageTextTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelayoutImageTextTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelayoutImageTextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_relayout_image_text_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelayoutImageTextTextBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, the break leaves id set to that view's id, and the error after the
    // block uses it.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // bind requires its root to be a RelativeLayout, or this cast throws.
      return new LayoutRelayoutImageTextTextBinding((RelativeLayout) rootView, image, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
