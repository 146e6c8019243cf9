/*
 * Gives typed access to the views of the activity_change_master_password layout so callers do not
 * repeat id lookups. inflate builds the layout from resources and hands its root to bind. bind
 * finds each required child by id, wraps the four included sub-layouts in their own binding types,
 * and only then calls the private constructor. A binding therefore exists only when every child
 * was found, which is what lets every field carry @NonNull. The root is cast to RelativeLayout, so
 * the layout's top element must be one.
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

public final class ActivityChangeMasterPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both password entry areas use LayoutTextEdtBinding, so includedNewPass and includedSurePass
   * can be told apart only by the id each was found under in bind.
   */
  @NonNull
  public final LayoutTextEdtBinding includedNewPass;

  @NonNull
  public final LayoutBottomOneBtnBinding includedOneBtn;

  @NonNull
  public final LayoutTextEdtBinding includedSurePass;

  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvSurePass;

  @NonNull
  public final TextView tvWerrr;

  @NonNull
  public final TextView tvWerrrSure;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityChangeMasterPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTextEdtBinding includedNewPass,
      @NonNull LayoutBottomOneBtnBinding includedOneBtn,
      @NonNull LayoutTextEdtBinding includedSurePass,
      @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull TextView tvNewPass,
      @NonNull TextView tvSurePass, @NonNull TextView tvWerrr, @NonNull TextView tvWerrrSure) {
    this.rootView = rootView;
    this.includedNewPass = includedNewPass;
    this.includedOneBtn = includedOneBtn;
    this.includedSurePass = includedSurePass;
    this.includedTitleHead = includedTitleHead;
    this.tvNewPass = tvNewPass;
    this.tvSurePass = tvSurePass;
    this.tvWerrr = tvWerrr;
    this.tvWerrrSure = tvWerrrSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeMasterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand afterwards, so the parent's layout params
    // still apply while the returned view stays the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_change_master_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the id checks in bind run however the layout was
    // created.
    return bind(root);
  }

  @NonNull
  public static ActivityChangeMasterPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // The labelled block is a single exit. Any lookup that returns null breaks out while id still
    // holds the id being sought, and the code after the block reports that id. Only a full pass
    // reaches the return.
    missingId: {
      id = R.id.includedNewPass;
      View includedNewPass = ViewBindings.findChildViewById(rootView, id);
      if (includedNewPass == null) {
        break missingId;
      }
      // The included layout is bound right after its own lookup, so a failure inside the nested
      // bind throws its own exception before any later id is checked.
      LayoutTextEdtBinding binding_includedNewPass = LayoutTextEdtBinding.bind(includedNewPass);

      id = R.id.includedOneBtn;
      View includedOneBtn = ViewBindings.findChildViewById(rootView, id);
      if (includedOneBtn == null) {
        break missingId;
      }
      LayoutBottomOneBtnBinding binding_includedOneBtn = LayoutBottomOneBtnBinding.bind(includedOneBtn);

      id = R.id.includedSurePass;
      View includedSurePass = ViewBindings.findChildViewById(rootView, id);
      if (includedSurePass == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedSurePass = LayoutTextEdtBinding.bind(includedSurePass);

      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.tvNewPass;
      TextView tvNewPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvSurePass;
      TextView tvSurePass = ViewBindings.findChildViewById(rootView, id);
      if (tvSurePass == null) {
        break missingId;
      }

      id = R.id.tvWerrr;
      TextView tvWerrr = ViewBindings.findChildViewById(rootView, id);
      if (tvWerrr == null) {
        break missingId;
      }

      id = R.id.tvWerrrSure;
      TextView tvWerrrSure = ViewBindings.findChildViewById(rootView, id);
      if (tvWerrrSure == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityChangeMasterPasswordBinding((RelativeLayout) rootView,
          binding_includedNewPass, binding_includedOneBtn, binding_includedSurePass,
          binding_includedTitleHead, tvNewPass, tvSurePass, tvWerrr, tvWerrrSure);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
