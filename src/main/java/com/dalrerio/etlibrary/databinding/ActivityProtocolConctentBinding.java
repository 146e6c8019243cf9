/*
 * Binds activity_protocol_conctent, exposing a title header include and a WebView under a
 * LinearLayoutCompat root. inflate creates the layout and calls bind. bind finds the header and
 * wraps it in LayoutTitleHeadBinding, then finds the WebView, and only then builds the binding. An
 * absent view raises a NullPointerException naming its id.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProtocolConctentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  /**
   * The field follows this layout's id, R.id.webview, in lower case. It is distinct from the
   * webView field in ActivityOlineServiceBinding.
   */
  @NonNull
  public final WebView webview;

  private ActivityProtocolConctentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull WebView webview) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolConctentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolConctentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as this layout's root. attachToParent then adds
    // it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protocol_conctent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolConctentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // The header is bound before the WebView is looked up. If both are absent, the message names
      // includedTitleHead.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayoutCompat.
      return new ActivityProtocolConctentBinding((LinearLayoutCompat) rootView,
          binding_includedTitleHead, webview);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
