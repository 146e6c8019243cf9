/*
 * Wraps the layout_privacy layout and exposes its three children as typed final fields under a
 * ConstraintLayout root. inflate creates the views and passes the root to bind. bind looks up each
 * child by id and either returns a full binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPrivacyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContract;

  @NonNull
  public final AppCompatImageView radioContract;

  @NonNull
  public final AppCompatTextView tvContract;

  private LayoutPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat layoutContract, @NonNull AppCompatImageView radioContract,
      @NonNull AppCompatTextView tvContract) {
    this.rootView = rootView;
    this.layoutContract = layoutContract;
    this.radioContract = radioContract;
    this.tvContract = tvContract;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here. Attaching happens through addView,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field layoutContract is filled from the layout_contract id, so an error here names
      // layout_contract rather than the field name.
      id = R.id.layout_contract;
      LinearLayoutCompat layoutContract = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.radioContract;
      AppCompatImageView radioContract = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (radioContract == null) {
        break missingId;
      }

      id = R.id.tvContract;
      AppCompatTextView tvContract = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new LayoutPrivacyBinding((ConstraintLayout) rootView, layoutContract, radioContract,
          tvContract);
    }
    // id still holds whichever lookup failed, so this call converts that id into its full resource
    // name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
