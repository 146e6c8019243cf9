/*
 * Binds R.layout.layout_trade_order_item, a RelativeLayout root holding a nested RelativeLayout
 * and ten TextViews, to final public fields. Callers go through inflate or bind. inflate always
 * inflates detached, optionally adds the root to parent, and then delegates to bind. bind searches
 * the children in field order and builds the binding only when every one is present. Otherwise it
 * stops at the first absent id and throws with that id's resource name. The eight numbered
 * TextViews are separate fields and lookups, so adding or removing one from the layout needs a
 * matching field, constructor argument and lookup here.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTradeOrderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This nested RelativeLayout is a separate view from rootView, even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout relayout4;

  @NonNull
  public final TextView tvConcent1;

  @NonNull
  public final TextView tvConcent2;

  @NonNull
  public final TextView tvConcent3;

  @NonNull
  public final TextView tvConcent4;

  @NonNull
  public final TextView tvConcent5;

  @NonNull
  public final TextView tvConcent6;

  @NonNull
  public final TextView tvConcent7;

  @NonNull
  public final TextView tvConcent8;

  @NonNull
  public final TextView tvTabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it assigns the fields in the order the arguments arrive; the
   * argument order must match the order bind passes them in.
   */
  private LayoutTradeOrderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relayout4, @NonNull TextView tvConcent1, @NonNull TextView tvConcent2,
      @NonNull TextView tvConcent3, @NonNull TextView tvConcent4, @NonNull TextView tvConcent5,
      @NonNull TextView tvConcent6, @NonNull TextView tvConcent7, @NonNull TextView tvConcent8,
      @NonNull TextView tvTabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.relayout4 = relayout4;
    this.tvConcent1 = tvConcent1;
    this.tvConcent2 = tvConcent2;
    this.tvConcent3 = tvConcent3;
    this.tvConcent4 = tvConcent4;
    this.tvConcent5 = tvConcent5;
    this.tvConcent6 = tvConcent6;
    this.tvConcent7 = tvConcent7;
    this.tvConcent8 = tvConcent8;
    this.tvTabel = tvTabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the call returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.layout_trade_order_item, parent, false);
    // Adding the view here instead of through the inflater keeps the return value the layout root;
    // this requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeOrderItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.relayout4;
      // A view with this id that is not a RelativeLayout makes the cast throw ClassCastException
      // rather than reach the missing-view branch.
      RelativeLayout relayout4 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayout4 == null) {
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

      id = R.id.tvConcent4;
      TextView tvConcent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent4 == null) {
        break missingId;
      }

      id = R.id.tvConcent5;
      TextView tvConcent5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent5 == null) {
        break missingId;
      }

      id = R.id.tvConcent6;
      TextView tvConcent6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent6 == null) {
        break missingId;
      }

      id = R.id.tvConcent7;
      TextView tvConcent7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent7 == null) {
        break missingId;
      }

      id = R.id.tvConcent8;
      TextView tvConcent8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent8 == null) {
        break missingId;
      }

      id = R.id.tvTabel;
      TextView tvTabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven children are non-null here, and rootView must be a RelativeLayout or this cast
      // throws.
      return new LayoutTradeOrderItemBinding((RelativeLayout) rootView, relayout4, tvConcent1,
          tvConcent2, tvConcent3, tvConcent4, tvConcent5, tvConcent6, tvConcent7, tvConcent8, tvTabel,
          tvTitle);
    }
    // id is the first lookup that failed. For example, if tvConcent5 is missing, tvConcent6
    // through tvTitle are never searched and the message ends with a name of the form
    // package:id/tvConcent5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
