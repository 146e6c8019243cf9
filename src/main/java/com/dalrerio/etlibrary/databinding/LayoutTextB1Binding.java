/*
 * Wraps the view tree of R.layout.layout_text_b1, a LinearLayoutCompat root holding one TextView,
 * in an object with typed references. Both inflate overloads build the tree and hand it to bind,
 * which looks the TextView up once and throws if it is absent, so callers read tvConcent directly
 * instead of calling findViewById.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextB1Binding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvConcent;

  private LayoutTextB1Binding(@NonNull LinearLayoutCompat rootView, @NonNull TextView tvConcent) {
    this.rootView = rootView;
    this.tvConcent = tvConcent;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextB1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextB1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, though parent is still used to build the
    // root's layout params; attaching happens on the next line only if asked, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.layout_text_b1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextB1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvConcent;
      TextView tvConcent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      return new LayoutTextB1Binding((LinearLayoutCompat) rootView, tvConcent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
