/*
 * Wraps the layout_pic_item layout and exposes six of its children as typed final fields under a
 * ConstraintLayout root. Both inflate methods inflate the layout and then run bind. bind finds
 * each child by id in declaration order and returns a binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPicItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImagePic;

  @NonNull
  public final ImageView imageDelePic;

  @NonNull
  public final AppCompatImageView picIv;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RelativeLayout relayoutVivi;

  @NonNull
  public final TextView tvMax;

  private LayoutPicItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ImagePic,
      @NonNull ImageView imageDelePic, @NonNull AppCompatImageView picIv,
      @NonNull RelativeLayout relayout, @NonNull RelativeLayout relayoutVivi,
      @NonNull TextView tvMax) {
    this.rootView = rootView;
    this.ImagePic = ImagePic;
    this.imageDelePic = imageDelePic;
    this.picIv = picIv;
    this.relayout = relayout;
    this.relayoutVivi = relayoutVivi;
    this.tvMax = tvMax;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to produce layout params. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPicItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing id, and
    // the error message is built from that id.
    missingId: {
      id = R.id.ImagePic;
      ImageView ImagePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePic == null) {
        break missingId;
      }

      id = R.id.imageDelePic;
      ImageView imageDelePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDelePic == null) {
        break missingId;
      }

      id = R.id.picIv;
      // The view found under this id must be an AppCompatImageView or a subclass of it, or the
      // cast throws ClassCastException.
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

      // bind requires the given root to be a ConstraintLayout.
      return new LayoutPicItemBinding((ConstraintLayout) rootView, ImagePic, imageDelePic, picIv,
          relayout, relayoutVivi, tvMax);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
