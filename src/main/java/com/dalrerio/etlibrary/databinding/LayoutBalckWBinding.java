/*
 * Binds the layout_balck_w layout: an ImageView and two TextViews under a RelativeLayout root. The
 * inflate overloads create that root and pass it to bind. bind finds imageBlack, tvRight and
 * tvTitle by ID in that order and throws a NullPointerException naming the first one absent. Only
 * a complete set produces a binding.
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
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBalckWBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBlack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutBalckWBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBlack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    // The fields are final and set only here, so a binding keeps the same view references for its
    // whole life.
    this.rootView = rootView;
    this.imageBlack = imageBlack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalckWBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalckWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, is used only for layout params.
    View root = inflater.inflate(R.layout.layout_balck_w, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalckWBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // If tvRight and tvTitle are both absent, imageBlack is found, the break happens at tvRight,
    // and tvTitle is never looked up.
    missingId: {
      id = R.id.imageBlack;
      ImageView imageBlack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBlack == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless rootView is a RelativeLayout.
      return new LayoutBalckWBinding((RelativeLayout) rootView, imageBlack, tvRight, tvTitle);
    }
    // id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
