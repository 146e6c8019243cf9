/*
 * Binds the layout_image_text_text resource, a RelativeLayout root with an image view and two text
 * views. Callers use inflate to create and bind in one step, or call bind on an existing root.
 * bind requires imageHead, tvConcent and tvTitle and throws, naming the first one that is absent.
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

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Shares the field names tvConcent and tvTitle with LayoutEtChallengeMockExamBinding, but each
 * binding's fields refer to views in its own layout.
 */
public final class LayoutImageTextTextBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvTitle;

  private LayoutImageTextTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageHead,
      @NonNull TextView tvConcent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.tvConcent = tvConcent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTextTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout parameters are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_image_text_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in declaration order and skips the remaining lookups after the first miss.
   */
  @NonNull
  public static LayoutImageTextTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new LayoutImageTextTextBinding((RelativeLayout) rootView, imageHead, tvConcent,
          tvTitle);
    }
    // Resolves the id left by the failed lookup to its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
