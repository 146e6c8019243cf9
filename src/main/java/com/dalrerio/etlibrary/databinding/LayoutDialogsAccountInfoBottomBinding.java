/*
 * Holds typed references to the root LinearLayoutCompat, four nested LayoutTextTextImageBinding
 * objects for the included layouts, and one TextView of the layout_dialogs_account_info_bottom
 * layout. bind finds each include's root view by id and at once binds it with
 * LayoutTextTextImageBinding.bind before moving on to the next id. The nested bindings are stored
 * as fields, so callers reach the inner views through included1 to included4, not through this
 * class.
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

public final class LayoutDialogsAccountInfoBottomBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTextTextImageBinding included1;

  @NonNull
  public final LayoutTextTextImageBinding included2;

  @NonNull
  public final LayoutTextTextImageBinding included3;

  @NonNull
  public final LayoutTextTextImageBinding included4;

  @NonNull
  public final TextView tvAccountInfoBottom;

  private LayoutDialogsAccountInfoBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTextTextImageBinding included1,
      @NonNull LayoutTextTextImageBinding included2,
      @NonNull LayoutTextTextImageBinding included3,
      @NonNull LayoutTextTextImageBinding included4, @NonNull TextView tvAccountInfoBottom) {
    this.rootView = rootView;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.tvAccountInfoBottom = tvAccountInfoBottom;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogsAccountInfoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogsAccountInfoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_dialogs_account_info_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogsAccountInfoBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with id still set to the id that was not found.
    int id;
    missingId: {
      id = R.id.included1;
      // An include is found as a plain View because only its root is needed here. Its own child
      // views are resolved by the nested bind call that follows.
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // The nested bind runs before the next outer id is checked. If a view is missing inside an
      // include, its own exception surfaces first, naming the inner id, before any later outer id
      // is looked up.
      LayoutTextTextImageBinding binding_included1 = LayoutTextTextImageBinding.bind(included1);

      id = R.id.included2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutTextTextImageBinding binding_included2 = LayoutTextTextImageBinding.bind(included2);

      id = R.id.included3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutTextTextImageBinding binding_included3 = LayoutTextTextImageBinding.bind(included3);

      id = R.id.included4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      LayoutTextTextImageBinding binding_included4 = LayoutTextTextImageBinding.bind(included4);

      // The XML id tv_account_info_bottom maps to the camel-case field tvAccountInfoBottom.
      id = R.id.tv_account_info_bottom;
      TextView tvAccountInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfoBottom == null) {
        break missingId;
      }

      // The outer root must be a LinearLayoutCompat for this cast to succeed; any other type
      // throws ClassCastException.
      return new LayoutDialogsAccountInfoBottomBinding((LinearLayoutCompat) rootView,
          binding_included1, binding_included2, binding_included3, binding_included4,
          tvAccountInfoBottom);
    }
    // id holds whichever outer id was last set. For example, if included1 to included3 are found
    // but included4 is not, the message names included4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
