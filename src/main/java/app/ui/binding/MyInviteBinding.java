/*
 * Gives typed access to ten child views of the activity_my_invite layout under a RelativeLayout
 * root, including one included layout wrapped in a LayoutBalckWBinding. Both inflate overloads
 * build the view tree from that layout resource and hand the root to bind. bind looks up each
 * child in a fixed order and either returns a fully filled binding or throws for the first view it
 * cannot find. The fields are final, so an instance always points at the views it was created
 * with.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrerio.etlibrary.databinding.LayoutBalckWBinding;

import resource.LayoutId;
import resource.ViewId;

public final class MyInviteBinding {
  /**
   * The view handed to bind, cast to RelativeLayout. getRoot returns it, and it is what gets added
   * to a parent or set as content.
   */
  public final RelativeLayout rootView;

  public final ImageView imagePreliminary;

  public final ImageView imageRetest;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  public final LayoutBalckWBinding includedTitleHead;

  public final LinearLayoutCompat linPreliminaryTest;

  public final LinearLayoutCompat linSan;

  public final RelativeLayout linlayoutExam;

  public final ViewPager2 pagerVp;

  public final TextView tvCalendar;

  public final TextView tvQuotes;

  public final TextView tvTitle;

  /**
   * Stores the views exactly as given, with no checks. bind is the path that finds them and
   * refuses nulls.
   */
  public MyInviteBinding(RelativeLayout rootView, ImageView imagePreliminary, ImageView imageRetest,
      LayoutBalckWBinding includedTitleHead, LinearLayoutCompat linPreliminaryTest,
      LinearLayoutCompat linSan, RelativeLayout linlayoutExam, ViewPager2 pagerVp, TextView tvCalendar,
      TextView tvQuotes, TextView tvTitle) {
    this.rootView = rootView;
    this.imagePreliminary = imagePreliminary;
    this.imageRetest = imageRetest;
    this.includedTitleHead = includedTitleHead;
    this.linPreliminaryTest = linPreliminaryTest;
    this.linSan = linSan;
    this.linlayoutExam = linlayoutExam;
    this.pagerVp = pagerVp;
    this.tvCalendar = tvCalendar;
    this.tvQuotes = tvQuotes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and inflate
    // returns the inflated root rather than the parent. That is why bind always receives the
    // layout's own root.
    View root = inflater.inflate(LayoutId.activity_my_invite, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups search only the descendants of rootView, not rootView itself. If rootView is not a
      // ViewGroup, this first lookup already fails. Each result is cast to the declared variable
      // type, so a view with the right id but another class throws ClassCastException.
      id = ViewId.imagePreliminary;
      ImageView imagePreliminary = ViewBindings.findChildViewById(rootView, id);
      if (imagePreliminary == null) {
        break missingId;
      }

      id = ViewId.imageRetest;
      ImageView imageRetest = ViewBindings.findChildViewById(rootView, id);
      if (imageRetest == null) {
        break missingId;
      }

      id = ViewId.includedTitleHead;
      // Kept as a plain View because only the nested binding below needs its concrete type.
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // Bound before the next lookup. If a later view is missing, this nested binding is simply
      // discarded along with the earlier finds.
      LayoutBalckWBinding binding_includedTitleHead = LayoutBalckWBinding.bind(includedTitleHead);

      id = ViewId.linPreliminaryTest;
      LinearLayoutCompat linPreliminaryTest = ViewBindings.findChildViewById(rootView, id);
      if (linPreliminaryTest == null) {
        break missingId;
      }

      id = ViewId.linSan;
      LinearLayoutCompat linSan = ViewBindings.findChildViewById(rootView, id);
      if (linSan == null) {
        break missingId;
      }

      id = ViewId.linlayoutExam;
      RelativeLayout linlayoutExam = ViewBindings.findChildViewById(rootView, id);
      if (linlayoutExam == null) {
        break missingId;
      }

      id = ViewId.pagerVp;
      // pagerVp must be a ViewPager2 or a subclass, or the cast at this assignment fails.
      ViewPager2 pagerVp = ViewBindings.findChildViewById(rootView, id);
      if (pagerVp == null) {
        break missingId;
      }

      id = ViewId.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = ViewId.tvQuotes;
      TextView tvQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotes == null) {
        break missingId;
      }

      id = ViewId.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. For example, if imagePreliminary and
      // imageRetest are found but includedTitleHead is not, id holds ViewId.includedTitleHead when
      // the block is left, and the seven lookups after it never run.
      return new MyInviteBinding((RelativeLayout) rootView, imagePreliminary, imageRetest,
          binding_includedTitleHead, linPreliminaryTest, linSan, linlayoutExam, pagerVp, tvCalendar,
          tvQuotes, tvTitle);
    }
    // Turns the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
