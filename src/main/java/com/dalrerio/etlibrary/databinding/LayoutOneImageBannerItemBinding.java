/*
 * Binds a layout whose root is a CardView to the one ImageView inside it. Both inflate overloads
 * end in bind, which looks up imageConcent and, if it is present, wraps it together with the root.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutOneImageBannerItemBinding implements ViewBinding {
  private final CardView rootView;

  public final ImageView imageConcent;

  private LayoutOneImageBannerItemBinding(CardView rootView,
      ImageView imageConcent) {
    this.rootView = rootView;
    this.imageConcent = imageConcent;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static LayoutOneImageBannerItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOneImageBannerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here; the root is added
    // to the parent afterwards if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_image_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOneImageBannerItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageConcent;
      ImageView imageConcent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageConcent == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so binding a view of another type throws
      // ClassCastException.
      return new LayoutOneImageBannerItemBinding((CardView) rootView, imageConcent);
    }
    // Only reached when imageConcent was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
