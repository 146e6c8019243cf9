/*
 * Wraps the layout_relayout_text_text_image layout and exposes two TextViews as typed final fields
 * under a RelativeLayout root. inflate leads into bind, which finds each view by id and throws a
 * NullPointerException naming the first id it cannot find. Any image in the layout has no id-bound
 * field here, so callers reach it only through getRoot.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRelayoutTextTextImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvTitle;

  private LayoutRelayoutTextTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConcent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConcent = tvConcent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelayoutTextTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelayoutTextTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_relayout_text_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelayoutTextTextImageBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, id keeps the failing value when control breaks out to the error below. For
    // example, a layout lacking tvTitle reports tvTitle, not tvConcent.
    missingId: {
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

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutRelayoutTextTextImageBinding((RelativeLayout) rootView, tvConcent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
