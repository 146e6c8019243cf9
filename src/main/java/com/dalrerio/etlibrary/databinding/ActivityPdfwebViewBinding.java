/*
 * Binds activity_pdfweb_view: a title header include, a LinearLayoutCompat, a TextView and a
 * PDFView from the barteksc pdfviewer library. Control flows from inflate to bind to the private
 * constructor. bind checks the four children in field order and throws on the first absent one, so
 * callers never receive a partly filled binding. The root is cast to RelativeLayout.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPdfwebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final LinearLayoutCompat linMinute;

  /**
   * The lookup assigns this view directly to PDFView, so the view under id pdfView in this layout
   * must be that class or a subclass.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvMinute;

  /**
   * Private so that only bind, after its null checks, can supply these views.
   */
  private ActivityPdfwebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull LinearLayoutCompat linMinute, @NonNull PDFView pdfView,
      @NonNull TextView tvMinute) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.linMinute = linMinute;
    this.pdfView = pdfView;
    this.tvMinute = tvMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfwebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfwebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pdfweb_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfwebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // Lookups run in the same order as the fields. For example, if only tvMinute is absent, the
    // first three succeed and the exception names tvMinute.
    missingId: {
      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.linMinute;
      LinearLayoutCompat linMinute = ViewBindings.findChildViewById(rootView, id);
      if (linMinute == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all children are
      // found.
      return new ActivityPdfwebViewBinding((RelativeLayout) rootView, binding_includedTitleHead,
          linMinute, pdfView, tvMinute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
