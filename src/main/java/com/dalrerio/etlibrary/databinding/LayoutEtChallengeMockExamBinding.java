/*
 * Wraps the views of the layout resource layout_et_challenge_mock_exam in one object with a final
 * field for each looked-up view, so callers reach them without their own findViewById calls. Both
 * inflate overloads lead into bind. bind looks up every required view beneath the given root in a
 * fixed order and either builds the object or throws. Four included sub-layouts are passed to
 * LayoutSeleImageTextBinding.bind and one to LayoutBalckWBinding.bind, so those nested objects are
 * built in the same pass. An instance never changes once built and holds nothing besides view
 * references.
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

import com.dalrerio.etlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * non-null once an instance exists, since bind throws instead of constructing one with a missing
 * view.
 */
public final class LayoutEtChallengeMockExamBinding {
  /**
   * Kept private and exposed through getRoot; it is the same View that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imagePreliminary;

  @NonNull
  public final ImageView imageQust;

  @NonNull
  public final ImageView imageRetest;

  @NonNull
  public final ImageView imageRightBg;

  @NonNull
  public final ImageView imageVMock;

  /**
   * Holds a nested binding built from the included view, not the included view itself; its own
   * fields reach the views inside that include. included2 to included4 follow the same pattern.
   */
  @NonNull
  public final LayoutSeleImageTextBinding included1;

  @NonNull
  public final LayoutSeleImageTextBinding included2;

  @NonNull
  public final LayoutSeleImageTextBinding included3;

  @NonNull
  public final LayoutSeleImageTextBinding included4;

  /**
   * A nested binding of a different type from the four included fields above, built by
   * LayoutBalckWBinding.bind.
   */
  @NonNull
  public final LayoutBalckWBinding includedBlack;

  @NonNull
  public final LinearLayoutCompat linLayout;

  @NonNull
  public final LinearLayoutCompat linPreliminaryTest;

  @NonNull
  public final LinearLayoutCompat linSan;

  @NonNull
  public final LinearLayoutCompat linlayoutExam;

  @NonNull
  public final NestedScrollView nesScroll;

  @NonNull
  public final RelativeLayout ralyuaou;

