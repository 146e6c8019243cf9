/*
 * Turns the activity_confirm_order layout into an object holding typed references to its views.
 * Callers either call inflate, which builds the view tree from LayoutRes.activity_confirm_order
 * and passes it to bind, or call bind directly on a tree they already have. bind looks up fifteen
 * required children by id in a fixed order and wraps each included sub-layout in that sub-layout's
 * own binding. It calls the constructor only when every lookup succeeds; otherwise it throws an
 * error naming the first id not found. All fields are final and set once in the constructor, so an
 * instance always refers to a single view tree.
 */
package app.binding2;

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

import com.dalrerio.etlibrary.databinding.LayoutBottomOneBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutRelayoutTextTextImageBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_confirm_order layout.
 */
public final class ActivityConfirmOrderBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * included1 through included5 share one binding type, so each of the five included sub-layouts
   * exposes the same set of views and they differ only by the id used to find them.
   */
  @NonNull
  public final LayoutRelayoutTextTextImageBinding included1;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included2;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included3;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included4;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included5;

  @NonNull
  public final LayoutBottomOneBtnBinding includedOne;

  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final NestedScrollView nesScroll;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat rlayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMoney;

  /**
   * Stores views that have already been resolved and does not check them. bind is the path that
   * confirms each view exists before calling this.
   */
  public ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull LayoutRelayoutTextTextImageBinding included1,
      @NonNull LayoutRelayoutTextTextImageBinding included2,
      @NonNull LayoutRelayoutTextTextImageBinding included3,
      @NonNull LayoutRelayoutTextTextImageBinding included4,
      @NonNull LayoutRelayoutTextTextImageBinding included5,
      @NonNull LayoutBottomOneBtnBinding includedOne,
      @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull NestedScrollView nesScroll,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayoutCompat rlayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvDw, @NonNull TextView tvHead,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.image = image;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.included5 = included5;
    this.includedOne = includedOne;
    this.includedTitleHead = includedTitleHead;
    this.nesScroll = nesScroll;
    this.refreshLayout = refreshLayout;
    this.rlayout = rlayout;
    this.rvList = rvList;
    this.tvDw = tvDw;
    this.tvHead = tvHead;
    this.tvMoney = tvMoney;
  }

  /**
   * Returns the same root instance that was given to bind, for use with setContentView or for
   * adding to a parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and then adds the root to parent itself when asked.
   * A non-null parent still lets the inflater build layout params for the root. When
   * attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root in both cases, so the same lookups and errors apply
    // whether or not the view was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it. Reaching the
    // return inside the block means all fifteen lookups succeeded.
    missingId: {
      id = IdRes.image;
      // The cast is unchecked. If a view with this id exists but is not an ImageView, a
      // ClassCastException is thrown instead of the missing-view error.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdRes.included1;
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // The include's root is found by the include's id and then passed to that sub-layout's own
      // bind. That bind checks the sub-layout's views and can throw for them as well.
      LayoutRelayoutTextTextImageBinding included1Binding = LayoutRelayoutTextTextImageBinding.bind(included1);

      id = IdRes.included2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding included2Binding = LayoutRelayoutTextTextImageBinding.bind(included2);

      id = IdRes.included3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding included3Binding = LayoutRelayoutTextTextImageBinding.bind(included3);

      id = IdRes.included4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding included4Binding = LayoutRelayoutTextTextImageBinding.bind(included4);

      id = IdRes.included5;
      View included5 = ViewBindings.findChildViewById(rootView, id);
      if (included5 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding included5Binding = LayoutRelayoutTextTextImageBinding.bind(included5);

      id = IdRes.includedOne;
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      LayoutBottomOneBtnBinding includedOneBinding = LayoutBottomOneBtnBinding.bind(includedOne);

      id = IdRes.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutTitleHeadBinding includedTitleHeadBinding = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = IdRes.nesScroll;
      NestedScrollView nesScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nesScroll == null) {
        break missingId;
      }

      id = IdRes.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = IdRes.rlayout;
      LinearLayoutCompat rlayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (rlayout == null) {
        break missingId;
      }

      id = IdRes.rvList;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = IdRes.tvDw;
      TextView tvDw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = IdRes.tvHead;
      TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = IdRes.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The five bindings of the same
      // type could be swapped without a compile error, so a mix-up here would silently bind the
      // wrong sub-layout.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, image, included1Binding,
          included2Binding, included3Binding, included4Binding, included5Binding, includedOneBinding,
          includedTitleHeadBinding, nesScroll, refreshLayout, rlayout, rvList, tvDw, tvHead,
          tvMoney);
    }
    // Converts the numeric id still held in id into its resource name. For example, a missing
    // tvMoney is reported by the full resource name of IdRes.tvMoney rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
