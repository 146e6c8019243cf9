/*
 * Binds a RelativeLayout-rooted layout to one ImageView and two TextViews. Instances come only
 * from bind, reached directly or through either inflate overload. bind checks the children in a
 * fixed order and either returns a fully populated binding or throws naming the first absent id.
 * The fields are final, so a binding keeps pointing at the views found at bind time.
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

public final class LayoutListItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imageHead;

  public final TextView tvConcent;

  public final TextView tvTitle;

  private LayoutListItemBinding(RelativeLayout rootView, ImageView imageHead,
      TextView tvConcent, TextView tvTitle) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.tvConcent = tvConcent;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutListItemBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  public static LayoutListItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutListItemBinding((RelativeLayout) rootView, imageHead, tvConcent, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing tvTitle yields a name ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
