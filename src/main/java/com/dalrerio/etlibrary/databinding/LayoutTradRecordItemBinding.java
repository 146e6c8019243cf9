/*
 * Wraps the view tree of R.layout.layout_trad_record_item and exposes each required child as a
 * final public field, with a LinearLayoutCompat as the root. A binding is obtained in one of two
 * ways. Either inflate creates the tree and hands its root to bind, or a caller passes bind a view
 * that was inflated elsewhere. bind resolves every child by id in a fixed order and calls the
 * private constructor only when all of them were found, so a binding that exists never holds a
 * null field. The fields are assigned once, so a binding stays tied to the one tree it was bound
 * to.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private; holding a binding keeps its
 * whole view tree reachable.
 */
public final class LayoutTradRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is filled from the R.id of the same name under rootView; if an id is removed
   * from the layout, bind throws for it instead of leaving the field null.
   */
  @NonNull
  public final LinearLayoutCompat linConcent;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final TextView tvColseTime;

  @NonNull
  public final TextView tvConcetLots;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLots;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPritf;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpacer;

  @NonNull
  public final TextView tvSpacerFree;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTp;

  /**
   * It does no null checks of its own and relies on bind having verified every argument first.
   */
  private LayoutTradRecordItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat linConcent, @NonNull LinearLayoutCompat linTitle,
      @NonNull TextView tvColseTime, @NonNull TextView tvConcetLots, @NonNull TextView tvDis,
      @NonNull TextView tvEndTime, @NonNull TextView tvFree, @NonNull TextView tvLabel,
      @NonNull TextView tvLots, @NonNull TextView tvName, @NonNull TextView tvOpenTime,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPritf, @NonNull TextView tvProfit,
      @NonNull TextView tvSl, @NonNull TextView tvSpacer, @NonNull TextView tvSpacerFree,
      @NonNull TextView tvStartTime, @NonNull TextView tvTp) {
    this.rootView = rootView;
    this.linConcent = linConcent;
    this.linTitle = linTitle;
    this.tvColseTime = tvColseTime;
    this.tvConcetLots = tvConcetLots;
    this.tvDis = tvDis;
    this.tvEndTime = tvEndTime;
    this.tvFree = tvFree;
    this.tvLabel = tvLabel;
    this.tvLots = tvLots;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOrderNo = tvOrderNo;
    this.tvPritf = tvPritf;
    this.tvProfit = tvProfit;
    this.tvSl = tvSl;
    this.tvSpacer = tvSpacer;
    this.tvSpacerFree = tvSpacerFree;
    this.tvStartTime = tvStartTime;
    this.tvTp = tvTp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTradRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout_ attributes have no container to build LayoutParams
    // from and are not applied; use the three-argument overload when the target container is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTradRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root rather than parent,
    // while parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.layout_trad_record_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // the view is added before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTradRecordItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.linConcent;
      // A missing id gives null and breaks out, but a view with that id of another type makes the
      // cast throw ClassCastException instead of the missing-view error.
      LinearLayoutCompat linConcent = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linConcent == null) {
        break missingId;
      }

      id = R.id.linTitle;
      LinearLayoutCompat linTitle = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.tvColseTime;
      TextView tvColseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColseTime == null) {
        break missingId;
      }

      id = R.id.tvConcetLots;
      TextView tvConcetLots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcetLots == null) {
        break missingId;
      }

      id = R.id.tvDis;
      TextView tvDis = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLots;
      TextView tvLots = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLots == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPritf;
      TextView tvPritf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPritf == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tvSpacer;
      TextView tvSpacer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpacer == null) {
        break missingId;
      }

      id = R.id.tvSpacerFree;
      TextView tvSpacerFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpacerFree == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTp;
      TextView tvTp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTp == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only after every child lookup succeeded.
      return new LayoutTradRecordItemBinding((LinearLayoutCompat) rootView, linConcent, linTitle,
          tvColseTime, tvConcetLots, tvDis, tvEndTime, tvFree, tvLabel, tvLots, tvName, tvOpenTime,
          tvOrderNo, tvPritf, tvProfit, tvSl, tvSpacer, tvSpacerFree, tvStartTime, tvTp);
    }
    // This is reached only by a break, with id holding the first lookup that failed. For example,
    // if tvFree is absent, the lookups from tvLabel through tvTp are skipped and the message ends
    // with a name of the form package:id/tvFree.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers of bind and inflate get either a complete binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
