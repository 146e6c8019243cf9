/*
 * Gives typed access to the activity_mt5_down layout: a header include bound through
 * LayoutBalckWBinding and three TextViews. inflate builds the layout and calls bind. bind looks
 * the children up by id in a fixed order and builds the binding only if all four are present;
 * otherwise it throws naming the first absent id. The root must be a RelativeLayout.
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

public final class ActivityMt5DownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included header, not the include's raw View, so the header's inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutBalckWBinding includedTitleHead;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLian;

  private ActivityMt5DownBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBalckWBinding includedTitleHead, @NonNull TextView tvConcent,
      @NonNull TextView tvCopy, @NonNull TextView tvLian) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.tvConcent = tvConcent;
    this.tvCopy = tvCopy;
    this.tvLian = tvLian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMt5DownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMt5DownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root as the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_mt5_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMt5DownBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // The order of lookups decides which id is reported. If tvCopy and tvLian are both absent, id
    // still equals R.id.tvCopy at the break, so the message names tvCopy.
    missingId: {
      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutBalckWBinding binding_includedTitleHead = LayoutBalckWBinding.bind(includedTitleHead);

      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLian;
      TextView tvLian = ViewBindings.findChildViewById(rootView, id);
      if (tvLian == null) {
        break missingId;
      }

      return new ActivityMt5DownBinding((RelativeLayout) rootView, binding_includedTitleHead,
          tvConcent, tvCopy, tvLian);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
