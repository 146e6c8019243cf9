/*
 * Binds activity_protocol, the largest layout here, with twenty-one exposed views: five
 * ImageViews, three included sub-layouts each wrapped in its own binding type, two
 * LinearLayoutCompat containers, two RelativeLayouts, two RecyclerViews, a NestedScrollView and
 * six TextViews. bind resolves twenty of these by id. The twenty-first, linlayout, is the root
 * itself. Once every lookup succeeds, bind passes all of them to the private constructor, so a
 * returned binding never holds a null view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageDele;

  @NonNull
  public final ImageView imageGR;

  @NonNull
  public final ImageView imagePic;

  /**
   * Holds the included layout's binding, built by LayoutSeleImageTextBinding.bind on the view
   * found under includedAgree, rather than the raw View.
   */
  @NonNull
  public final LayoutSeleImageTextBinding includedAgree;

  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final LayoutImageTitleBinding includedTradingGroup;

  @NonNull
  public final LinearLayoutCompat linProtocol;

  @NonNull
  public final LinearLayoutCompat linXy;

  /**
   * linlayout refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final RelativeLayout linlayout;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * This pdfView is a plain ImageView, unlike the PDFView field of the same name in
   * ActivityPdfwebViewBinding. The view under this id in this layout must therefore be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView pdfView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListItem;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAraggemt;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTs;

  /**
   * Several parameters share a type: five are ImageView and six are TextView. A swap in the
   * argument order in bind would still compile but would wire the wrong views to fields, so the
   * order must match exactly.
   */
  private ActivityProtocolBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageDele,
      @NonNull ImageView imageGR, @NonNull ImageView imagePic,
      @NonNull LayoutSeleImageTextBinding includedAgree,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull LayoutImageTitleBinding includedTradingGroup,
      @NonNull LinearLayoutCompat linProtocol, @NonNull LinearLayoutCompat linXy,
      @NonNull RelativeLayout linlayout, @NonNull ImageView loading,
      @NonNull RelativeLayout loadingLayout, @NonNull ImageView pdfView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvListItem,
      @NonNull NestedScrollView scroll, @NonNull TextView tvAraggemt, @NonNull TextView tvConcent,
      @NonNull TextView tvLook, @NonNull TextView tvName, @NonNull TextView tvSure,
      @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.imageDele = imageDele;
    this.imageGR = imageGR;
    this.imagePic = imagePic;
    this.includedAgree = includedAgree;
    this.includedTitleHead = includedTitleHead;
    this.includedTradingGroup = includedTradingGroup;
    this.linProtocol = linProtocol;
    this.linXy = linXy;
    this.linlayout = linlayout;
    this.loading = loading;
    this.loadingLayout = loadingLayout;
    this.pdfView = pdfView;
    this.rvList = rvList;
    this.rvListItem = rvListItem;
    this.scroll = scroll;
    this.tvAraggemt = tvAraggemt;
    this.tvConcent = tvConcent;
    this.tvLook = tvLook;
    this.tvName = tvName;
    this.tvSure = tvSure;
    this.tvTs = tvTs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in the exception below.
    int id;
    // The same single-exit scheme as the other bindings applies: each null lookup breaks out with
    // id set to the view being sought, and that id is reported after the block.
    missingId: {
      id = R.id.imageDele;
      ImageView imageDele = ViewBindings.findChildViewById(rootView, id);
      if (imageDele == null) {
        break missingId;
      }

      id = R.id.imageGR;
      ImageView imageGR = ViewBindings.findChildViewById(rootView, id);
      if (imageGR == null) {
        break missingId;
      }

      id = R.id.imagePic;
      ImageView imagePic = ViewBindings.findChildViewById(rootView, id);
      if (imagePic == null) {
        break missingId;
      }

      id = R.id.includedAgree;
      View includedAgree = ViewBindings.findChildViewById(rootView, id);
      if (includedAgree == null) {
        break missingId;
      }
      // The nested bind runs immediately, so an error inside the included layout is thrown before
      // later ids here are checked.
      LayoutSeleImageTextBinding binding_includedAgree = LayoutSeleImageTextBinding.bind(includedAgree);

      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.includedTradingGroup;
      View includedTradingGroup = ViewBindings.findChildViewById(rootView, id);
      if (includedTradingGroup == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedTradingGroup = LayoutImageTitleBinding.bind(includedTradingGroup);

      id = R.id.linProtocol;
      LinearLayoutCompat linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.linXy;
      LinearLayoutCompat linXy = ViewBindings.findChildViewById(rootView, id);
      if (linXy == null) {
        break missingId;
      }

      // linlayout needs no lookup and cannot come back null. The root is cast directly and id is
      // left unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // the remaining lookups run.
      RelativeLayout linlayout = (RelativeLayout) rootView;

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // Assigned to ImageView by the generic lookup, so a view of another type under this id
      // throws ClassCastException at this line rather than breaking out of the block.
      ImageView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList and rvListItem are separate RecyclerViews found under different ids. Neither is
      // derived from the other.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvListItem;
      RecyclerView rvListItem = ViewBindings.findChildViewById(rootView, id);
      if (rvListItem == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvAraggemt;
      TextView tvAraggemt = ViewBindings.findChildViewById(rootView, id);
      if (tvAraggemt == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, so getRoot() and
      // linlayout are identical.
      return new ActivityProtocolBinding((RelativeLayout) rootView, imageDele, imageGR, imagePic,
          binding_includedAgree, binding_includedTitleHead, binding_includedTradingGroup,
          linProtocol, linXy, linlayout, loading, loadingLayout, pdfView, rvList, rvListItem,
          scroll, tvAraggemt, tvConcent, tvLook, tvName, tvSure, tvTs);
    }
    // Reached only through a break, so id holds the first view whose lookup failed, in the order
    // the lookups are written above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
