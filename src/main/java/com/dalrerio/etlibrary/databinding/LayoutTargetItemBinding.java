/*
 * Wraps the layout_target_item layout and exposes five children as typed final fields under a
 * LinearLayoutCompat root. inflate inflates the layout and then runs bind. bind looks up each id
 * in order and throws a NullPointerException naming the first one it cannot find, so callers never
 * receive a partly filled binding.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTargetItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate LinearLayoutCompat found by id below the root, distinct from the root itself, which
   * is reached only through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat linBg;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvConcent1;

  @NonNull
  public final TextView tvConcent2;

  @NonNull
  public final TextView tvConcent3;

  private LayoutTargetItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linBg, @NonNull TextView tvBg, @NonNull TextView tvConcent1,
      @NonNull TextView tvConcent2, @NonNull TextView tvConcent3) {
    this.rootView = rootView;
    this.linBg = linBg;
    this.tvBg = tvBg;
    this.tvConcent1 = tvConcent1;
    this.tvConcent2 = tvConcent2;
    this.tvConcent3 = tvConcent3;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_target_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id still holding the failing id. If tvConcent2 is absent,
    // for example, id is R.id.tvConcent2 when the error is built.
    missingId: {
      id = R.id.linBg;
      LinearLayoutCompat linBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvConcent1;
      TextView tvConcent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent1 == null) {
        break missingId;
      }

      id = R.id.tvConcent2;
      TextView tvConcent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent2 == null) {
        break missingId;
      }

      id = R.id.tvConcent3;
      TextView tvConcent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent3 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the given root is a LinearLayoutCompat.
      return new LayoutTargetItemBinding((LinearLayoutCompat) rootView, linBg, tvBg, tvConcent1,
          tvConcent2, tvConcent3);
    }
    // Converts the failing id into its full resource name so the exception names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
