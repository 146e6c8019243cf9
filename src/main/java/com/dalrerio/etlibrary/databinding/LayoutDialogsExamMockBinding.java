/*
 * Holds typed references to the root RelativeLayout of the layout_dialogs_exam_mock layout, with
 * two ImageViews, three TextViews and two nested bindings for included button bars. bind checks
 * the ids in field order, and each include is bound with its own class's bind as soon as its root
 * view is found. The stored nested bindings give callers access to the included layouts' views, so
 * the outer class holds no direct reference to them.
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

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutDialogsExamMockBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final LayoutBottomOneBtnBinding includedOne;

  @NonNull
  public final LayoutBottomTowBtnBinding includedTow;

  @NonNull
  public final TextView tvBlackHome;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTs;

  private LayoutDialogsExamMockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageHead, @NonNull LayoutBottomOneBtnBinding includedOne,
      @NonNull LayoutBottomTowBtnBinding includedTow, @NonNull TextView tvBlackHome,
      @NonNull TextView tvMoney, @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.image = image;
    this.imageHead = imageHead;
    this.includedOne = includedOne;
    this.includedTow = includedTow;
    this.tvBlackHome = tvBlackHome;
    this.tvMoney = tvMoney;
    this.tvTs = tvTs;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogsExamMockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogsExamMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_dialogs_exam_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogsExamMockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.includedOne;
      // The include's root is looked up as a plain View, and its typed children are resolved by
      // LayoutBottomOneBtnBinding.bind.
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);

      id = R.id.includedTow;
      View includedTow = ViewBindings.findChildViewById(rootView, id);
      if (includedTow == null) {
        break missingId;
      }
      // LayoutBottomTowBtnBinding.bind casts this view to ConstraintLayout and requires tvNext and
      // tvReset inside it. Otherwise it throws its own exception before tvBlackHome is looked up.
      LayoutBottomTowBtnBinding binding_includedTow = LayoutBottomTowBtnBinding.bind(includedTow);

      id = R.id.tvBlackHome;
      TextView tvBlackHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHome == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException at this cast.
      return new LayoutDialogsExamMockBinding((RelativeLayout) rootView, image, imageHead,
          binding_includedOne, binding_includedTow, tvBlackHome, tvMoney, tvTs);
    }
    // Example: if image, imageHead and both includes are found but tvMoney is not, id holds
    // R.id.tvMoney and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
