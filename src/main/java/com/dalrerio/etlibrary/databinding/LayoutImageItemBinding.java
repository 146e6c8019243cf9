/*
 * Wraps the layout_image_item resource, which holds three image views and one nested
 * RelativeLayout under a RelativeLayout root. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks photoView, photoView1, photoView2 and relauyCradview in that
 * order. It throws with the name of the first missing one, and otherwise returns an object holding
 * all four that does not change.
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
 * Instances come only from inflate or bind, because the constructor is private.
 */
public final class LayoutImageItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView photoView1;

  @NonNull
  public final ImageView photoView2;

  /**
   * An inner RelativeLayout, separate from the root returned by getRoot; both have the same class
   * but refer to different views.
   */
  @NonNull
  public final RelativeLayout relauyCradview;

  private LayoutImageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView photoView,
      @NonNull ImageView photoView1, @NonNull ImageView photoView2,
      @NonNull RelativeLayout relauyCradview) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.photoView1 = photoView1;
    this.photoView2 = photoView2;
    this.relauyCradview = relauyCradview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_item, parent, false);
    // Attaching is done separately with addView so the method returns the item root even when it
    // attaches; a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, such as a reused item view, as long as it contains all
   * four ids.
   */
  @NonNull
  public static LayoutImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.photoView1;
      ImageView photoView1 = ViewBindings.findChildViewById(rootView, id);
      if (photoView1 == null) {
        break missingId;
      }

      id = R.id.photoView2;
      ImageView photoView2 = ViewBindings.findChildViewById(rootView, id);
      if (photoView2 == null) {
        break missingId;
      }

      id = R.id.relauyCradview;
      RelativeLayout relauyCradview = ViewBindings.findChildViewById(rootView, id);
      if (relauyCradview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; both this cast and the field
      // relauyCradview refer to RelativeLayout objects but never the same one.
      return new LayoutImageItemBinding((RelativeLayout) rootView, photoView, photoView1, photoView2,
          relauyCradview);
    }
    // For example, a layout missing only photoView2 passes the first two checks, leaves id at
    // R.id.photoView2 and produces a message ending in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
