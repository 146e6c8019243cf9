/*
 * Binds a RelativeLayout-rooted layout to two ImageViews, two TextViews, a plain View and the root
 * itself, exposed again as relayout. Both inflate overloads lead to bind, which resolves image,
 * image1, tvMake, tvName and view by id. It stops at the first absent view and throws with that
 * view's resource name.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPayWayItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView image;

  public final ImageView image1;

  public final RelativeLayout relayout;

  public final TextView tvMake;

  public final TextView tvName;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  public final View view;

  private LayoutPayWayItemBinding(RelativeLayout rootView, ImageView image,
      ImageView image1, RelativeLayout relayout, TextView tvMake,
      TextView tvName, View view) {
    this.rootView = rootView;
    this.image = image;
    this.image1 = image1;
    this.relayout = relayout;
    this.tvMake = tvMake;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutPayWayItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPayWayItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPayWayItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // The root view itself is the "relayout" view
      RelativeLayout relayout = (RelativeLayout) rootView;

      // Because relayout is taken from rootView rather than looked up, it gets no id assignment
      // and no null check, and getRoot and relayout return the same object.
      id = R.id.tvMake;
      TextView tvMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      // This lookup has no cast, so it can fail only by returning null.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutPayWayItemBinding((RelativeLayout) rootView, image, image1, relayout, tvMake,
          tvName, view);
    }
    // id holds whichever of the five looked-up ids was null; for example, it is R.id.tvMake when
    // only tvMake is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
