/*
 * Holds typed references to twenty-two views inside R.layout.layout_text_edtview, whose root is a
 * RelativeLayout: image views, an AppCompatEditText, text views, and nested RelativeLayout,
 * LinearLayout and LinearLayoutCompat containers. The inflate overloads create the tree and pass
 * it to bind, which checks each required child in a fixed order. It builds the object through the
 * private constructor only when every child is present. Callers then reach the views through the
 * final fields and the container through getRoot, with no further lookups.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTextEdtviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ImagePic;

  @NonNull
  public final ImageView ImagePic1;

  @NonNull
  public final ImageView ImagePic2;

  @NonNull
  public final AppCompatEditText edtContent;

  /**
   * Typed as TextView, and bind casts the found view to TextView, so a layout that declares
   * another view class here fails with ClassCastException during bind.
   */
  @NonNull
  public final TextView edtPassWardLogin;

  @NonNull
  public final LinearLayoutCompat linAddre;

  @NonNull
  public final LinearLayout linPassWardInput;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RelativeLayout relayoutCity;

  @NonNull
  public final RelativeLayout relayoutCounty;

  @NonNull
  public final RelativeLayout relayoutEdt;

  @NonNull
  public final RelativeLayout relayoutEndDate;

  @NonNull
  public final RelativeLayout relayoutProvince;

  @NonNull
  public final RelativeLayout relayoutStartDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCounty;

  @NonNull
  public final TextView tvDol;

  @NonNull
  public final TextView tvEndDateContent;

  /**
   * Typed as ImageView; bind casts to ImageView, so only ImageView members are reachable through
   * this field without a further cast.
   */
  @NonNull
  public final ImageView tvFragent;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStartDateContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, after each argument has been checked non-null; the
   * constructor itself only stores the references and does no checking.
   */
  private LayoutTextEdtviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ImagePic,
      @NonNull ImageView ImagePic1, @NonNull ImageView ImagePic2,
      @NonNull AppCompatEditText edtContent, @NonNull TextView edtPassWardLogin,
      @NonNull LinearLayoutCompat linAddre, @NonNull LinearLayout linPassWardInput,
      @NonNull RelativeLayout relayout, @NonNull RelativeLayout relayoutCity,
      @NonNull RelativeLayout relayoutCounty, @NonNull RelativeLayout relayoutEdt,
      @NonNull RelativeLayout relayoutEndDate, @NonNull RelativeLayout relayoutProvince,
      @NonNull RelativeLayout relayoutStartDate, @NonNull TextView tvCity,
      @NonNull TextView tvCounty, @NonNull TextView tvDol, @NonNull TextView tvEndDateContent,
      @NonNull ImageView tvFragent, @NonNull TextView tvProvince,
      @NonNull TextView tvStartDateContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ImagePic = ImagePic;
    this.ImagePic1 = ImagePic1;
    this.ImagePic2 = ImagePic2;
    this.edtContent = edtContent;
    this.edtPassWardLogin = edtPassWardLogin;
    this.linAddre = linAddre;
    this.linPassWardInput = linPassWardInput;
    this.relayout = relayout;
    this.relayoutCity = relayoutCity;
    this.relayoutCounty = relayoutCounty;
    this.relayoutEdt = relayoutEdt;
    this.relayoutEndDate = relayoutEndDate;
    this.relayoutProvince = relayoutProvince;
    this.relayoutStartDate = relayoutStartDate;
    this.tvCity = tvCity;
    this.tvCounty = tvCounty;
    this.tvDol = tvDol;
    this.tvEndDateContent = tvEndDateContent;
    this.tvFragent = tvFragent;
    this.tvProvince = tvProvince;
    this.tvStartDateContent = tvStartDateContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the RelativeLayout the tree was bound on; this is the view to pass to setContentView
   * or add to a container when inflate was called without attaching.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML have no parent to resolve against, so
   * the returned root carries no layout params until something adds it.
   */
  @NonNull
  public static LayoutTextEdtviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextEdtviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching; parent still shapes the root's layout params,
    // and attaching is done by the explicit addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_text_edtview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but the final cast to RelativeLayout throws ClassCastException if rootView
   * is another type, and that cast runs only after all lookups have succeeded.
   */
  @NonNull
  public static LayoutTextEdtviewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check fails the break leaves id on the view
    // that was missing. For example, if tvCity is absent, id equals R.id.tvCity, the constructor
    // is skipped, and the message names tvCity; tvCounty through tvTitle are never searched.
    missingId: {
      id = R.id.ImagePic;
      // findChildViewById returns null when no child of rootView carries the id, which sends
      // control to the throw below; the cast assumes the layout declares an ImageView with this
      // id.
      ImageView ImagePic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePic == null) {
        break missingId;
      }

      id = R.id.ImagePic1;
      ImageView ImagePic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePic1 == null) {
        break missingId;
      }

      id = R.id.ImagePic2;
      ImageView ImagePic2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ImagePic2 == null) {
        break missingId;
      }

      id = R.id.edtContent;
      AppCompatEditText edtContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edtPassWardLogin;
      TextView edtPassWardLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edtPassWardLogin == null) {
        break missingId;
      }

      id = R.id.linAddre;
      LinearLayoutCompat linAddre = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAddre == null) {
        break missingId;
      }

      id = R.id.linPassWardInput;
      LinearLayout linPassWardInput = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linPassWardInput == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.relayoutCity;
      RelativeLayout relayoutCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutCity == null) {
        break missingId;
      }

      id = R.id.relayoutCounty;
      RelativeLayout relayoutCounty = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutCounty == null) {
        break missingId;
      }

      id = R.id.relayoutEdt;
      RelativeLayout relayoutEdt = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutEdt == null) {
        break missingId;
      }

      id = R.id.relayoutEndDate;
      RelativeLayout relayoutEndDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutEndDate == null) {
        break missingId;
      }

      id = R.id.relayoutProvince;
      RelativeLayout relayoutProvince = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutProvince == null) {
        break missingId;
      }

      id = R.id.relayoutStartDate;
      RelativeLayout relayoutStartDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relayoutStartDate == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCounty;
      TextView tvCounty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounty == null) {
        break missingId;
      }

      id = R.id.tvDol;
      TextView tvDol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDol == null) {
        break missingId;
      }

      id = R.id.tvEndDateContent;
      TextView tvEndDateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateContent == null) {
        break missingId;
      }

      id = R.id.tvFragent;
      ImageView tvFragent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragent == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvStartDateContent;
      TextView tvStartDateContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The arguments must follow the
      // constructor's parameter order, because many parameters share a type and a swap between
      // them would still compile.
      return new LayoutTextEdtviewBinding((RelativeLayout) rootView, ImagePic, ImagePic1,
          ImagePic2, edtContent, edtPassWardLogin, linAddre, linPassWardInput, relayout,
          relayoutCity, relayoutCounty, relayoutEdt, relayoutEndDate, relayoutProvince,
          relayoutStartDate, tvCity, tvCounty, tvDol, tvEndDateContent, tvFragent, tvProvince,
          tvStartDateContent, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view. The failure is raised as NullPointerException, so code catching that
    // type will see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
