/*
 * Binds R.layout.layout_trade_group_list_item, whose root must be a RelativeLayout, to two
 * ImageViews, a LinearLayoutCompat and a TextView. inflate builds the tree and passes its root to
 * bind, and bind either finds every child by id and calls the private constructor, or throws
 * naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTradeGroupListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageGale;

  @NonNull
  public final LinearLayoutCompat linBg;

  @NonNull
  public final TextView tvTradeGroupName;

  /**
   * Only bind calls this, after each argument was checked for null.
   */
  private LayoutTradeGroupListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull ImageView imageGale, @NonNull LinearLayoutCompat linBg,
      @NonNull TextView tvTradeGroupName) {
    this.rootView = rootView;
    this.image = image;
    this.imageGale = imageGale;
    this.linBg = linBg;
    this.tvTradeGroupName = tvTradeGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradeGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradeGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the layout root; parent only
    // shapes its LayoutParams here and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_trade_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradeGroupListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.image;
      // The cast to ImageView throws ClassCastException if the view with this id has a different
      // type; that case is not routed to the missing-id message.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageGale;
      ImageView imageGale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGale == null) {
        break missingId;
      }

      id = R.id.linBg;
      LinearLayoutCompat linBg = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linBg == null) {
        break missingId;
      }

      id = R.id.tvTradeGroupName;
      TextView tvTradeGroupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTradeGroupName == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout happens only after all four lookups succeed.
      return new LayoutTradeGroupListItemBinding((RelativeLayout) rootView, image, imageGale, linBg,
          tvTradeGroupName);
    }
    // id holds the lookup that broke out; for example, if linBg is missing, tvTradeGroupName is
    // never searched and the message names linBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
