/*
 * Binds the dialog_submit_pay_conter layout: an included one-button bar and two TextViews under a
 * RelativeLayout root. bind finds the included view first and wraps it in
 * LayoutBottomOneBtnBinding, then finds the two text views. The first missing ID is reported in a
 * NullPointerException, and only a complete set reaches the private constructor.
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

public final class DialogSubmitPayConterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposes the included bar through its own binding, so its button text is reached as
   * includedOne.tvNext.
   */
  @NonNull
  public final LayoutBottomOneBtnBinding includedOne;

  @NonNull
  public final TextView tvBlackHome;

  @NonNull
  public final TextView tvMoney;

  private DialogSubmitPayConterBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBottomOneBtnBinding includedOne, @NonNull TextView tvBlackHome,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.includedOne = includedOne;
    this.tvBlackHome = tvBlackHome;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubmitPayConterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubmitPayConterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_submit_pay_conter, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubmitPayConterBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // The lookup order is includedOne, then tvNext inside it through the nested bind, then
    // tvBlackHome, then tvMoney; the first absent view ends the search.
    missingId: {
      id = R.id.includedOne;
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      // If tvNext is missing inside the included view, the exception comes from
      // LayoutBottomOneBtnBinding.bind and names tvNext, not includedOne.
      LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);

      id = R.id.tvBlackHome;
      TextView tvBlackHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHome == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout, or the cast throws ClassCastException.
      return new DialogSubmitPayConterBinding((RelativeLayout) rootView, binding_includedOne,
          tvBlackHome, tvMoney);
    }
    // Reached only after a break, so id holds the ID of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
