/*
 * Wraps the layout_preliminary_retest_list_item layout, a CardView root whose sixteen children are
 * exposed as typed final fields. One of them, includedOne, is not a plain view but a nested
 * LayoutBottomOneBtnBinding, built from the view found under its id. inflate leads into bind, and
 * bind fills the fields in a fixed order. The first id it cannot find stops the process with a
 * NullPointerException that carries that id's resource name. Callers reach the card itself through
 * getRoot.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPreliminaryRetestListItemBinding {
  /**
   * Held privately. bind requires the root view passed to it to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Exposes the included sub-layout through its own binding rather than as a raw View, so its
   * inner views are reached as includedOne's fields.
   */
  @NonNull
  public final LayoutBottomOneBtnBinding includedOne;

  @NonNull
  public final LinearLayoutCompat linAccount;

  @NonNull
  public final LinearLayoutCompat linAccountInfo;

  @NonNull
  public final LinearLayoutCompat linTime;

  @NonNull
  public final LinearLayoutCompat linTow;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCTime;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWayGroup;

  private LayoutPreliminaryRetestListItemBinding(@NonNull CardView rootView,
      @NonNull LayoutBottomOneBtnBinding includedOne, @NonNull LinearLayoutCompat linAccount,
      @NonNull LinearLayoutCompat linAccountInfo, @NonNull LinearLayoutCompat linTime,
      @NonNull LinearLayoutCompat linTow, @NonNull TextView tvAccount, @NonNull TextView tvCTime,
      @NonNull TextView tvGroup, @NonNull TextView tvLoginAccount, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyNum, @NonNull TextView tvNext, @NonNull TextView tvReset,
      @NonNull TextView tvTabel, @NonNull TextView tvTime, @NonNull TextView tvWayGroup) {
    this.rootView = rootView;
    this.includedOne = includedOne;
    this.linAccount = linAccount;
    this.linAccountInfo = linAccountInfo;
    this.linTime = linTime;
    this.linTow = linTow;
    this.tvAccount = tvAccount;
    this.tvCTime = tvCTime;
    this.tvGroup = tvGroup;
    this.tvLoginAccount = tvLoginAccount;
    this.tvMoney = tvMoney;
    this.tvMoneyNum = tvMoneyNum;
    this.tvNext = tvNext;
    this.tvReset = tvReset;
    this.tvTabel = tvTabel;
    this.tvTime = tvTime;
    this.tvWayGroup = tvWayGroup;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreliminaryRetestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreliminaryRetestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the card while still using parent for layout
    // params. The explicit addView below then requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_preliminary_retest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreliminaryRetestListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always records the id most recently tried, so leaving this block early points the error
    // message at the first absent view.
    missingId: {
      id = R.id.includedOne;
      // The included view is looked up as a plain View with no cast, because it is handed straight
      // to the nested binding's own bind.
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before any of the later ids are
      // checked. If linAccount is also missing, for example, whatever the nested bind does happens
      // first.
      LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);

      id = R.id.linAccount;
      // This and every following lookup cast to a specific class, so a view of another type under
      // the same id raises ClassCastException instead of the NullPointerException below.
      LinearLayoutCompat linAccount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.linAccountInfo;
      LinearLayoutCompat linAccountInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAccountInfo == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayoutCompat linTime = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.linTow;
      LinearLayoutCompat linTow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linTow == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCTime;
      TextView tvCTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCTime == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvLoginAccount;
      TextView tvLoginAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTabel;
      TextView tvTabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTabel == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWayGroup;
      TextView tvWayGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWayGroup == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Two adjacent TextViews swapped here would still
      // compile but would bind the wrong views.
      return new LayoutPreliminaryRetestListItemBinding((CardView) rootView, binding_includedOne,
          linAccount, linAccountInfo, linTime, linTow, tvAccount, tvCTime, tvGroup, tvLoginAccount,
          tvMoney, tvMoneyNum, tvNext, tvReset, tvTabel, tvTime, tvWayGroup);
    }
    // Converts the last id tried into its full resource name, so the exception names the layout
    // child that is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