  /**
   * Its type comes from the SmartRefresh library rather than the platform, so the layout must
   * declare that class at this id for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relaupoit;

  @NonNull
  public final RelativeLayout relayout;

  @NonNull
  public final RelativeLayout relayout1;

  @NonNull
  public final LinearLayoutCompat rlayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNav;

  @NonNull
  public final TextView tvPreliminaryTest;

  @NonNull
  public final TextView tvRetest;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTs;

  /**
   * Stores each argument unchanged. Many parameters share a type, ImageView or TextView for
   * example, so swapping two arguments in the call at the end of bind would still compile and bind
   * the wrong view.
   */
  private LayoutEtChallengeMockExamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageBg, @NonNull ImageView imagePreliminary, @NonNull ImageView imageQust,
      @NonNull ImageView imageRetest, @NonNull ImageView imageRightBg, @NonNull ImageView imageVMock,
      @NonNull LayoutSeleImageTextBinding included1, @NonNull LayoutSeleImageTextBinding included2,
      @NonNull LayoutSeleImageTextBinding included3, @NonNull LayoutSeleImageTextBinding included4,
      @NonNull LayoutBalckWBinding includedBlack, @NonNull LinearLayoutCompat linLayout,
      @NonNull LinearLayoutCompat linPreliminaryTest, @NonNull LinearLayoutCompat linSan,
      @NonNull LinearLayoutCompat linlayoutExam, @NonNull NestedScrollView nesScroll,
      @NonNull RelativeLayout ralyuaou, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relaupoit, @NonNull RelativeLayout relayout, @NonNull RelativeLayout relayout1,
      @NonNull LinearLayoutCompat rlayout, @NonNull RecyclerView rvList, @NonNull TextView tvConcent,
      @NonNull TextView tvDw, @NonNull TextView tvExam, @NonNull TextView tvMoney, @NonNull TextView tvNav,
      @NonNull TextView tvPreliminaryTest, @NonNull TextView tvRetest, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTs) {
    this.rootView = rootView;
    this.image = image;
    this.imageBg = imageBg;
    this.imagePreliminary = imagePreliminary;
    this.imageQust = imageQust;
    this.imageRetest = imageRetest;
    this.imageRightBg = imageRightBg;
    this.imageVMock = imageVMock;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.includedBlack = includedBlack;
    this.linLayout = linLayout;
    this.linPreliminaryTest = linPreliminaryTest;
    this.linSan = linSan;
    this.linlayoutExam = linlayoutExam;
    this.nesScroll = nesScroll;
    this.ralyuaou = ralyuaou;
    this.refreshLayout = refreshLayout;
    this.relaupoit = relaupoit;
    this.relayout = relayout;
    this.relayout1 = relayout1;
    this.rlayout = rlayout;
    this.rvList = rvList;
    this.tvConcent = tvConcent;
    this.tvDw = tvDw;
    this.tvExam = tvExam;
    this.tvMoney = tvMoney;
    this.tvNav = tvNav;
    this.tvPreliminaryTest = tvPreliminaryTest;
    this.tvRetest = tvRetest;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTs = tvTs;
  }

  /**
   * Returns the top-level view that bind received; callers add this to their hierarchy when
   * inflate was called without attaching.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the root element are
   * not resolved against any container.
   */
  @NonNull
  public static LayoutEtChallengeMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEtChallengeMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; attaching is done by hand below. The parent is still passed so the
    // root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.layout_et_challenge_mock_exam, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that already contains this layout's views, such as one inflated elsewhere, and
   * is also the last step of both inflate overloads.
   */
  @NonNull
  public static LayoutEtChallengeMockExamBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labelled block to the error path that follows it; the
    // return inside runs only when every lookup succeeds. Lookups stop at the first miss, so if
    // both tvNav and tvTs were absent the message would name only tvNav.
    missingId: {
      id = R.id.image;
      // findChildViewById searches beneath rootView and returns null when nothing carries the id.
      // The result is assigned to the declared type, so a view of another class under the same id
      // fails with ClassCastException rather than reaching the error path.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.imagePreliminary;
      ImageView imagePreliminary = ViewBindings.findChildViewById(rootView, id);
      if (imagePreliminary == null) {
        break missingId;
      }

      id = R.id.imageQust;
      ImageView imageQust = ViewBindings.findChildViewById(rootView, id);
      if (imageQust == null) {
        break missingId;
      }

      id = R.id.imageRetest;
      ImageView imageRetest = ViewBindings.findChildViewById(rootView, id);
      if (imageRetest == null) {
        break missingId;
      }

      id = R.id.imageRightBg;
      ImageView imageRightBg = ViewBindings.findChildViewById(rootView, id);
      if (imageRightBg == null) {
        break missingId;
      }

      id = R.id.imageVMock;
      ImageView imageVMock = ViewBindings.findChildViewById(rootView, id);
      if (imageVMock == null) {
        break missingId;
      }

      id = R.id.included1;
      // Looked up as a plain View, because only the nested binding built from it is kept.
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw for a view missing inside
      // the include, before any later view here is checked.
      LayoutSeleImageTextBinding binding_included1 = LayoutSeleImageTextBinding.bind(included1);

      id = R.id.included2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_included2 = LayoutSeleImageTextBinding.bind(included2);

      id = R.id.included3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_included3 = LayoutSeleImageTextBinding.bind(included3);

      id = R.id.included4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_included4 = LayoutSeleImageTextBinding.bind(included4);

      id = R.id.includedBlack;
      View includedBlack = ViewBindings.findChildViewById(rootView, id);
      if (includedBlack == null) {
        break missingId;
      }
      LayoutBalckWBinding binding_includedBlack = LayoutBalckWBinding.bind(includedBlack);

      id = R.id.linLayout;
      LinearLayoutCompat linLayout = ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.linPreliminaryTest;
      LinearLayoutCompat linPreliminaryTest = ViewBindings.findChildViewById(rootView, id);
      if (linPreliminaryTest == null) {
        break missingId;
      }

      id = R.id.linSan;
      LinearLayoutCompat linSan = ViewBindings.findChildViewById(rootView, id);
      if (linSan == null) {
        break missingId;
      }

      id = R.id.linlayoutExam;
      LinearLayoutCompat linlayoutExam = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutExam == null) {
        break missingId;
      }

      id = R.id.nesScroll;
      NestedScrollView nesScroll = ViewBindings.findChildViewById(rootView, id);
      if (nesScroll == null) {
        break missingId;
      }

      id = R.id.ralyuaou;
      RelativeLayout ralyuaou = ViewBindings.findChildViewById(rootView, id);
      if (ralyuaou == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relaupoit;
      RelativeLayout relaupoit = ViewBindings.findChildViewById(rootView, id);
      if (relaupoit == null) {
        break missingId;
      }

      id = R.id.relayout;
      RelativeLayout relayout = ViewBindings.findChildViewById(rootView, id);
      if (relayout == null) {
        break missingId;
      }

      id = R.id.relayout1;
      RelativeLayout relayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relayout1 == null) {
        break missingId;
      }

      id = R.id.rlayout;
      LinearLayoutCompat rlayout = ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNav;
      TextView tvNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNav == null) {
        break missingId;
      }

      id = R.id.tvPreliminaryTest;
      TextView tvPreliminaryTest = ViewBindings.findChildViewById(rootView, id);
      if (tvPreliminaryTest == null) {
        break missingId;
      }

      id = R.id.tvRetest;
      TextView tvRetest = ViewBindings.findChildViewById(rootView, id);
      if (tvRetest == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of another class
      // passed to bind throws ClassCastException here, after all lookups have succeeded.
      return new LayoutEtChallengeMockExamBinding((RelativeLayout) rootView, image, imageBg,
          imagePreliminary, imageQust, imageRetest, imageRightBg, imageVMock, binding_included1,
          binding_included2, binding_included3, binding_included4, binding_includedBlack, linLayout,
          linPreliminaryTest, linSan, linlayoutExam, nesScroll, ralyuaou, refreshLayout,
          relaupoit, relayout, relayout1, rlayout, rvList, tvConcent, tvDw, tvExam, tvMoney,
          tvNav, tvPreliminaryTest, tvRetest, tvStart, tvTitle, tvTs);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id produces a NullPointerException, never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
