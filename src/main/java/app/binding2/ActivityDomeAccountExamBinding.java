/*
 * Turns the activity_dome_account_exam layout into an object holding typed references to
 * twenty-two required views: one included title head, three linear containers, a set of TextViews,
 * and a video container with its player. inflate builds the tree from
 * LayoutRes.activity_dome_account_exam and passes it to bind. bind checks every id in declaration
 * order, wraps the included sub-layout in LayoutTitleHeadBinding, and builds the instance only
 * when nothing is missing. Otherwise it throws an error naming the first id it could not find. All
 * fields are final and set once by the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import res.IdRes;
import res.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the activity_dome_account_exam layout.
 */
public final class ActivityDomeAccountExamBinding {
  /**
   * Root of the tree. bind casts the view it receives to LinearLayoutCompat, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The only included sub-layout here. Its inner views are reached through this nested binding,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final LinearLayoutCompat linAccount;

  @NonNull
  public final LinearLayoutCompat linAccountInfo;

  @NonNull
  public final LinearLayoutCompat linTow;

  @NonNull
  public final TextView tvAccountDiteal;

  /**
   * tvConcent1 to tvConcent4, tvCopy1 to tvCopy4 and tvTitle1 to tvTitle4 are separate fields with
   * no array or list behind them, so code that treats them as numbered rows must address each one
   * by name.
   */
  @NonNull
  public final TextView tvConcent1;

  @NonNull
  public final TextView tvConcent2;

  @NonNull
  public final TextView tvConcent3;

  @NonNull
  public final TextView tvConcent4;

  @NonNull
  public final TextView tvCopy1;

  @NonNull
  public final TextView tvCopy2;

  @NonNull
  public final TextView tvCopy3;

  @NonNull
  public final TextView tvCopy4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  /**
   * videoContainer and videoPlayer are looked up independently. bind does not check how they are
   * nested in the layout.
   */
  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Typed as the GSYVideoPlayer library's StandardGSYVideoPlayer. The cast in bind fails with a
   * ClassCastException if the layout declares another view class under this id.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Only assigns the given references. bind is the caller that guarantees none of them is missing.
   */
  public ActivityDomeAccountExamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTitleHeadBinding includedTitleHead, @NonNull LinearLayoutCompat linAccount,
      @NonNull LinearLayoutCompat linAccountInfo, @NonNull LinearLayoutCompat linTow,
      @NonNull TextView tvAccountDiteal, @NonNull TextView tvConcent1,
      @NonNull TextView tvConcent2, @NonNull TextView tvConcent3,
      @NonNull TextView tvConcent4, @NonNull TextView tvCopy1, @NonNull TextView tvCopy2,
      @NonNull TextView tvCopy3, @NonNull TextView tvCopy4, @NonNull TextView tvNext,
      @NonNull TextView tvReset, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4,
      @NonNull FrameLayout videoContainer, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.includedTitleHead = includedTitleHead;
    this.linAccount = linAccount;
    this.linAccountInfo = linAccountInfo;
    this.linTow = linTow;
    this.tvAccountDiteal = tvAccountDiteal;
    this.tvConcent1 = tvConcent1;
    this.tvConcent2 = tvConcent2;
    this.tvConcent3 = tvConcent3;
    this.tvConcent4 = tvConcent4;
    this.tvCopy1 = tvCopy1;
    this.tvCopy2 = tvCopy2;
    this.tvCopy3 = tvCopy3;
    this.tvCopy4 = tvCopy4;
    this.tvNext = tvNext;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the root passed to bind, for setContentView or for adding to a parent.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityDomeAccountExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent fixed to false and attaches the root manually afterwards. parent
   * may be null only when attachToParent is false, because the manual addView call needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityDomeAccountExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_dome_account_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDomeAccountExamBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the block can report exactly
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block. The return inside it is reached only
    // after all twenty-two checks pass.
    missingId: {
      id = IdRes.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // Nested bind validates the title head's own views and can throw for them before the rest of
      // this layout is checked.
      LayoutTitleHeadBinding includedTitleHeadBinding = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = IdRes.linAccount;
      // Unchecked cast: a view with this id of another class raises a ClassCastException rather
      // than the missing-view error.
      LinearLayoutCompat linAccount = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = IdRes.linAccountInfo;
      LinearLayoutCompat linAccountInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linAccountInfo == null) {
        break missingId;
      }

      id = IdRes.linTow;
      LinearLayoutCompat linTow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linTow == null) {
        break missingId;
      }

      id = IdRes.tvAccountDiteal;
      TextView tvAccountDiteal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDiteal == null) {
        break missingId;
      }

      id = IdRes.tvConcent1;
      TextView tvConcent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent1 == null) {
        break missingId;
      }

      id = IdRes.tvConcent2;
      TextView tvConcent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent2 == null) {
        break missingId;
      }

      id = IdRes.tvConcent3;
      TextView tvConcent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent3 == null) {
        break missingId;
      }

      id = IdRes.tvConcent4;
      TextView tvConcent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConcent4 == null) {
        break missingId;
      }

      id = IdRes.tvCopy1;
      TextView tvCopy1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy1 == null) {
        break missingId;
      }

      id = IdRes.tvCopy2;
      TextView tvCopy2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy2 == null) {
        break missingId;
      }

      id = IdRes.tvCopy3;
      TextView tvCopy3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy3 == null) {
        break missingId;
      }

      id = IdRes.tvCopy4;
      TextView tvCopy4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCopy4 == null) {
        break missingId;
      }

      id = IdRes.tvNext;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = IdRes.tvReset;
      TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = IdRes.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = IdRes.tvTitle1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = IdRes.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = IdRes.tvTitle3;
      TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = IdRes.tvTitle4;
      TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = IdRes.videoContainer;
      FrameLayout videoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = IdRes.videoPlayer;
      // Checked last, so a layout missing several views reports the earliest one in this order.
      // For example, if both tvNext and videoPlayer are absent, the error names tvNext.
      StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so a swap would compile and bind views to the wrong fields.
      return new ActivityDomeAccountExamBinding((LinearLayoutCompat) rootView,
          includedTitleHeadBinding, linAccount, linAccountInfo, linTow, tvAccountDiteal, tvConcent1,
          tvConcent2, tvConcent3, tvConcent4, tvCopy1, tvCopy2, tvCopy3, tvCopy4, tvNext, tvReset,
          tvTitle, tvTitle1, tvTitle2, tvTitle3, tvTitle4, videoContainer, videoPlayer);
    }
    // Resolves the failing numeric id to its resource name so the exception message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
