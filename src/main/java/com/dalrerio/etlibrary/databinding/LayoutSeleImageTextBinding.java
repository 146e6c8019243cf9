/*
 * Wraps the layout_sele_image_text layout and exposes five children as typed final fields under a
 * RelativeLayout root. Both inflate methods inflate the layout and pass the root to bind. bind
 * resolves the ids in a fixed order and returns only when all five are found. Otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSeleImageTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat layoutContract;

  @NonNull
  public final AppCompatImageView radio;

  @NonNull
  public final AppCompatImageView radioContract;

  @NonNull
  public final AppCompatTextView tvContract;

  @NonNull
  public final AppCompatTextView tvContract1;

  private LayoutSeleImageTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat layoutContract, @NonNull AppCompatImageView radio,
      @NonNull AppCompatImageView radioContract, @NonNull AppCompatTextView tvContract,
      @NonNull AppCompatTextView tvContract1) {
    this.rootView = rootView;
    this.layoutContract = layoutContract;
    this.radio = radio;
    this.radioContract = radioContract;
    this.tvContract = tvContract;
    this.tvContract1 = tvContract1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeleImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeleImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching. The addView below then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sele_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeleImageTextBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break from any null check leaves the failing id for
    // the error after the block.
    missingId: {
      // Unlike the privacy layout's layout_contract, this layout uses the camel-case id
      // layoutContract, and error messages report that form.
      id = R.id.layoutContract;
      LinearLayoutCompat layoutContract = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutContract == null) {
        break missingId;
      }

      id = R.id.radio;
      // radio and radioContract are looked up separately and must both be AppCompatImageView
      // instances, or their casts throw ClassCastException.
      AppCompatImageView radio = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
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

      id = R.id.tvContract1;
      AppCompatTextView tvContract1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContract1 == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a RelativeLayout.
      return new LayoutSeleImageTextBinding((RelativeLayout) rootView, layoutContract, radio,
          radioContract, tvContract, tvContract1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
