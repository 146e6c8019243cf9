/*
 * Binds the layout_account_scale_list_item layout: a RelativeLayout root with two images, three
 * containers and four TextViews. Both inflate overloads produce the root and pass it to bind. bind
 * looks up all nine children by ID in a fixed order and throws a NullPointerException naming the
 * first ID it fails to find. A returned binding therefore holds every one of the nine views, each
 * as a final field set once.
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

public final class LayoutAccountScaleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageGale;

  @NonNull
  public final ImageView imageHotGale;

  /**
   * relayoutHot is a LinearLayoutCompat while relayoutHotItem and relayoutNoHot are
   * RelativeLayouts; each cast in bind must match the class the layout uses for that ID.
   */
  @NonNull
  public final LinearLayoutCompat relayoutHot;

  @NonNull
  public final RelativeLayout relayoutHotItem;

  @NonNull
  public final RelativeLayout relayoutNoHot;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvGale;

  @NonNull
  public final TextView tvHotDw;

  @NonNull
  public final TextView tvMoney;

  /**
   * Reached only from bind, once all nine lookups have returned views.
   */
  private LayoutAccountScaleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageGale, @NonNull ImageView imageHotGale,
      @NonNull LinearLayoutCompat relayoutHot, @NonNull RelativeLayout relayoutHotItem,
      @NonNull RelativeLayout relayoutNoHot, @NonNull TextView tvDw, @NonNull TextView tvGale,
      @NonNull TextView tvHotDw, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imageGale = imageGale;
    this.imageHotGale = imageHotGale;
    this.relayoutHot = relayoutHot;
    this.relayoutHotItem = relayoutHotItem;
    this.relayoutNoHot = relayoutNoHot;
    this.tvDw = tvDw;
    this.tvGale = tvGale;
    this.tvHotDw = tvHotDw;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountScaleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountScaleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attach lets the root get layout params of the parent's type
    // while staying detached until the step below.
    View root = inflater.inflate(R.layout.layout_account_scale_list_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountScaleListItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Each lookup first stores its ID in id. If relayoutNoHot is the first absent view, the four
    // lookups before it succeed, id holds relayoutNoHot's ID at the break, and the last four
    // lookups are never attempted.
    missingId: {
      id = R.id.imageGale;
      ImageView imageGale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGale == null) {
        break missingId;
      }

      id = R.id.imageHotGale;
      ImageView imageHotGale = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHotGale == null) {
        break missingId;
      }

      id = R.id.relayoutHot;
      LinearLayoutCompat relayoutHot = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (relayoutHot == null) {
        break missingId;
      }

      id = R.id.relayoutHotItem;
      RelativeLayout relayoutHotItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutHotItem == null) {
        break missingId;
      }

      id = R.id.relayoutNoHot;
      RelativeLayout relayoutNoHot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutNoHot == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tvGale;
      TextView tvGale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGale == null) {
        break missingId;
      }

      id = R.id.tvHotDw;
      TextView tvHotDw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotDw == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; rootView must be a RelativeLayout for the cast
      // to succeed.
      return new LayoutAccountScaleListItemBinding((RelativeLayout) rootView, imageGale, imageHotGale,
          relayoutHot, relayoutHotItem, relayoutNoHot, tvDw, tvGale, tvHotDw, tvMoney);
    }
    // Turns the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
