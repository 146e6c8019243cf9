/*
 * Holds typed references to the views of the activity_account_registration layout so callers do
 * not have to look them up by id. inflate inflates the layout without attaching it, adds it to the
 * parent if asked, and passes the root to bind. bind finds each required child by id in a fixed
 * order. Each child that is an included layout is wrapped in that layout's own binding class. Only
 * when every lookup succeeds does bind call the private constructor. The first id that cannot be
 * found stops the lookups and throws a NullPointerException that names that id's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalrerio.etlibrary.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and set once at construction, so a binding always describes the single
 * view tree it was built from.
 */
public final class ActivityAccountRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as RelativeLayout because bind casts the
   * root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageUsa;

  /**
   * included1 through included6 each wrap the root of an include with LayoutSeleImageTextBinding,
   * so their own children are reached through these objects rather than through fields on this
   * class.
   */
  @NonNull
  public final LayoutSeleImageTextBinding included1;

  @NonNull
  public final LayoutSeleImageTextBinding included2;

  @NonNull
  public final LayoutSeleImageTextBinding included3;

  @NonNull
  public final LayoutSeleImageTextBinding included4;

  @NonNull
  public final LayoutSeleImageTextBinding included5;

  @NonNull
  public final LayoutSeleImageTextBinding included6;

  /**
   * These include wrappers use LayoutImageTitleBinding, a different binding class from the
   * numbered ones above, so they expose a different set of children.
   */
  @NonNull
  public final LayoutImageTitleBinding includedAccountScale;

  @NonNull
  public final LayoutImageTitleBinding includedAccountType;

  @NonNull
  public final LayoutSeleImageTextBinding includedAgree;

  /**
   * The text-entry includes use LayoutTextEdtBinding. Their children are found inside each
   * include's own root, so the same child id can repeat across includes without clashing.
   */
  @NonNull
  public final LayoutTextEdtBinding includedAreaCode;

  @NonNull
  public final LayoutImageTitleBinding includedBillingInfo;

  @NonNull
  public final LayoutTextEdtBinding includedCity;

  @NonNull
  public final LayoutTextEdtBinding includedCode;

  @NonNull
  public final LayoutTextEdtBinding includedIdNumber;

  @NonNull
  public final LayoutTextEdtBinding includedName;

  @NonNull
  public final LayoutTextEdtBinding includedNewPass;

  /**
   * The only include bound with LayoutBottomOneBtnBinding.
   */
  @NonNull
  public final LayoutBottomOneBtnBinding includedOne;

  @NonNull
  public final LayoutTextEdtBinding includedPhoneNumber;

  @NonNull
  public final LayoutTextEdtBinding includedReMake;

  @NonNull
  public final LayoutSeleImageTextBinding includedSele;

  @NonNull
  public final LayoutTextEdtBinding includedStreet;

  /**
   * The only include bound with LayoutTitleHeadBinding.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final LayoutImageTitleBinding includedTradingGroup;

  @NonNull
  public final LayoutImageTitleBinding includedTradingPlatform;

  /**
   * The linear containers are stored directly and are not wrapped in a binding.
   */
  @NonNull
  public final LinearLayoutCompat linInfo;

  @NonNull
  public final LinearLayoutCompat linLayout;

  @NonNull
  public final LinearLayoutCompat linMoney;

  @NonNull
  public final LinearLayoutCompat linProtocol;

  /**
   * The binding only finds these lists. Adapters and layout managers are not set here, so the
   * caller must supply them before items appear.
   */
  @NonNull
  public final RecyclerView rvAccountScaleList;

  @NonNull
  public final RecyclerView rvTradingGroupList;

  /**
   * The plain TextView children of this layout, each found by its own id in bind.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCode0;

  @NonNull
  public final TextView tvDw;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvReMake;

  @NonNull
  public final TextView tvStreet;

  /**
   * Private so that bind, which has already checked every view, is the only way to build an
   * instance. The parameters follow the field order. Swapping two arguments of the same type would
   * still compile but would point fields at the wrong views.
   */
  private ActivityAccountRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageUsa, @NonNull LayoutSeleImageTextBinding included1,
      @NonNull LayoutSeleImageTextBinding included2, @NonNull LayoutSeleImageTextBinding included3,
      @NonNull LayoutSeleImageTextBinding included4, @NonNull LayoutSeleImageTextBinding included5,
      @NonNull LayoutSeleImageTextBinding included6,
      @NonNull LayoutImageTitleBinding includedAccountScale,
      @NonNull LayoutImageTitleBinding includedAccountType,
      @NonNull LayoutSeleImageTextBinding includedAgree,
      @NonNull LayoutTextEdtBinding includedAreaCode,
      @NonNull LayoutImageTitleBinding includedBillingInfo,
      @NonNull LayoutTextEdtBinding includedCity, @NonNull LayoutTextEdtBinding includedCode,
      @NonNull LayoutTextEdtBinding includedIdNumber, @NonNull LayoutTextEdtBinding includedName,
      @NonNull LayoutTextEdtBinding includedNewPass, @NonNull LayoutBottomOneBtnBinding includedOne,
      @NonNull LayoutTextEdtBinding includedPhoneNumber,
      @NonNull LayoutTextEdtBinding includedReMake,
      @NonNull LayoutSeleImageTextBinding includedSele,
      @NonNull LayoutTextEdtBinding includedStreet,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull LayoutImageTitleBinding includedTradingGroup,
      @NonNull LayoutImageTitleBinding includedTradingPlatform,
      @NonNull LinearLayoutCompat linInfo, @NonNull LinearLayoutCompat linLayout,
      @NonNull LinearLayoutCompat linMoney, @NonNull LinearLayoutCompat linProtocol,
      @NonNull RecyclerView rvAccountScaleList, @NonNull RecyclerView rvTradingGroupList,
      @NonNull TextView tvCity, @NonNull TextView tvCode0, @NonNull TextView tvDw,
      @NonNull TextView tvIdNumber, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvNewPass, @NonNull TextView tvPhoneNumber, @NonNull TextView tvReMake,
      @NonNull TextView tvStreet) {
    // Only stores references, so building a binding changes nothing in the view tree.
    this.rootView = rootView;
    this.imageUsa = imageUsa;
    this.included1 = included1;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.included5 = included5;
    this.included6 = included6;
    this.includedAccountScale = includedAccountScale;
    this.includedAccountType = includedAccountType;
    this.includedAgree = includedAgree;
    this.includedAreaCode = includedAreaCode;
    this.includedBillingInfo = includedBillingInfo;
    this.includedCity = includedCity;
    this.includedCode = includedCode;
    this.includedIdNumber = includedIdNumber;
    this.includedName = includedName;
    this.includedNewPass = includedNewPass;
    this.includedOne = includedOne;
    this.includedPhoneNumber = includedPhoneNumber;
    this.includedReMake = includedReMake;
    this.includedSele = includedSele;
    this.includedStreet = includedStreet;
    this.includedTitleHead = includedTitleHead;
    this.includedTradingGroup = includedTradingGroup;
    this.includedTradingPlatform = includedTradingPlatform;
    this.linInfo = linInfo;
    this.linLayout = linLayout;
    this.linMoney = linMoney;
    this.linProtocol = linProtocol;
    this.rvAccountScaleList = rvAccountScaleList;
    this.rvTradingGroupList = rvTradingGroupList;
    this.tvCity = tvCity;
    this.tvCode0 = tvCode0;
    this.tvDw = tvDw;
    this.tvIdNumber = tvIdNumber;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNewPass = tvNewPass;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReMake = tvReMake;
    this.tvStreet = tvStreet;
  }

  /**
   * Returns the layout root that bind received, cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add it, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when attaching is wanted, so the root is not
    // added twice. A non-null parent still supplies the layout parameters used while inflating.
    View root = inflater.inflate(R.layout.activity_account_registration, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view in the inflated layout makes bind throw the NullPointerException
    // described there.
    return bind(root);
  }

  /**
   * Builds a binding from an already-inflated root. The root must be a RelativeLayout and must
   * contain every required id. A view found under an id but of a different type causes a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityAccountRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block. That skips the return and falls
    // through to the error path, where id still holds the id that failed.
    missingId: {
      id = R.id.imageUsa;
      // The cast runs only after the null check would let a missing view through, so the cast
      // fails only for a view of the wrong type.
      ImageView imageUsa = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageUsa == null) {
        break missingId;
      }

      id = R.id.included1;
      // The include root is fetched as a plain View because its type belongs to the included
      // layout. It is then given to that layout's own bind.
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so a missing view inside an include throws
      // from the nested binding before the remaining ids here are checked.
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

      id = R.id.included5;
      View included5 = ViewBindings.findChildViewById(rootView, id);
      if (included5 == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_included5 = LayoutSeleImageTextBinding.bind(included5);

      id = R.id.included6;
      View included6 = ViewBindings.findChildViewById(rootView, id);
      if (included6 == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_included6 = LayoutSeleImageTextBinding.bind(included6);

      // Same find-check-bind pattern, now with LayoutImageTitleBinding, whose own bind decides
      // which children must exist inside this include.
      id = R.id.includedAccountScale;
      View includedAccountScale = ViewBindings.findChildViewById(rootView, id);
      if (includedAccountScale == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedAccountScale = LayoutImageTitleBinding.bind(includedAccountScale);

      id = R.id.includedAccountType;
      View includedAccountType = ViewBindings.findChildViewById(rootView, id);
      if (includedAccountType == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedAccountType = LayoutImageTitleBinding.bind(includedAccountType);

      id = R.id.includedAgree;
      View includedAgree = ViewBindings.findChildViewById(rootView, id);
      if (includedAgree == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_includedAgree = LayoutSeleImageTextBinding.bind(includedAgree);

      id = R.id.includedAreaCode;
      View includedAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (includedAreaCode == null) {
        break missingId;
      }
      // The text-entry includes from here on all go through LayoutTextEdtBinding.bind, one include
      // at a time.
      LayoutTextEdtBinding binding_includedAreaCode = LayoutTextEdtBinding.bind(includedAreaCode);

      id = R.id.includedBillingInfo;
      View includedBillingInfo = ViewBindings.findChildViewById(rootView, id);
      if (includedBillingInfo == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedBillingInfo = LayoutImageTitleBinding.bind(includedBillingInfo);

      id = R.id.includedCity;
      View includedCity = ViewBindings.findChildViewById(rootView, id);
      if (includedCity == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedCity = LayoutTextEdtBinding.bind(includedCity);

      id = R.id.includedCode;
      View includedCode = ViewBindings.findChildViewById(rootView, id);
      if (includedCode == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedCode = LayoutTextEdtBinding.bind(includedCode);

      id = R.id.includedIdNumber;
      View includedIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (includedIdNumber == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedIdNumber = LayoutTextEdtBinding.bind(includedIdNumber);

      id = R.id.includedName;
      View includedName = ViewBindings.findChildViewById(rootView, id);
      if (includedName == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedName = LayoutTextEdtBinding.bind(includedName);

      id = R.id.includedNewPass;
      View includedNewPass = ViewBindings.findChildViewById(rootView, id);
      if (includedNewPass == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedNewPass = LayoutTextEdtBinding.bind(includedNewPass);

      id = R.id.includedOne;
      View includedOne = ViewBindings.findChildViewById(rootView, id);
      if (includedOne == null) {
        break missingId;
      }
      // Bound with LayoutBottomOneBtnBinding, so a missing button inside this include fails in
      // that class.
      LayoutBottomOneBtnBinding binding_includedOne = LayoutBottomOneBtnBinding.bind(includedOne);

      id = R.id.includedPhoneNumber;
      View includedPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (includedPhoneNumber == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedPhoneNumber = LayoutTextEdtBinding.bind(includedPhoneNumber);

      id = R.id.includedReMake;
      View includedReMake = ViewBindings.findChildViewById(rootView, id);
      if (includedReMake == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedReMake = LayoutTextEdtBinding.bind(includedReMake);

      id = R.id.includedSele;
      View includedSele = ViewBindings.findChildViewById(rootView, id);
      if (includedSele == null) {
        break missingId;
      }
      LayoutSeleImageTextBinding binding_includedSele = LayoutSeleImageTextBinding.bind(includedSele);

      id = R.id.includedStreet;
      View includedStreet = ViewBindings.findChildViewById(rootView, id);
      if (includedStreet == null) {
        break missingId;
      }
      LayoutTextEdtBinding binding_includedStreet = LayoutTextEdtBinding.bind(includedStreet);

      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // Bound with LayoutTitleHeadBinding, so checks inside the title head happen in that class.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.includedTradingGroup;
      View includedTradingGroup = ViewBindings.findChildViewById(rootView, id);
      if (includedTradingGroup == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedTradingGroup = LayoutImageTitleBinding.bind(includedTradingGroup);

      id = R.id.includedTradingPlatform;
      View includedTradingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (includedTradingPlatform == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_includedTradingPlatform = LayoutImageTitleBinding.bind(includedTradingPlatform);

      // The containers, lists and text views below are plain lookups with no nested bind, so each
      // fails only if its own id is absent.
      id = R.id.linInfo;
      LinearLayoutCompat linInfo = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linInfo == null) {
        break missingId;
      }

      id = R.id.linLayout;
      LinearLayoutCompat linLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.linMoney;
      LinearLayoutCompat linMoney = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.linProtocol;
      LinearLayoutCompat linProtocol = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      // RecyclerView ids are checked like any other view. An empty list still passes because only
      // the view's presence matters here.
      id = R.id.rvAccountScaleList;
      RecyclerView rvAccountScaleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccountScaleList == null) {
        break missingId;
      }

      id = R.id.rvTradingGroupList;
      RecyclerView rvTradingGroupList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTradingGroupList == null) {
        break missingId;
      }

      // The text view lookups follow the same order as the constructor's text view parameters.
      id = R.id.tvCity;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCode0;
      TextView tvCode0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode0 == null) {
        break missingId;
      }

      id = R.id.tvDw;
      TextView tvDw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDw == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNewPass;
      TextView tvNewPass = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvReMake;
      TextView tvReMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReMake == null) {
        break missingId;
      }

      // The last lookup. Passing it means every required id was found.
      id = R.id.tvStreet;
      TextView tvStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to RelativeLayout here, so a root
      // of any other type throws ClassCastException even though all children were found.
      return new ActivityAccountRegistrationBinding((RelativeLayout) rootView, imageUsa,
          binding_included1, binding_included2, binding_included3, binding_included4,
          binding_included5, binding_included6, binding_includedAccountScale,
          binding_includedAccountType, binding_includedAgree, binding_includedAreaCode,
          binding_includedBillingInfo, binding_includedCity, binding_includedCode,
          binding_includedIdNumber, binding_includedName, binding_includedNewPass,
          binding_includedOne, binding_includedPhoneNumber, binding_includedReMake,
          binding_includedSele, binding_includedStreet, binding_includedTitleHead,
          binding_includedTradingGroup, binding_includedTradingPlatform, linInfo, linLayout,
          linMoney, linProtocol, rvAccountScaleList, rvTradingGroupList, tvCity, tvCode0, tvDw,
          tvIdNumber, tvMoney, tvName, tvNewPass, tvPhoneNumber, tvReMake, tvStreet);
    }
    // Turns the failed id into its full resource name for the message. For example, a missing tvDw
    // yields a name ending in "id/tvDw". getResourceName itself throws if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
