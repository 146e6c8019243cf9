/*
 * Collects the ten views of a ConstraintLayout-rooted layout holding three AppCompatEditTexts,
 * three ImageViews, two LinearLayoutCompat containers and two TextViews. Callers obtain an
 * instance only through bind, directly or after one of the inflate overloads. bind looks the ten
 * children up one at a time and creates the binding only after all ten have been found. A failed
 * lookup ends the search at once and throws, so a binding with a null field cannot be built.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutPasswardEdtBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatEditText edtPassWard;

  public final AppCompatEditText edtPassWardLogin;

  public final AppCompatEditText edtSurePassWard;

  public final ImageView imagePassWard;

  public final ImageView imageShow;

  public final ImageView imageShow1;

  public final LinearLayoutCompat linPassWard;

  public final LinearLayoutCompat linPassWardInput;

  public final TextView tvFragent;

  public final TextView tvPassWard;

  /**
   * Several parameters share a type, such as the three AppCompatEditTexts, the three ImageViews
   * and the two TextViews, so a swapped argument in bind would still compile and would silently
   * assign the wrong view to a field.
   */
  private LayoutPasswardEdtBinding(ConstraintLayout rootView,
      AppCompatEditText edtPassWard, AppCompatEditText edtPassWardLogin,
      AppCompatEditText edtSurePassWard, ImageView imagePassWard,
      ImageView imageShow, ImageView imageShow1,
      LinearLayoutCompat linPassWard, LinearLayoutCompat linPassWardInput,
      TextView tvFragent, TextView tvPassWard) {
    this.rootView = rootView;
    this.edtPassWard = edtPassWard;
    this.edtPassWardLogin = edtPassWardLogin;
    this.edtSurePassWard = edtSurePassWard;
    this.imagePassWard = imagePassWard;
    this.imageShow = imageShow;
    this.imageShow1 = imageShow1;
    this.linPassWard = linPassWard;
    this.linPassWardInput = linPassWardInput;
    this.tvFragent = tvFragent;
    this.tvPassWard = tvPassWard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPasswardEdtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPasswardEdtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the binding can add the root itself; if attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_passward_edt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order edtPassWard, edtPassWardLogin, edtSurePassWard, imagePassWard,
   * imageShow, imageShow1, linPassWard, linPassWardInput, tvFragent, tvPassWard, and the first
   * null stops the rest; for example, if both imageShow and tvPassWard are missing, the exception
   * names imageShow.
   */
  public static LayoutPasswardEdtBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.edtPassWard;
      AppCompatEditText edtPassWard = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassWard == null) {
        break missingId;
      }

      id = R.id.edtPassWardLogin;
      AppCompatEditText edtPassWardLogin = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassWardLogin == null) {
        break missingId;
      }

      id = R.id.edtSurePassWard;
      AppCompatEditText edtSurePassWard = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSurePassWard == null) {
        break missingId;
      }

      id = R.id.imagePassWard;
      ImageView imagePassWard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePassWard == null) {
        break missingId;
      }

      id = R.id.imageShow;
      ImageView imageShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShow == null) {
        break missingId;
      }

      // imageShow1 is a separate id from imageShow, and both must be present in the layout.
      id = R.id.imageShow1;
      ImageView imageShow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageShow1 == null) {
        break missingId;
      }

      id = R.id.linPassWard;
      LinearLayoutCompat linPassWard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linPassWard == null) {
        break missingId;
      }

      id = R.id.linPassWardInput;
      LinearLayoutCompat linPassWardInput = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linPassWardInput == null) {
        break missingId;
      }

      id = R.id.tvFragent;
      TextView tvFragent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragent == null) {
        break missingId;
      }

      id = R.id.tvPassWard;
      TextView tvPassWard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPassWard == null) {
        break missingId;
      }

      return new LayoutPasswardEdtBinding((ConstraintLayout) rootView, edtPassWard,
          edtPassWardLogin, edtSurePassWard, imagePassWard, imageShow, imageShow1, linPassWard,
          linPassWardInput, tvFragent, tvPassWard);
    }
    // The message holds the full resource name of the id left in id by the last assignment before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
