/*
 * Holds the single TextView of a layout whose root is a LinearLayoutCompat, so callers reach it
 * through a field instead of repeated lookups. Either inflate overload leads to bind, which finds
 * the required child by id and throws if it is absent. getRoot returns the same root that bind
 * received.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutImageTitleBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TextView tvGroup;

  private LayoutImageTitleBinding(LinearLayoutCompat rootView, TextView tvGroup) {
    this.rootView = rootView;
    this.tvGroup = tvGroup;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static LayoutImageTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutImageTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout parameters without attaching the
    // root; attachment happens just below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutImageTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvGroup;
      TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      return new LayoutImageTitleBinding((LinearLayoutCompat) rootView, tvGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
