/*
 * Binds R.layout.layout_up_app, with a ConstraintLayout root, to final fields for four TextViews,
 * an ImageView and a LinearLayoutCompat. inflate creates the detached tree, optionally adds it to
 * parent, and passes the root to bind. bind looks up each child by id in a set order and returns a
 * binding only if none is missing. Otherwise it throws, naming the first missing id.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnConfirm is typed as TextView, so any TextView subclass placed under this id, such as
   * Button, satisfies the cast in bind.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView dialogInputConcent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayoutCompat lin;

  @NonNull
  public final TextView tvVison;

  /**
   * This is reached only from bind, after all six children are known to be non-null.
   */
  private LayoutUpAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView dialogInputConcent, @NonNull TextView dialogTitle, @NonNull ImageView image,
      @NonNull LinearLayoutCompat lin, @NonNull TextView tvVison) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dialogInputConcent = dialogInputConcent;
    this.dialogTitle = dialogTitle;
    this.image = image;
    this.lin = lin;
    this.tvVison = tvVison;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the result is the layout root; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_up_app, parent, false);
    // A true flag with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // The cast throws ClassCastException for a view with this id that is not a TextView; only a
      // null result takes the missing-id path.
      TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogInputConcent;
      TextView dialogInputConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputConcent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayoutCompat lin = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.tvVison;
      TextView tvVison = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVison == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all six lookups succeed.
      return new LayoutUpAppBinding((ConstraintLayout) rootView, btnConfirm, dialogInputConcent,
          dialogTitle, image, lin, tvVison);
    }
    // id names the lookup that broke out; for example, with image absent, lin and tvVison are not
    // searched and the message reports image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
