/*
 * Binds the layout_bottom_one_btn layout, a RelativeLayout holding one TextView, tvNext. It works
 * both on its own through inflate and nested, when DialogSubmitPayConterBinding passes its
 * included view to bind.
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

public final class LayoutBottomOneBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single child view; the enclosing dialog binding reaches it as includedOne.tvNext.
   */
  @NonNull
  public final TextView tvNext;

  private LayoutBottomOneBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomOneBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomOneBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the step below does so when asked, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_one_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomOneBtnBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report its ID.
    int id;
    // When the call comes from DialogSubmitPayConterBinding, rootView is the included view, so
    // that view must be a RelativeLayout for the cast below.
    missingId: {
      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayoutBottomOneBtnBinding((RelativeLayout) rootView, tvNext);
    }
    // The message always names tvNext, the only ID this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
