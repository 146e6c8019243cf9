/*
 * Binds the activity_transaction_log layout: a title header included from another layout, a
 * SmartRefreshLayout and a RecyclerView. bind looks these up under the root in that order and
 * wraps the header's view in its own LayoutTitleHeadBinding. It throws a NullPointerException
 * naming the first ID it cannot find. The inflate overloads only create the root and hand it to
 * bind.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityTransactionLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding rather than a plain view, so the header's children are reached through this
   * field.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTradeList;

  private ActivityTransactionLogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTradeList) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.refreshLayout = refreshLayout;
    this.rvTradeList = rvTradeList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching, when requested, happens below through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transaction_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionLogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its ID.
    int id;
    // Failures are reported in lookup order: includedTitleHead, then whatever the nested bind
    // checks, then refreshLayout, then rvTradeList.
    missingId: {
      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and throws for them itself,
      // before refreshLayout is looked up. A header that is missing a child is therefore reported
      // ahead of a missing refreshLayout.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTradeList;
      RecyclerView rvTradeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTradeList == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityTransactionLogBinding((LinearLayoutCompat) rootView,
          binding_includedTitleHead, refreshLayout, rvTradeList);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
