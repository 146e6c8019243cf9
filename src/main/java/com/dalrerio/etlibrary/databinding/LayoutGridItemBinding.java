/*
 * Wraps the views of the layout_grid_item resource, six fields including one included sub-layout,
 * in a single object that does not change. inflate creates the views and delegates to bind. bind
 * checks each required id in turn and either returns the object or throws, naming the first
 * missing id. The include is exposed as a LayoutSeleImageTextBinding built in the same lookup
 * pass, so the sub-layout's own required views are checked as well.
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

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutGridItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCircle;

  /**
   * A nested binding over the included view, of the same type as the four included fields in
   * LayoutEtChallengeMockExamBinding.
   */
  @NonNull
  public final LayoutSeleImageTextBinding includedList;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  private LayoutGridItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCircle, @NonNull LayoutSeleImageTextBinding includedList,
      @NonNull RelativeLayout relayout, @NonNull TextView tvLook, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.image = image;
    this.imageCircle = imageCircle;
    this.includedList = includedList;
    this.relayout = relayout;
    this.tvLook = tvLook;
    this.tvName = tvName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item root; attaching happens
    // afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageCircle;
      ImageView imageCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageCircle == null) {
        break missingId;
      }

      id = R.id.includedList;
      View includedList = ViewBindings.findChildViewById(rootView, id);
      if (includedList == null) {
        break missingId;
      }
      // Can throw from inside the nested bind if the included layout lacks one of its own required
      // views.
      LayoutSeleImageTextBinding binding_includedList = LayoutSeleImageTextBinding.bind(includedList);

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new LayoutGridItemBinding((RelativeLayout) rootView, image, imageCircle,
          binding_includedList, relayout, tvLook, tvName);
    }
    // id still holds the failed lookup, for example R.id.tvLook when only tvLook is missing, and
    // is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
