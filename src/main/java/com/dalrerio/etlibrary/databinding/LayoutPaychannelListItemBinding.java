/*
 * Wraps the layout_paychannel_list_item layout and exposes six of its child views as typed final
 * fields. Both inflate methods end in bind, and callers can also pass an already inflated view to
 * bind. bind looks up each child by id in a fixed order. If any lookup fails, it throws a
 * NullPointerException naming that id, so a finished binding never has a null field.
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

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPaychannelListItemBinding {
  /**
   * The root stays private and is reached only through getRoot. bind casts the given view to
   * RelativeLayout to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCodeEr;

  @NonNull
  public final LinearLayoutCompat linlayoutImage;

  @NonNull
  public final RelativeLayout relayoutText;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  private LayoutPaychannelListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCodeEr, @NonNull LinearLayoutCompat linlayoutImage,
      @NonNull RelativeLayout relayoutText, @NonNull TextView tvConcent, @NonNull TextView tvCopy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageCodeEr = imageCodeEr;
    this.linlayoutImage = linlayoutImage;
    this.relayoutText = relayoutText;
    this.tvConcent = tvConcent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaychannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaychannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view below lets the inflater use parent to build the
    // root's layout params without attaching it. When attachToParent is true, parent must
    // therefore be non-null.
    View root = inflater.inflate(R.layout.layout_paychannel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaychannelListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. Breaking out on the first null lookup leaves exactly that
    // id for the error below.
    missingId: {
      id = R.id.imageCodeEr;
      ImageView imageCodeEr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCodeEr == null) {
        break missingId;
      }

      id = R.id.linlayoutImage;
      LinearLayoutCompat linlayoutImage = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linlayoutImage == null) {
        break missingId;
      }

      id = R.id.relayoutText;
      RelativeLayout relayoutText = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutText == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new LayoutPaychannelListItemBinding((RelativeLayout) rootView, imageCodeEr,
          linlayoutImage, relayoutText, tvConcent, tvCopy, tvTitle);
    }
    // Converts the numeric id into its full resource name, so a missing tvCopy is reported by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
