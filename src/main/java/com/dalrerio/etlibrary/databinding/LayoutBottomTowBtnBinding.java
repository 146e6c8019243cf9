/*
 * Holds typed references to the root ConstraintLayout and the two TextViews of the
 * layout_bottom_tow_btn layout. Both inflate overloads build the view tree and pass its root to
 * bind, which finds each child by id in a fixed order and stops at the first one that is absent.
 * Callers keep the returned object and reach the views through its fields and getRoot.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBottomTowBtnBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReset;

  private LayoutBottomTowBtnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNext,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.tvNext = tvNext;
    this.tvReset = tvReset;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomTowBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTowBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so it supplies layout params without attaching the view.
    // Attaching happens in a separate step, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_tow_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTowBtnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // throws ClassCastException here.
      return new LayoutBottomTowBtnBinding((ConstraintLayout) rootView, tvNext, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
