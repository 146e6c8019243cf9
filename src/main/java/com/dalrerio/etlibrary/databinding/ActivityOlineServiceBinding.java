/*
 * Binds the activity_oline_service layout, exposing a WebView, a FrameLayout named
 * customViewContainer, a RelativeLayout and a title header include. inflate creates the views and
 * hands the root to bind. bind resolves each view by id, wraps the header include in
 * LayoutTitleHeadBinding, and constructs the binding only after every lookup succeeds. Unlike the
 * RelativeLayout-rooted bindings here, this root is cast to LinearLayout, so the layout's top
 * element must be a LinearLayout.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityOlineServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final LayoutTitleHeadBinding includedTitle;

  @NonNull
  public final RelativeLayout relauypit;

  @NonNull
  public final WebView webView;

  private ActivityOlineServiceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout customViewContainer, @NonNull LayoutTitleHeadBinding includedTitle,
      @NonNull RelativeLayout relauypit, @NonNull WebView webView) {
    this.rootView = rootView;
    this.customViewContainer = customViewContainer;
    this.includedTitle = includedTitle;
    this.relauypit = relauypit;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oline_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOlineServiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.customViewContainer;
      // findChildViewById is generic, so its result is assigned straight to FrameLayout without a
      // written cast. A view of another type under this id fails with ClassCastException at this
      // assignment.
      FrameLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = R.id.includedTitle;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The header's own bind runs before the remaining ids are checked, so an error inside the
      // header surfaces first.
      LayoutTitleHeadBinding binding_includedTitle = LayoutTitleHeadBinding.bind(includedTitle);

      id = R.id.relauypit;
      RelativeLayout relauypit = ViewBindings.findChildViewById(rootView, id);
      if (relauypit == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though every child was
      // found.
      return new ActivityOlineServiceBinding((LinearLayout) rootView, customViewContainer,
          binding_includedTitle, relauypit, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
