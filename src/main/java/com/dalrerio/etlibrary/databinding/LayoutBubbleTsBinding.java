/*
 * Holds typed references to the root RelativeLayout, the two BubbleLayout children and the four
 * TextViews of the layout_bubble_ts layout. Inflating goes through bind, which looks up the six
 * ids one after another and builds the binding only when all of them are found. A missing view
 * ends the lookup at once, so the exception names only the first absent id, even when later ones
 * are missing too.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.BubbleLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutBubbleTsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BubbleLayout bubbleBottom;

  @NonNull
  public final BubbleLayout bubbleRight;

  @NonNull
  public final TextView tvAccountIfon;

  @NonNull
  public final TextView tvReshut;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvUs;

  private LayoutBubbleTsBinding(@NonNull RelativeLayout rootView,
      @NonNull BubbleLayout bubbleBottom, @NonNull BubbleLayout bubbleRight,
      @NonNull TextView tvAccountIfon, @NonNull TextView tvReshut, @NonNull TextView tvShow,
      @NonNull TextView tvUs) {
    this.rootView = rootView;
    this.bubbleBottom = bubbleBottom;
    this.bubbleRight = bubbleRight;
    this.tvAccountIfon = tvAccountIfon;
    this.tvReshut = tvReshut;
    this.tvShow = tvShow;
    this.tvUs = tvUs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleTsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleTsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it, and then added only when
    // asked. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_bubble_ts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleTsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      // The ids are checked in the same order as the fields, and that order decides which id is
      // reported when several are missing.
      id = R.id.bubbleBottom;
      BubbleLayout bubbleBottom = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBottom == null) {
        break missingId;
      }

      id = R.id.bubbleRight;
      BubbleLayout bubbleRight = ViewBindings.findChildViewById(rootView, id);
      if (bubbleRight == null) {
        break missingId;
      }

      id = R.id.tvAccountIfon;
      TextView tvAccountIfon = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountIfon == null) {
        break missingId;
      }

      id = R.id.tvReshut;
      TextView tvReshut = ViewBindings.findChildViewById(rootView, id);
      if (tvReshut == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tvUs;
      TextView tvUs = ViewBindings.findChildViewById(rootView, id);
      if (tvUs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutBubbleTsBinding((RelativeLayout) rootView, bubbleBottom, bubbleRight,
          tvAccountIfon, tvReshut, tvShow, tvUs);
    }
    // Example: if both bubbles are found but tvAccountIfon is not, id still holds
    // R.id.tvAccountIfon, so the message ends with a resource name of the form
    // package:id/tvAccountIfon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
