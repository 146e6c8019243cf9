/*
 * Binds R.layout.layout_wallet_have_data_bg, a RelativeLayout root, to a nested
 * LayoutTitleHeadBinding, a SmartRefreshLayout, a RecyclerView and a TextView. inflate and bind
 * follow the same flow as the other bindings here. The included title head is the exception: bind
 * finds it as a plain View and binds it through LayoutTitleHeadBinding.bind before looking up the
 * remaining children.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class LayoutWalletHaveDataBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field holds a binding for the included layout rather than a view, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSure;

  private LayoutWalletHaveDataBgBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHaveDataBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHaveDataBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and parent only shapes its LayoutParams; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_wallet_have_data_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHaveDataBgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.includedTitleHead;
      // This lookup is left as a View because only its presence is checked here; its children are
      // resolved by the nested bind below.
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // This runs before refreshLayout is looked up, so any exception from the nested bind
      // propagates first, and the missing-id path below is not taken.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Because the constructor receives the nested binding rather than the included view, the
      // included view stays reachable through includedTitleHead.getRoot().
      return new LayoutWalletHaveDataBgBinding((RelativeLayout) rootView,
          binding_includedTitleHead, refreshLayout, rvList, tvSure);
    }
    // id holds the first failed lookup; for example, a missing rvList skips the tvSure search and
    // the message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
