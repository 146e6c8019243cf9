/*
 * Holds typed references to the views of an already-inflated layout with a RelativeLayout root.
 * These are four included layouts bound as LayoutTextEdtBinding, three more included layouts each
 * with its own binding class, and scroll, refresh, list and text views. bind is the only place
 * that builds a filled instance. It searches 18 ids under the root in a fixed order, wraps each
 * included view in its nested binding as soon as it is found, and either returns the binding or
 * throws for the first id it cannot find. No inflate method is declared, so the caller supplies
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalrerio.etlibrary.databinding.LayoutBottomTowBtnBinding;
import com.dalrerio.etlibrary.databinding.LayoutNoDataBinding;
import com.dalrerio.etlibrary.databinding.LayoutTextEdtBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import resource.ViewId;

public final class OrderListBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot returns this same object.
   */
  public final RelativeLayout rootView;

  /**
   * included1 through included4 share one binding class. Each wraps a different included view,
   * told apart only by the id it was found under.
   */
  public final LayoutTextEdtBinding included1;

  public final LayoutTextEdtBinding included2;

  public final LayoutTextEdtBinding included3;

  public final LayoutTextEdtBinding included4;

  /**
   * Like the other included fields, this holds a nested binding built in bind, not the raw
   * included view.
   */
  public final LayoutNoDataBinding includedNoData;

  public final LayoutTitleHeadBinding includedTitleHead;

  public final LayoutBottomTowBtnBinding includedTow;

  public final LinearLayout linOrderStart;

  public final NestedScrollView nestView;

  /**
   * Typed as SmartRefreshLayout, so the view under ViewId.refreshLayout must be that class or a
   * subclass, or the lookup's cast fails.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvOrderList;

  public final TextView tvEnd;

  public final TextView tvPayEnd;

  public final TextView tvPayStart;

  public final TextView tvStart;

  public final TextView tvTitle2;

  public final TextView tvTitle3;

  public final TextView tvTitle4;

  /**
   * Stores the given references with no null or type checks. Only bind guarantees they are
   * present.
   */
  public OrderListBinding(RelativeLayout rootView, LayoutTextEdtBinding included1,
      LayoutTextEdtBinding included2, LayoutTextEdtBinding included3, LayoutTextEdtBinding included4,
      LayoutNoDataBinding includedNoData, LayoutTitleHeadBinding includedTitleHead,
      LayoutBottomTowBtnBinding includedTow, LinearLayout linOrderStart,
      NestedScrollView nestView, SmartRefreshLayout refreshLayout, RecyclerView rvOrderList,
      TextView tvEnd, TextView tvPayEnd, TextView tvPayStart, TextView tvStart, TextView tvTitle2,
      TextView tvTitle3, TextView tvTitle4) {
    this.rootView = rootView;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.includedNoData = includedNoData;
    this.includedTitleHead = includedTitleHead;
    this.includedTow = includedTow;
    this.linOrderStart = linOrderStart;
    this.nestView = nestView;
    this.refreshLayout = refreshLayout;
    this.rvOrderList = rvOrderList;
    this.tvEnd = tvEnd;
    this.tvPayEnd = tvPayEnd;
    this.tvPayStart = tvPayStart;
    this.tvStart = tvStart;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break anywhere inside this block skips the return and falls to the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = ViewId.included1;
      // Only descendants of rootView are searched: each direct child and its subtree, never
      // rootView itself. A root that is not a ViewGroup makes this first lookup fail.
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // Binding right after the find means an included view is wrapped before the next id is
      // tried. Any exception from the nested bind escapes here unchanged, ahead of the remaining
      // lookups.
      LayoutTextEdtBinding binding_included1 = LayoutTextEdtBinding.bind(included1);

      id = ViewId.included2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_included2 = LayoutTextEdtBinding.bind(included2);

      id = ViewId.included3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_included3 = LayoutTextEdtBinding.bind(included3);

      id = ViewId.included4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      // The fourth LayoutTextEdtBinding. A missing included4 is reported even when the first three
      // were found and already bound.
      LayoutTextEdtBinding binding_included4 = LayoutTextEdtBinding.bind(included4);

      id = ViewId.includedNoData;
      View includedNoData = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData == null) {
        break missingId;
      }
      // Uses LayoutNoDataBinding rather than the text-entry binding, so this include's view is
      // wrapped by that class's own bind.
      LayoutNoDataBinding binding_includedNoData = LayoutNoDataBinding.bind(includedNoData);

      id = ViewId.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = ViewId.includedTow;
      View includedTow = ViewBindings.findChildViewById(rootView, id);
      if (includedTow == null) {
        break missingId;
      }
      // The last of seven nested bindings. After it, every lookup stores the found view directly.
      LayoutBottomTowBtnBinding binding_includedTow = LayoutBottomTowBtnBinding.bind(includedTow);

      id = ViewId.linOrderStart;
      LinearLayout linOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (linOrderStart == null) {
        break missingId;
      }

      id = ViewId.nestView;
      NestedScrollView nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = ViewId.refreshLayout;
      // The result is cast to SmartRefreshLayout at this assignment. A view with this id but
      // another class throws ClassCastException rather than taking the missing-view path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewId.rvOrderList;
      // Like every lookup, this finds the view at any depth under the root, not only among its
      // direct children.
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = ViewId.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = ViewId.tvPayEnd;
      TextView tvPayEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayEnd == null) {
        break missingId;
      }

      id = ViewId.tvPayStart;
      TextView tvPayStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStart == null) {
        break missingId;
      }

      id = ViewId.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = ViewId.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = ViewId.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = ViewId.tvTitle4;
      // Last of 18 lookups. Only when it succeeds does control reach the return.
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Example: if included1 through included4 and includedNoData are found but includedTitleHead
      // is not, five nested bindings are built and discarded. id holds ViewId.includedTitleHead,
      // and the twelve lookups after it never run.
      return new OrderListBinding((RelativeLayout) rootView, binding_included1, binding_included2,
          binding_included3, binding_included4, binding_includedNoData, binding_includedTitleHead,
          binding_includedTow, linOrderStart, nestView, refreshLayout, rvOrderList, tvEnd, tvPayEnd,
          tvPayStart, tvStart, tvTitle2, tvTitle3, tvTitle4);
    }
    // Converts the failing id to its resource name. If the id has no name in the resources,
    // getResourceName throws Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
