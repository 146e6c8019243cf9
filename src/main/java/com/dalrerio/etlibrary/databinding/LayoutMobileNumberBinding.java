/*
 * Gives typed access to a LinearLayout-rooted layout holding an AppCompatEditText, a TextView and
 * a nested LinearLayout. Inflation and binding are separate steps: inflate creates the tree and
 * optionally adds it to a parent, and bind then resolves edtPhone, tvAreaCode and tvQh in that
 * order before constructing the object.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutMobileNumberBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatEditText edtPhone;

  public final TextView tvAreaCode;

  public final LinearLayout tvQh;

  private LayoutMobileNumberBinding(LinearLayout rootView,
      AppCompatEditText edtPhone, TextView tvAreaCode,
      LinearLayout tvQh) {
    this.rootView = rootView;
    this.edtPhone = edtPhone;
    this.tvAreaCode = tvAreaCode;
    this.tvQh = tvQh;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMobileNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMobileNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true, addView below does
    // it, so passing true with a null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.layout_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMobileNumberBinding bind(View rootView) {
    int id;
    // Each cast lookup throws ClassCastException rather than breaking if a view with the expected
    // id exists but has another type; only a null result reaches the missing-id path.
    missingId: {
      id = R.id.edtPhone;
      AppCompatEditText edtPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvQh;
      LinearLayout tvQh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tvQh == null) {
        break missingId;
      }

      return new LayoutMobileNumberBinding((LinearLayout) rootView, edtPhone, tvAreaCode, tvQh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
