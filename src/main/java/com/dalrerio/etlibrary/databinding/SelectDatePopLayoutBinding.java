/*
 * Holds typed references to the views of the select_date_pop_layout layout: a LinearLayout root
 * with two TextView buttons, four LinearLayout containers, a RelativeLayout, six TextViews and
 * five WheelViews for year, month, day, hour and minute. inflate inflates the layout and passes
 * its root to bind, or a caller can use bind on a root that is already inflated. bind resolves
 * each child in turn and constructs the object only when every lookup succeeds, so each public
 * field is non-null on any instance. The root is exposed twice, through getRoot and through
 * selectDate.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.wheelview.WheelView;

import androidx.viewbinding.ViewBindings;

public final class SelectDatePopLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyinfoCancel;

  @NonNull
  public final TextView btnMyinfoSure;

  @NonNull
  public final LinearLayout dayContainer;

  @NonNull
  public final LinearLayout hourContainer;

  @NonNull
  public final LinearLayout linMonth;

  @NonNull
  public final LinearLayout minuteContainer;

  @NonNull
  public final RelativeLayout relayoutTetileYse;

  /**
   * Same object as rootView. bind takes it from the root itself rather than by searching for it.
   */
  @NonNull
  public final LinearLayout selectDate;

  @NonNull
  public final LinearLayout selectDateChild;

  @NonNull
  public final TextView tvBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WheelView wvDateDay;

  @NonNull
  public final WheelView wvDateHour;

  @NonNull
  public final WheelView wvDateMinute;

  @NonNull
  public final WheelView wvDateMonth;

  @NonNull
  public final WheelView wvDateYear;

  /**
   * Private so that instances come only from bind, which passes every argument as a found,
   * non-null view.
   */
  private SelectDatePopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnMyinfoCancel, @NonNull TextView btnMyinfoSure,
      @NonNull LinearLayout dayContainer, @NonNull LinearLayout hourContainer,
      @NonNull LinearLayout linMonth, @NonNull LinearLayout minuteContainer,
      @NonNull RelativeLayout relayoutTetileYse, @NonNull LinearLayout selectDate,
      @NonNull LinearLayout selectDateChild, @NonNull TextView tvBg, @NonNull TextView tvDay,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvMonth,
      @NonNull TextView tvYear, @NonNull WheelView wvDateDay, @NonNull WheelView wvDateHour,
      @NonNull WheelView wvDateMinute, @NonNull WheelView wvDateMonth, @NonNull WheelView wvDateYear) {
    this.rootView = rootView;
    this.btnMyinfoCancel = btnMyinfoCancel;
    this.btnMyinfoSure = btnMyinfoSure;
    this.dayContainer = dayContainer;
    this.hourContainer = hourContainer;
    this.linMonth = linMonth;
    this.minuteContainer = minuteContainer;
    this.relayoutTetileYse = relayoutTetileYse;
    this.selectDate = selectDate;
    this.selectDateChild = selectDateChild;
    this.tvBg = tvBg;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.wvDateDay = wvDateDay;
    this.wvDateHour = wvDateHour;
    this.wvDateMinute = wvDateMinute;
    this.wvDateMonth = wvDateMonth;
    this.wvDateYear = wvDateYear;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes of the root element are not turned into
    // layout params until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDatePopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens by hand below, so
    // attachToParent set to true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.select_date_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDatePopLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup and left unchanged on a break. For example, if tvBg and
    // wv_date_year are both absent, the break at tvBg happens first and only tvBg is reported.
    missingId: {
      id = R.id.btn_myinfo_cancel;
      TextView btnMyinfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoCancel == null) {
        break missingId;
      }

      id = R.id.btn_myinfo_sure;
      TextView btnMyinfoSure = ViewBindings.findChildViewById(rootView, id);
      if (btnMyinfoSure == null) {
        break missingId;
      }

      id = R.id.day_container;
      LinearLayout dayContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayContainer == null) {
        break missingId;
      }

      id = R.id.hour_container;
      LinearLayout hourContainer = ViewBindings.findChildViewById(rootView, id);
      if (hourContainer == null) {
        break missingId;
      }

      id = R.id.linMonth;
      LinearLayout linMonth = ViewBindings.findChildViewById(rootView, id);
      if (linMonth == null) {
        break missingId;
      }

      id = R.id.minute_container;
      LinearLayout minuteContainer = ViewBindings.findChildViewById(rootView, id);
      if (minuteContainer == null) {
        break missingId;
      }

      id = R.id.relayoutTetileYse;
      RelativeLayout relayoutTetileYse = ViewBindings.findChildViewById(rootView, id);
      if (relayoutTetileYse == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the select_date view, which is the root
      // itself, is taken by casting. This step cannot fail, so id is not updated for it.
      LinearLayout selectDate = (LinearLayout) rootView;

      id = R.id.select_date_child;
      LinearLayout selectDateChild = ViewBindings.findChildViewById(rootView, id);
      if (selectDateChild == null) {
        break missingId;
      }

      id = R.id.tvBg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wv_date_day;
      WheelView wvDateDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDateDay == null) {
        break missingId;
      }

      id = R.id.wv_date_hour;
      WheelView wvDateHour = ViewBindings.findChildViewById(rootView, id);
      if (wvDateHour == null) {
        break missingId;
      }

      id = R.id.wv_date_minute;
      WheelView wvDateMinute = ViewBindings.findChildViewById(rootView, id);
      if (wvDateMinute == null) {
        break missingId;
      }

      id = R.id.wv_date_month;
      WheelView wvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvDateMonth == null) {
        break missingId;
      }

      id = R.id.wv_date_year;
      WheelView wvDateYear = ViewBindings.findChildViewById(rootView, id);
      if (wvDateYear == null) {
        break missingId;
      }

      // rootView fills both the root slot and the selectDate slot. If the view passed to bind is
      // not a LinearLayout, the earlier cast has already thrown ClassCastException.
      return new SelectDatePopLayoutBinding((LinearLayout) rootView, btnMyinfoCancel, btnMyinfoSure,
          dayContainer, hourContainer, linMonth, minuteContainer, relayoutTetileYse, selectDate,
          selectDateChild, tvBg, tvDay, tvHour, tvMinute, tvMonth, tvYear, wvDateDay, wvDateHour,
          wvDateMinute, wvDateMonth, wvDateYear);
    }
    // The resolved resource name makes the message identify which of the twenty children is
    // absent, rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
