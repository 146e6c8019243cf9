/*
 * Binds the activity_webview layout, which holds an included title header, an ImageView, a
 * TextView and a WebView under a LinearLayoutCompat root. The inflate overloads build the tree and
 * pass its root to bind. bind finds each child by ID in a fixed order, wraps the included header
 * in a LayoutTitleHeadBinding, and throws a NullPointerException naming the first ID it cannot
 * find, so a returned object always has all four fields set.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as LayoutTitleHeadBinding, the same type ActivityTransactionLogBinding holds for its
   * header.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitle;

  @NonNull
  public final ImageView pdfView;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleHeadBinding includedTitle, @NonNull ImageView pdfView,
      @NonNull TextView tvBg, @NonNull WebView webview) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.pdfView = pdfView;
    this.tvBg = tvBg;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Lookup order decides which ID is reported when several views are absent: with both pdfView
    // and webview missing, the message names pdfView.
    missingId: {
      id = R.id.includedTitle;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind passes through unchanged, naming an ID inside the
      // included layout rather than one of this layout's own.
      LayoutTitleHeadBinding binding_includedTitle = LayoutTitleHeadBinding.bind(includedTitle);

      id = R.id.pdfView;
      ImageView pdfView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat.
      return new ActivityWebviewBinding((LinearLayoutCompat) rootView, binding_includedTitle, pdfView,
          tvBg, webview);
    }
    // id here is always the one assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
