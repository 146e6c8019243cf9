/*
 * Holds typed references to the views of the activity_signature layout, so callers reach them as
 * fields instead of looking each one up. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds nine child views by ID in a fixed order and stops at the first
 * absent one with a NullPointerException naming that ID. Only when all nine are found does the
 * private constructor run, so every public field is set exactly once and is never null afterwards.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.SignatureView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignatureBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageDele;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final RelativeLayout signatureLayout;

  /**
   * Typed as the library's own SignatureView, so bind's cast throws ClassCastException if the
   * layout puts a different view class under this ID; the same holds for every other cast in bind.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvQM;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has succeeded.
   */
  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageDele, @NonNull ImageView loading, @NonNull LinearLayout loadingLayout,
      @NonNull RelativeLayout signatureLayout, @NonNull SignatureView signatureView,
      @NonNull TextView tvQM, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageDele = imageDele;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.signatureLayout = signatureLayout;
    this.signatureView = signatureView;
    this.tvQM = tvQM;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from the parent's type without adding the root to it; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view is reported only once the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID whose view was
    // null. For example, if imageDele and tvTitle are both absent, the search stops at imageDele
    // and the message names imageDele's resource, never tvTitle's.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageDele;
      ImageView imageDele = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageDele == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.signatureLayout;
      RelativeLayout signatureLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = (SignatureView) ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvQM;
      TextView tvQM = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQM == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; this return
      // is the only way out of the block that skips the throw below.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, btnBack, imageDele, loading,
          loadingLayout, signatureLayout, signatureView, tvQM, tvSure, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
