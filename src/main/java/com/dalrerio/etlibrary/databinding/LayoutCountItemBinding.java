/*
 * Holds typed references to the root LinearLayoutCompat and the tvConcent and tvTitle TextViews of
 * the layout_count_item layout. The inflate overloads build the view tree and hand it to bind.
 * bind requires both ids to be present and reports the first one that is missing.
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

public final class LayoutCountItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvTitle;

  private LayoutCountItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvConcent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvConcent = tvConcent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no layout params until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent but not attached; adding it is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_count_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException at
      // this cast.
      return new LayoutCountItemBinding((LinearLayoutCompat) rootView, tvConcent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
