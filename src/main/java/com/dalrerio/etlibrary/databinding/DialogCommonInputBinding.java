/*
 * Binds the dialog_common_input layout: three text views, an edit text and two LinearLayouts under
 * a ConstraintLayout root. inflate creates the tree and hands its root to bind. bind looks up the
 * seven children by ID in field order and either builds the binding with all of them or throws a
 * NullPointerException naming the first absent ID.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class DialogCommonInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * The only editable view here; bind's cast throws ClassCastException if the layout has a
   * different class under this ID.
   */
  @NonNull
  public final AppCompatEditText dialogInput;

  @NonNull
  public final AppCompatTextView dialogInputConcent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * linBtn and linCenter are bound as plain LinearLayouts, so only LinearLayout members are
   * available without a further cast.
   */
  @NonNull
  public final LinearLayout linBtn;

  @NonNull
  public final LinearLayout linCenter;

  /**
   * Private; the only caller is bind, after all seven lookups have returned non-null views.
   */
  private DialogCommonInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatEditText dialogInput, @NonNull AppCompatTextView dialogInputConcent,
      @NonNull AppCompatTextView dialogTitle, @NonNull LinearLayout linBtn,
      @NonNull LinearLayout linCenter) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.dialogInput = dialogInput;
    this.dialogInputConcent = dialogInputConcent;
    this.dialogTitle = dialogTitle;
    this.linBtn = linBtn;
    this.linCenter = linCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static DialogCommonInputBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is set before each lookup, so a break leaves it at the missing view's ID. For example,
    // with only linCenter absent, all six earlier lookups succeed and the message names linCenter.
    missingId: {
      id = R.id.btnClose;
      AppCompatTextView btnClose = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatTextView btnConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialogInput;
      AppCompatEditText dialogInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialogInputConcent;
      AppCompatTextView dialogInputConcent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogInputConcent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.linBtn;
      LinearLayout linBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.linCenter;
      LinearLayout linCenter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      // Every argument is known to be non-null at this point; the root cast needs rootView to be a
      // ConstraintLayout.
      return new DialogCommonInputBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          dialogInput, dialogInputConcent, dialogTitle, linBtn, linCenter);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
