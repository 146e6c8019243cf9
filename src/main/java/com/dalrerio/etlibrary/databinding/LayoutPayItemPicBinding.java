/*
 * Binds a ConstraintLayout-rooted layout with two ImageViews, an AppCompatImageView, two
 * RelativeLayouts and a TextView. Both inflate overloads hand the new tree to bind, which resolves
 * the six children by id in field order. It builds the binding only when every child is found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPayItemPicBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageDelePic;

  public final ImageView imagePic;

  public final AppCompatImageView picIv;

  public final RelativeLayout relayout;

  public final RelativeLayout relayoutVivi;

  public final TextView tvMax;

  /**
   * The constructor is private, so bind is the only place instances are made and its null checks
   * cannot be skipped.
   */
  private LayoutPayItemPicBinding(ConstraintLayout rootView,
      ImageView imageDelePic, ImageView imagePic,
      AppCompatImageView picIv, RelativeLayout relayout,
      RelativeLayout relayoutVivi, TextView tvMax) {
    this.rootView = rootView;
    this.imageDelePic = imageDelePic;
    this.imagePic = imagePic;
    this.picIv = picIv;
    this.relayout = relayout;
    this.relayoutVivi = relayoutVivi;
    this.tvMax = tvMax;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPayItemPicBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static LayoutPayItemPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_item_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPayItemPicBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageDelePic;
      ImageView imageDelePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelePic == null) {
        break missingId;
      }

      id = R.id.imagePic;
      ImageView imagePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.picIv;
      // picIv is declared as AppCompatImageView, unlike the two plain ImageView lookups above, so
      // the view with this id must be that type or a subclass, or the cast throws
      // ClassCastException.
      AppCompatImageView picIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (picIv == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.relayoutVivi;
      RelativeLayout relayoutVivi = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutVivi == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutPayItemPicBinding((ConstraintLayout) rootView, imageDelePic, imagePic, picIv,
          relayout, relayoutVivi, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
