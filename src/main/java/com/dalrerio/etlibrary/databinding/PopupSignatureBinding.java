/*
 * Holds typed references to the views of the popup_signature layout: a ConstraintLayout root with
 * two ImageViews, a RelativeLayout, a SignatureView and three TextViews. An instance comes either
 * from inflate, which inflates the layout and hands its root to bind, or from bind alone on a root
 * that is already inflated. bind looks up every child and builds the object only when all seven
 * are found, so each public field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.SignatureView;

import androidx.viewbinding.ViewBindings;

public final class PopupSignatureBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageDele;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final TextView tvQM;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance comes from bind, after each child has been found.
   */
  private PopupSignatureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageDele, @NonNull RelativeLayout signatureLayout,
      @NonNull SignatureView signatureView, @NonNull TextView tvQM, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageDele = imageDele;
    this.signatureLayout = signatureLayout;
    this.signatureView = signatureView;
    this.tvQM = tvQM;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the
    // layout_ attributes on the root element are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is done by hand below, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSignatureBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order and id always holds the id being searched. The first child
    // that is absent, in this order, is therefore the one named in the exception, even if later
    // ones are missing too.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageDele;
      ImageView imageDele = ViewBindings.findChildViewById(rootView, id);
      if (imageDele == null) {
        break missingId;
      }

      id = R.id.signatureLayout;
      RelativeLayout signatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (signatureLayout == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.tvQM;
      TextView tvQM = ViewBindings.findChildViewById(rootView, id);
      if (tvQM == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new PopupSignatureBinding((ConstraintLayout) rootView, btnBack, imageDele,
          signatureLayout, signatureView, tvQM, tvSure, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view as it appears in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
