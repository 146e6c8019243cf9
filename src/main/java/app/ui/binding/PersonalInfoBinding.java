/*
 * Gives typed access to 33 child views of the activity_personal_info layout under a
 * LinearLayoutCompat root. These are an ImageView, one included layout wrapped in a
 * LayoutTitleHeadBinding, ten RelativeLayouts and twenty-one TextViews. Both inflate overloads
 * inflate that layout resource and hand its root to bind. bind looks each id up in a fixed order,
 * stops at the first one it cannot find and throws an exception naming it. Otherwise it passes all
 * references to the constructor in one call. The fields are final, so an instance keeps the views
 * it was bound with.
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

import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import resource.LayoutId;
import resource.ViewId;

public final class PersonalInfoBinding {
  /**
   * The view given to bind, cast to LinearLayoutCompat. getRoot returns this same object.
   */
  public final LinearLayoutCompat rootView;

  public final ImageView imageAvaver;

  /**
   * Holds the nested binding built from the included view, not the included view itself.
   */
  public final LayoutTitleHeadBinding includedTitleHead;

  public final RelativeLayout relayout1;

  /**
   * relayout10 is declared, passed and looked up between relayout1 and relayout2, so its position
   * differs from its numeric order. The same holds for tvConcent10 and tvTitle10.
   */
  public final RelativeLayout relayout10;

  public final RelativeLayout relayout2;

  public final RelativeLayout relayout3;

  public final RelativeLayout relayout4;

  public final RelativeLayout relayout5;

  public final RelativeLayout relayout6;

  public final RelativeLayout relayout7;

  public final RelativeLayout relayout8;

  /**
   * One of the ten RelativeLayout fields, alongside relayout1 through relayout8 and relayout10. No
   * relayout9 field exists.
   */
  public final RelativeLayout relyoutResetPass;

  public final TextView tvBC;

  public final TextView tvConcent1;

  public final TextView tvConcent10;

  public final TextView tvConcent2;

  public final TextView tvConcent3;

  public final TextView tvConcent4;

  public final TextView tvConcent5;

  public final TextView tvConcent6;

  public final TextView tvConcent7;

  /**
   * The nine tvConcent fields run 1 to 8 plus 10, while the tvTitle fields below run 1 to 10. The
   * two sets do not pair one-to-one by number.
   */
  public final TextView tvConcent8;

  public final TextView tvTitle1;

  public final TextView tvTitle10;

  public final TextView tvTitle2;

  public final TextView tvTitle3;

  public final TextView tvTitle4;

  public final TextView tvTitle5;

  public final TextView tvTitle6;

  public final TextView tvTitle7;

  public final TextView tvTitle8;

  public final TextView tvTitle9;

  public final TextView tvTitleTs;

  /**
   * The 34 parameters are matched by position in the call at the end of bind. Reordering either
   * list without the other silently swaps views of the same type.
   */
  public PersonalInfoBinding(LinearLayoutCompat rootView, ImageView imageAvaver,
      LayoutTitleHeadBinding includedTitleHead, RelativeLayout relayout1, RelativeLayout relayout10,
      RelativeLayout relayout2, RelativeLayout relayout3, RelativeLayout relayout4,
      RelativeLayout relayout5, RelativeLayout relayout6, RelativeLayout relayout7,
      RelativeLayout relayout8, RelativeLayout relyoutResetPass, TextView tvBC, TextView tvConcent1,
      TextView tvConcent10, TextView tvConcent2, TextView tvConcent3, TextView tvConcent4,
      TextView tvConcent5, TextView tvConcent6, TextView tvConcent7, TextView tvConcent8,
      TextView tvTitle1, TextView tvTitle10, TextView tvTitle2, TextView tvTitle3, TextView tvTitle4,
      TextView tvTitle5, TextView tvTitle6, TextView tvTitle7, TextView tvTitle8, TextView tvTitle9,
      TextView tvTitleTs) {
    this.rootView = rootView;
    this.imageAvaver = imageAvaver;
    this.includedTitleHead = includedTitleHead;
    this.relayout1 = relayout1;
    this.relayout10 = relayout10;
    this.relayout2 = relayout2;
    this.relayout3 = relayout3;
    this.relayout4 = relayout4;
    this.relayout5 = relayout5;
    this.relayout6 = relayout6;
    this.relayout7 = relayout7;
    this.relayout8 = relayout8;
    this.relyoutResetPass = relyoutResetPass;
    this.tvBC = tvBC;
    this.tvConcent1 = tvConcent1;
    this.tvConcent10 = tvConcent10;
    this.tvConcent2 = tvConcent2;
    this.tvConcent3 = tvConcent3;
    this.tvConcent4 = tvConcent4;
    this.tvConcent5 = tvConcent5;
    this.tvConcent6 = tvConcent6;
    this.tvConcent7 = tvConcent7;
    this.tvConcent8 = tvConcent8;
    this.tvTitle1 = tvTitle1;
    this.tvTitle10 = tvTitle10;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.tvTitle7 = tvTitle7;
    this.tvTitle8 = tvTitle8;
    this.tvTitle9 = tvTitle9;
    this.tvTitleTs = tvTitleTs;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the inflated LinearLayoutCompat rather than
    // the parent. The parent, when given, only supplies layout params, and bind always receives
    // the layout's own root.
    View root = inflater.inflate(LayoutId.activity_personal_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument inflate passes false and
      // never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // A break from any lookup leaves this block with id set to the id being searched. Control then
    // skips the return and reaches the throw below.
    missingId: {
      id = ViewId.imageAvaver;
      // Lookups search the subtrees of rootView's direct children, never rootView itself. If
      // rootView is not a ViewGroup, this first lookup fails at once.
      ImageView imageAvaver = ViewBindings.findChildViewById(rootView, id);
      if (imageAvaver == null) {
        break missingId;
      }

      id = ViewId.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // The included view is wrapped straight away. If a later lookup fails, this nested binding
      // is discarded with the other partial results.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = ViewId.relayout1;
      RelativeLayout relayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relayout1 == null) {
        break missingId;
      }

      id = ViewId.relayout10;
      // Example of the fixed order: if relayout10 and relayout2 are both missing, relayout10 is
      // checked first, so the message names relayout10. The lookup for relayout2 never runs.
      RelativeLayout relayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relayout10 == null) {
        break missingId;
      }

      id = ViewId.relayout2;
      RelativeLayout relayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relayout2 == null) {
        break missingId;
      }

      id = ViewId.relayout3;
      RelativeLayout relayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relayout3 == null) {
        break missingId;
      }

      id = ViewId.relayout4;
      RelativeLayout relayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relayout4 == null) {
        break missingId;
      }

      id = ViewId.relayout5;
      RelativeLayout relayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relayout5 == null) {
        break missingId;
      }

      id = ViewId.relayout6;
      RelativeLayout relayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relayout6 == null) {
        break missingId;
      }

      id = ViewId.relayout7;
      RelativeLayout relayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relayout7 == null) {
        break missingId;
      }

      id = ViewId.relayout8;
      RelativeLayout relayout8 = ViewBindings.findChildViewById(rootView, id);
      if (relayout8 == null) {
        break missingId;
      }

      id = ViewId.relyoutResetPass;
      // Each lookup's result is cast to the variable's declared type. A view with this id that is
      // not a RelativeLayout throws ClassCastException instead of the missing-view exception.
      RelativeLayout relyoutResetPass = ViewBindings.findChildViewById(rootView, id);
      if (relyoutResetPass == null) {
        break missingId;
      }

      id = ViewId.tvBC;
      TextView tvBC = ViewBindings.findChildViewById(rootView, id);
      if (tvBC == null) {
        break missingId;
      }

      id = ViewId.tvConcent1;
      TextView tvConcent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent1 == null) {
        break missingId;
      }

      id = ViewId.tvConcent10;
      // As with relayout10, this is checked before tvConcent2. A missing tvConcent10 is reported
      // even if tvConcent2 through tvConcent8 are present.
      TextView tvConcent10 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent10 == null) {
        break missingId;
      }

      id = ViewId.tvConcent2;
      TextView tvConcent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent2 == null) {
        break missingId;
      }

      id = ViewId.tvConcent3;
      TextView tvConcent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent3 == null) {
        break missingId;
      }

      id = ViewId.tvConcent4;
      TextView tvConcent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent4 == null) {
        break missingId;
      }

      id = ViewId.tvConcent5;
      TextView tvConcent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent5 == null) {
        break missingId;
      }

      id = ViewId.tvConcent6;
      TextView tvConcent6 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent6 == null) {
        break missingId;
      }

      id = ViewId.tvConcent7;
      TextView tvConcent7 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent7 == null) {
        break missingId;
      }

      id = ViewId.tvConcent8;
      TextView tvConcent8 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent8 == null) {
        break missingId;
      }

      id = ViewId.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = ViewId.tvTitle10;
      // tvTitle10 is looked up between tvTitle1 and tvTitle2. A layout missing both tvTitle10 and
      // tvTitle9 reports tvTitle10.
      TextView tvTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle10 == null) {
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
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = ViewId.tvTitle5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      id = ViewId.tvTitle6;
      TextView tvTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle6 == null) {
        break missingId;
      }

      id = ViewId.tvTitle7;
      TextView tvTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle7 == null) {
        break missingId;
      }

      id = ViewId.tvTitle8;
      TextView tvTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle8 == null) {
        break missingId;
      }

      id = ViewId.tvTitle9;
      TextView tvTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle9 == null) {
        break missingId;
      }

      id = ViewId.tvTitleTs;
      // The 33rd and last lookup. Only after it succeeds does control reach the return.
      TextView tvTitleTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTs == null) {
        break missingId;
      }

      // Example: if everything up to tvTitle8 is found and tvTitle9 is missing, 31 lookups and one
      // nested binding are wasted. The message names tvTitle9, and tvTitleTs is never searched.
      return new PersonalInfoBinding((LinearLayoutCompat) rootView, imageAvaver,
          binding_includedTitleHead, relayout1, relayout10, relayout2, relayout3, relayout4,
          relayout5, relayout6, relayout7, relayout8, relyoutResetPass, tvBC, tvConcent1,
          tvConcent10, tvConcent2, tvConcent3, tvConcent4, tvConcent5, tvConcent6, tvConcent7,
          tvConcent8, tvTitle1, tvTitle10, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6,
          tvTitle7, tvTitle8, tvTitle9, tvTitleTs);
    }
    // Turns the id of the first missing view into its full resource name. If the id has no name in
    // the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
