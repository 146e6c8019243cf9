/*
 * Holds typed references to the views of the activity_account_analysis layout so callers can reach
 * them without doing their own lookups. The inflate overloads build the view tree from that layout
 * resource, optionally attach it to a parent, and then pass the root to bind. bind looks up each
 * required view by resource id under the given root and wraps the root of every included
 * sub-layout in that sub-layout's own binding type. Only when every lookup succeeds does it call
 * the private constructor, which stores each reference in a public final field. If any lookup
 * comes back null, bind stops there and throws a NullPointerException naming the resource of the
 * first id it could not find.
 */
package com.dalrerio.etlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.views.CustomProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its only constructor is private, so instances come only from bind, either
 * directly or through one of the inflate overloads; this is what guarantees that every field below
 * was checked for null before it was stored.
 */
public final class ActivityAccountAnalysisBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayoutCompat before storing it here, so a root of any other type fails with
   * a ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageLable;

  /**
   * Fields typed as another binding class, like this one, hold the nested binding that bind builds
   * from the root view of an included layout, not the raw View itself; views inside the include
   * are reached through that nested object.
   */
  @NonNull
  public final LayoutRelayoutTextTextImageBinding included1;

  /**
   * The numbered included fields share a naming pattern but not a type: included1 to included7 are
   * LayoutRelayoutTextTextImageBinding, while included8 to included19 are LayoutImageTitleBinding,
   * so code that walks them by number has to handle both types.
   */
  @NonNull
  public final LayoutImageTitleBinding included10;

  @NonNull
  public final LayoutImageTitleBinding included11;

  @NonNull
  public final LayoutImageTitleBinding included12;

  @NonNull
  public final LayoutImageTitleBinding included13;

  @NonNull
  public final LayoutImageTitleBinding included14;

  @NonNull
  public final LayoutImageTitleBinding included15;

  @NonNull
  public final LayoutImageTitleBinding included16;

  @NonNull
  public final LayoutImageTitleBinding included17;

  @NonNull
  public final LayoutImageTitleBinding included18;

  @NonNull
  public final LayoutImageTitleBinding included19;

  /**
   * included2 belongs to the LayoutRelayoutTextTextImageBinding group with included1 and included3
   * to included7, even though it is declared after included19.
   */
  @NonNull
  public final LayoutRelayoutTextTextImageBinding included2;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included3;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included4;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included5;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included6;

  @NonNull
  public final LayoutRelayoutTextTextImageBinding included7;

  /**
   * included8 and included9 are LayoutImageTitleBinding, the same type as included10 to
   * included19, not the type of included1 to included7.
   */
  @NonNull
  public final LayoutImageTitleBinding included8;

  @NonNull
  public final LayoutImageTitleBinding included9;

  /**
   * Nine includes share the LayoutNoDataBinding type: includedLongShort, includedNoData1,
   * includedNoData3, includedNoData4, includedNoData5, includedNoData6, includedTradingTime,
   * includedVariety and includedVolume. Each is a separate object that bind creates from its own
   * include root.
   */
  @NonNull
  public final LayoutNoDataBinding includedLongShort;

  @NonNull
  public final LayoutNoDataBinding includedNoData1;

  @NonNull
  public final LayoutNoDataBinding includedNoData3;

  @NonNull
  public final LayoutNoDataBinding includedNoData4;

  @NonNull
  public final LayoutNoDataBinding includedNoData5;

  @NonNull
  public final LayoutNoDataBinding includedNoData6;

  /**
   * includedTitleHead is the only field typed as LayoutTitleHeadBinding.
   */
  @NonNull
  public final LayoutTitleHeadBinding includedTitleHead;

  @NonNull
  public final LayoutNoDataBinding includedTradingTime;

  @NonNull
  public final LayoutNoDataBinding includedVariety;

  @NonNull
  public final LayoutNoDataBinding includedVolume;

  /**
   * Container fields keep the exact class declared here. bind assigns the result of
   * findChildViewById to a local variable of this type, so if the layout puts a different view
   * class under the same id, bind fails with a ClassCastException rather than the
   * NullPointerException it uses for absent views.
   */
  @NonNull
  public final LinearLayoutCompat linLine;

  @NonNull
  public final LinearLayoutCompat linLongShort;

  /**
   * linRutsl is a RelativeLayout, not a LinearLayoutCompat like the other lin fields, so it cannot
   * be passed where those are expected.
   */
  @NonNull
  public final RelativeLayout linRutsl;

  @NonNull
  public final LinearLayoutCompat linTradingTime;

  @NonNull
  public final LinearLayoutCompat linVariety;

  @NonNull
  public final LinearLayoutCompat linVolume;

  /**
   * The loading fields are plain android.widget.LinearLayout, while the lin fields are
   * LinearLayoutCompat. LinearLayoutCompat does not extend LinearLayout, so the two groups are not
   * interchangeable.
   */
  @NonNull
  public final LinearLayout loadingLongShort;

  @NonNull
  public final LinearLayout loadingTradingTime;

  @NonNull
  public final LinearLayout loadingVariety;

  @NonNull
  public final LinearLayout loadingVolume;

  /**
   * nesScroll is looked up like any other view. It is a separate field from the root, so scrolling
   * calls go through it rather than through getRoot.
   */
  @NonNull
  public final NestedScrollView nesScroll;

  /**
   * proBar is the library's CustomProgressBar and refreshLayout is a SmartRefreshLayout. Both are
   * required exactly like the platform widgets, so the layout must contain a view of each class
   * under these ids or bind throws.
   */
  @NonNull
  public final CustomProgressBar proBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The relayout fields are all RelativeLayout. Each is stored as found, and nothing in this class
   * sets listeners or visibility on them.
   */
  @NonNull
  public final RelativeLayout relayoutCanMaxLoss;

  @NonNull
  public final RelativeLayout relayoutDayDesget;

  @NonNull
  public final RelativeLayout relayoutMaxLoss;

  @NonNull
  public final RelativeLayout relayoutScore;

  @NonNull
  public final RelativeLayout relayoutTradLog;

  @NonNull
  public final RelativeLayout relayoutYseNo;

  @NonNull
  public final RelativeLayout relayoutZshi;

  /**
   * The RecyclerView fields are only located here. No adapter or layout manager is set on them in
   * this class, so the caller has to configure each list before it can show items.
   */
  @NonNull
  public final RecyclerView rvCountList;

  @NonNull
  public final RecyclerView rvDialyList;

  @NonNull
  public final RecyclerView rvTargetList;

  @NonNull
  public final RecyclerView rvTradeList;

  /**
   * The TextView fields are stored exactly as inflated. This class never sets text, so any value
   * they show comes from the layout until a caller changes it.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCanMaxLoss;

  @NonNull
  public final TextView tvCanMaxLossTitle;

  @NonNull
  public final TextView tvConcent;

  @NonNull
  public final TextView tvDayPrifoTitle;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvLable;

  @NonNull
  public final TextView tvMaxLoss;

  @NonNull
  public final TextView tvMaxLossTitle;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvTsTitle;

  @NonNull
  public final TextView tvTvBfb;

  /**
   * The WebView fields are returned without any WebSettings or content applied in this class.
   * Settings and page loading are left entirely to the caller.
   */
  @NonNull
  public final WebView webViewLine;

  @NonNull
  public final WebView webViewLongShort;

  @NonNull
  public final WebView webViewTradingTime;

  @NonNull
  public final WebView webViewVariety;

  @NonNull
  public final WebView webViewVolume;

  /**
   * The constructor performs no checks of its own and relies on bind having verified every
   * argument. Its parameter list must match the argument list in bind position by position.
   */
  private ActivityAccountAnalysisBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageLable, @NonNull LayoutRelayoutTextTextImageBinding included1,
      @NonNull LayoutImageTitleBinding included10, @NonNull LayoutImageTitleBinding included11,
      @NonNull LayoutImageTitleBinding included12, @NonNull LayoutImageTitleBinding included13,
      @NonNull LayoutImageTitleBinding included14, @NonNull LayoutImageTitleBinding included15,
      @NonNull LayoutImageTitleBinding included16, @NonNull LayoutImageTitleBinding included17,
      @NonNull LayoutImageTitleBinding included18, @NonNull LayoutImageTitleBinding included19,
      @NonNull LayoutRelayoutTextTextImageBinding included2,
      @NonNull LayoutRelayoutTextTextImageBinding included3,
      @NonNull LayoutRelayoutTextTextImageBinding included4,
      @NonNull LayoutRelayoutTextTextImageBinding included5,
      @NonNull LayoutRelayoutTextTextImageBinding included6,
      @NonNull LayoutRelayoutTextTextImageBinding included7,
      @NonNull LayoutImageTitleBinding included8, @NonNull LayoutImageTitleBinding included9,
      @NonNull LayoutNoDataBinding includedLongShort, @NonNull LayoutNoDataBinding includedNoData1,
      @NonNull LayoutNoDataBinding includedNoData3, @NonNull LayoutNoDataBinding includedNoData4,
      @NonNull LayoutNoDataBinding includedNoData5, @NonNull LayoutNoDataBinding includedNoData6,
      @NonNull LayoutTitleHeadBinding includedTitleHead,
      @NonNull LayoutNoDataBinding includedTradingTime,
      @NonNull LayoutNoDataBinding includedVariety, @NonNull LayoutNoDataBinding includedVolume,
      @NonNull LinearLayoutCompat linLine, @NonNull LinearLayoutCompat linLongShort,
      @NonNull RelativeLayout linRutsl, @NonNull LinearLayoutCompat linTradingTime,
      @NonNull LinearLayoutCompat linVariety, @NonNull LinearLayoutCompat linVolume,
      @NonNull LinearLayout loadingLongShort, @NonNull LinearLayout loadingTradingTime,
      @NonNull LinearLayout loadingVariety, @NonNull LinearLayout loadingVolume,
      @NonNull NestedScrollView nesScroll, @NonNull CustomProgressBar proBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relayoutCanMaxLoss,
      @NonNull RelativeLayout relayoutDayDesget, @NonNull RelativeLayout relayoutMaxLoss,
      @NonNull RelativeLayout relayoutScore, @NonNull RelativeLayout relayoutTradLog,
      @NonNull RelativeLayout relayoutYseNo, @NonNull RelativeLayout relayoutZshi,
      @NonNull RecyclerView rvCountList, @NonNull RecyclerView rvDialyList,
      @NonNull RecyclerView rvTargetList, @NonNull RecyclerView rvTradeList,
      @NonNull TextView tvAccount, @NonNull TextView tvCanMaxLoss,
      @NonNull TextView tvCanMaxLossTitle, @NonNull TextView tvConcent,
      @NonNull TextView tvDayPrifoTitle, @NonNull TextView tvGetMoney, @NonNull TextView tvLable,
      @NonNull TextView tvMaxLoss, @NonNull TextView tvMaxLossTitle, @NonNull TextView tvMore,
      @NonNull TextView tvTs, @NonNull TextView tvTsTitle, @NonNull TextView tvTvBfb,
      @NonNull WebView webViewLine, @NonNull WebView webViewLongShort,
      @NonNull WebView webViewTradingTime, @NonNull WebView webViewVariety,
      @NonNull WebView webViewVolume) {
    // Assignment order does not matter, because no field depends on another. What matters is that
    // each parameter is copied into the field of the same name. Many adjacent parameters share a
    // type, so swapping two of them would still compile and silently wire the wrong view.
    this.rootView = rootView;
    this.imageLable = imageLable;
    this.included1 = included1;
    this.included10 = included10;
    this.included11 = included11;
    this.included12 = included12;
    this.included13 = included13;
    this.included14 = included14;
    this.included15 = included15;
    this.included16 = included16;
    this.included17 = included17;
    this.included18 = included18;
    this.included19 = included19;
    this.included2 = included2;
    this.included3 = included3;
    this.included4 = included4;
    this.included5 = included5;
    this.included6 = included6;
    this.included7 = included7;
    this.included8 = included8;
    this.included9 = included9;
    this.includedLongShort = includedLongShort;
    this.includedNoData1 = includedNoData1;
    this.includedNoData3 = includedNoData3;
    this.includedNoData4 = includedNoData4;
    this.includedNoData5 = includedNoData5;
    this.includedNoData6 = includedNoData6;
    this.includedTitleHead = includedTitleHead;
    this.includedTradingTime = includedTradingTime;
    this.includedVariety = includedVariety;
    this.includedVolume = includedVolume;
    this.linLine = linLine;
    this.linLongShort = linLongShort;
    this.linRutsl = linRutsl;
    this.linTradingTime = linTradingTime;
    this.linVariety = linVariety;
    this.linVolume = linVolume;
    this.loadingLongShort = loadingLongShort;
    this.loadingTradingTime = loadingTradingTime;
    this.loadingVariety = loadingVariety;
    this.loadingVolume = loadingVolume;
    this.nesScroll = nesScroll;
    this.proBar = proBar;
    this.refreshLayout = refreshLayout;
    this.relayoutCanMaxLoss = relayoutCanMaxLoss;
    this.relayoutDayDesget = relayoutDayDesget;
    this.relayoutMaxLoss = relayoutMaxLoss;
    this.relayoutScore = relayoutScore;
    this.relayoutTradLog = relayoutTradLog;
    this.relayoutYseNo = relayoutYseNo;
    this.relayoutZshi = relayoutZshi;
    this.rvCountList = rvCountList;
    this.rvDialyList = rvDialyList;
    this.rvTargetList = rvTargetList;
    this.rvTradeList = rvTradeList;
    this.tvAccount = tvAccount;
    this.tvCanMaxLoss = tvCanMaxLoss;
    this.tvCanMaxLossTitle = tvCanMaxLossTitle;
    this.tvConcent = tvConcent;
    this.tvDayPrifoTitle = tvDayPrifoTitle;
    this.tvGetMoney = tvGetMoney;
    this.tvLable = tvLable;
    this.tvMaxLoss = tvMaxLoss;
    this.tvMaxLossTitle = tvMaxLossTitle;
    this.tvMore = tvMore;
    this.tvTs = tvTs;
    this.tvTsTitle = tvTsTitle;
    this.tvTvBfb = tvTvBfb;
    this.webViewLine = webViewLine;
    this.webViewLongShort = webViewLongShort;
    this.webViewTradingTime = webViewTradingTime;
    this.webViewVariety = webViewVariety;
    this.webViewVolume = webViewVolume;
  }

  /**
   * Returns the same root view that bind received, typed as LinearLayoutCompat. For an instance
   * from inflate, this is the view the caller displays or adds to a hierarchy.
   */
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and false. The tree is therefore built with no parent, and the root
   * element's layout_ attributes are not turned into LayoutParams, because there is no parent to
   * generate them.
   */
  @NonNull
  public static ActivityAccountAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly. If attachToParent is false, parent may be null; when it is given, it only supplies
   * LayoutParams during inflation.
   */
  @NonNull
  public static ActivityAccountAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the root itself. When parent is
    // non-null, the inflater still uses it to create LayoutParams for the root, and attaching is
    // left to the explicit addView below, which keeps one code path for both cases.
    View root = inflater.inflate(R.layout.activity_account_analysis, parent, false);
    // addView appends the root as the parent's last child, using the LayoutParams produced during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required view is absent and bind throws, the root has
    // already been added to the parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere. rootView must be a
   * LinearLayoutCompat and must contain every id looked up below. Each call builds a new binding
   * object.
   */
  @NonNull
  public static ActivityAccountAnalysisBinding bind(@NonNull View rootView) {
    // id holds the resource id of the lookup in progress. It is declared outside the labeled
    // block, so after a break it still names the view that was not found, and the code after the
    // block uses it to build the error message.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw at the end. The only normal exit is the return inside the block, so reaching the code
    // after the block always means some view was absent.
    missingId: {
      // Every lookup sets id first and then searches. This fixes which id is reported when several
      // views are absent: the first one in this sequence. For example, if both tvMore and
      // webViewLine are absent, the message names tvMore.
      id = R.id.imageLable;
      // ViewBindings.findChildViewById searches under rootView for the given id. The result takes
      // the type of the receiving variable, and null means no view with that id was found.
      ImageView imageLable = ViewBindings.findChildViewById(rootView, id);
      if (imageLable == null) {
        break missingId;
      }

      id = R.id.included1;
      // An include is first located as a plain View, with no type check at this step. Its inner
      // views are resolved by the nested bind that follows.
      View included1 = ViewBindings.findChildViewById(rootView, id);
      if (included1 == null) {
        break missingId;
      }
      // The found include root is handed to the nested binding's bind. Nothing here catches
      // exceptions, so any exception that call raises passes out of this bind unchanged.
      LayoutRelayoutTextTextImageBinding binding_included1 = LayoutRelayoutTextTextImageBinding.bind(included1);

      id = R.id.included10;
      View included10 = ViewBindings.findChildViewById(rootView, id);
      if (included10 == null) {
        break missingId;
      }
      // The numbered includes are checked in the string order of their names (1, 10 to 19, then 2
      // to 9), not in numeric order. A missing included2 is therefore reported only after
      // included10 to included19 have all been found.
      LayoutImageTitleBinding binding_included10 = LayoutImageTitleBinding.bind(included10);

      id = R.id.included11;
      View included11 = ViewBindings.findChildViewById(rootView, id);
      if (included11 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included11 = LayoutImageTitleBinding.bind(included11);

      id = R.id.included12;
      View included12 = ViewBindings.findChildViewById(rootView, id);
      if (included12 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included12 = LayoutImageTitleBinding.bind(included12);

      id = R.id.included13;
      View included13 = ViewBindings.findChildViewById(rootView, id);
      if (included13 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included13 = LayoutImageTitleBinding.bind(included13);

      id = R.id.included14;
      View included14 = ViewBindings.findChildViewById(rootView, id);
      if (included14 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included14 = LayoutImageTitleBinding.bind(included14);

      id = R.id.included15;
      View included15 = ViewBindings.findChildViewById(rootView, id);
      if (included15 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included15 = LayoutImageTitleBinding.bind(included15);

      id = R.id.included16;
      View included16 = ViewBindings.findChildViewById(rootView, id);
      if (included16 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included16 = LayoutImageTitleBinding.bind(included16);

      id = R.id.included17;
      View included17 = ViewBindings.findChildViewById(rootView, id);
      if (included17 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included17 = LayoutImageTitleBinding.bind(included17);

      id = R.id.included18;
      View included18 = ViewBindings.findChildViewById(rootView, id);
      if (included18 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included18 = LayoutImageTitleBinding.bind(included18);

      id = R.id.included19;
      View included19 = ViewBindings.findChildViewById(rootView, id);
      if (included19 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included19 = LayoutImageTitleBinding.bind(included19);

      // The numbering resumes at 2 here, after 19. From this point to included7 the type switches
      // back to LayoutRelayoutTextTextImageBinding.
      id = R.id.included2;
      View included2 = ViewBindings.findChildViewById(rootView, id);
      if (included2 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included2 = LayoutRelayoutTextTextImageBinding.bind(included2);

      id = R.id.included3;
      View included3 = ViewBindings.findChildViewById(rootView, id);
      if (included3 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included3 = LayoutRelayoutTextTextImageBinding.bind(included3);

      id = R.id.included4;
      View included4 = ViewBindings.findChildViewById(rootView, id);
      if (included4 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included4 = LayoutRelayoutTextTextImageBinding.bind(included4);

      id = R.id.included5;
      View included5 = ViewBindings.findChildViewById(rootView, id);
      if (included5 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included5 = LayoutRelayoutTextTextImageBinding.bind(included5);

      id = R.id.included6;
      View included6 = ViewBindings.findChildViewById(rootView, id);
      if (included6 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included6 = LayoutRelayoutTextTextImageBinding.bind(included6);

      id = R.id.included7;
      View included7 = ViewBindings.findChildViewById(rootView, id);
      if (included7 == null) {
        break missingId;
      }
      LayoutRelayoutTextTextImageBinding binding_included7 = LayoutRelayoutTextTextImageBinding.bind(included7);

      id = R.id.included8;
      View included8 = ViewBindings.findChildViewById(rootView, id);
      if (included8 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included8 = LayoutImageTitleBinding.bind(included8);

      id = R.id.included9;
      View included9 = ViewBindings.findChildViewById(rootView, id);
      if (included9 == null) {
        break missingId;
      }
      LayoutImageTitleBinding binding_included9 = LayoutImageTitleBinding.bind(included9);

      // From here the includes are bound as LayoutNoDataBinding, except includedTitleHead, which
      // uses its own binding type.
      id = R.id.includedLongShort;
      View includedLongShort = ViewBindings.findChildViewById(rootView, id);
      if (includedLongShort == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedLongShort = LayoutNoDataBinding.bind(includedLongShort);

      id = R.id.includedNoData1;
      View includedNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData1 == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedNoData1 = LayoutNoDataBinding.bind(includedNoData1);

      id = R.id.includedNoData3;
      View includedNoData3 = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData3 == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedNoData3 = LayoutNoDataBinding.bind(includedNoData3);

      id = R.id.includedNoData4;
      View includedNoData4 = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData4 == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedNoData4 = LayoutNoDataBinding.bind(includedNoData4);

      id = R.id.includedNoData5;
      View includedNoData5 = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData5 == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedNoData5 = LayoutNoDataBinding.bind(includedNoData5);

      id = R.id.includedNoData6;
      View includedNoData6 = ViewBindings.findChildViewById(rootView, id);
      if (includedNoData6 == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedNoData6 = LayoutNoDataBinding.bind(includedNoData6);

      id = R.id.includedTitleHead;
      View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
      if (includedTitleHead == null) {
        break missingId;
      }
      // includedTitleHead is the one include wrapped as LayoutTitleHeadBinding, so its root must
      // match what that binding expects.
      LayoutTitleHeadBinding binding_includedTitleHead = LayoutTitleHeadBinding.bind(includedTitleHead);

      id = R.id.includedTradingTime;
      View includedTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (includedTradingTime == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedTradingTime = LayoutNoDataBinding.bind(includedTradingTime);

      id = R.id.includedVariety;
      View includedVariety = ViewBindings.findChildViewById(rootView, id);
      if (includedVariety == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedVariety = LayoutNoDataBinding.bind(includedVariety);

      id = R.id.includedVolume;
      View includedVolume = ViewBindings.findChildViewById(rootView, id);
      if (includedVolume == null) {
        break missingId;
      }
      LayoutNoDataBinding binding_includedVolume = LayoutNoDataBinding.bind(includedVolume);

      // After the includes come the plain views, checked in alphabetical order of their names.
      // None of them is wrapped further, and each local variable is later passed to the
      // constructor as it is.
      id = R.id.linLine;
      LinearLayoutCompat linLine = ViewBindings.findChildViewById(rootView, id);
      if (linLine == null) {
        break missingId;
      }

      id = R.id.linLongShort;
      LinearLayoutCompat linLongShort = ViewBindings.findChildViewById(rootView, id);
      if (linLongShort == null) {
        break missingId;
      }

      // Found as a RelativeLayout despite its lin prefix. The view under R.id.linRutsl must be
      // that class or a subclass.
      id = R.id.linRutsl;
      RelativeLayout linRutsl = ViewBindings.findChildViewById(rootView, id);
      if (linRutsl == null) {
        break missingId;
      }

      id = R.id.linTradingTime;
      LinearLayoutCompat linTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (linTradingTime == null) {
        break missingId;
      }

      id = R.id.linVariety;
      LinearLayoutCompat linVariety = ViewBindings.findChildViewById(rootView, id);
      if (linVariety == null) {
        break missingId;
      }

      id = R.id.linVolume;
      LinearLayoutCompat linVolume = ViewBindings.findChildViewById(rootView, id);
      if (linVolume == null) {
        break missingId;
      }

      id = R.id.loadingLongShort;
      LinearLayout loadingLongShort = ViewBindings.findChildViewById(rootView, id);
      if (loadingLongShort == null) {
        break missingId;
      }

      id = R.id.loadingTradingTime;
      LinearLayout loadingTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (loadingTradingTime == null) {
        break missingId;
      }

      id = R.id.loadingVariety;
      LinearLayout loadingVariety = ViewBindings.findChildViewById(rootView, id);
      if (loadingVariety == null) {
        break missingId;
      }

      id = R.id.loadingVolume;
      LinearLayout loadingVolume = ViewBindings.findChildViewById(rootView, id);
      if (loadingVolume == null) {
        break missingId;
      }

      id = R.id.nesScroll;
      NestedScrollView nesScroll = ViewBindings.findChildViewById(rootView, id);
      if (nesScroll == null) {
        break missingId;
      }

      // The view under R.id.proBar must be a CustomProgressBar or a subclass; a view of another
      // class fails the cast here rather than the null check.
      id = R.id.proBar;
      CustomProgressBar proBar = ViewBindings.findChildViewById(rootView, id);
      if (proBar == null) {
        break missingId;
      }

      // refreshLayout has to be a SmartRefreshLayout under this id; the same rule applies as for
      // proBar.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relayoutCanMaxLoss;
      RelativeLayout relayoutCanMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (relayoutCanMaxLoss == null) {
        break missingId;
      }

      id = R.id.relayoutDayDesget;
      RelativeLayout relayoutDayDesget = ViewBindings.findChildViewById(rootView, id);
      if (relayoutDayDesget == null) {
        break missingId;
      }

      id = R.id.relayoutMaxLoss;
      RelativeLayout relayoutMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (relayoutMaxLoss == null) {
        break missingId;
      }

      id = R.id.relayoutScore;
      RelativeLayout relayoutScore = ViewBindings.findChildViewById(rootView, id);
      if (relayoutScore == null) {
        break missingId;
      }

      id = R.id.relayoutTradLog;
      RelativeLayout relayoutTradLog = ViewBindings.findChildViewById(rootView, id);
      if (relayoutTradLog == null) {
        break missingId;
      }

      id = R.id.relayoutYseNo;
      RelativeLayout relayoutYseNo = ViewBindings.findChildViewById(rootView, id);
      if (relayoutYseNo == null) {
        break missingId;
      }

      id = R.id.relayoutZshi;
      RelativeLayout relayoutZshi = ViewBindings.findChildViewById(rootView, id);
      if (relayoutZshi == null) {
        break missingId;
      }

      // The four RecyclerView lookups follow the same pattern: each list must exist under its id,
      // or bind stops at the first one that is absent.
      id = R.id.rvCountList;
      RecyclerView rvCountList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountList == null) {
        break missingId;
      }

      id = R.id.rvDialyList;
      RecyclerView rvDialyList = ViewBindings.findChildViewById(rootView, id);
      if (rvDialyList == null) {
        break missingId;
      }

      id = R.id.rvTargetList;
      RecyclerView rvTargetList = ViewBindings.findChildViewById(rootView, id);
      if (rvTargetList == null) {
        break missingId;
      }

      id = R.id.rvTradeList;
      RecyclerView rvTradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeList == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvCanMaxLoss;
      TextView tvCanMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvCanMaxLoss == null) {
        break missingId;
      }

      id = R.id.tvCanMaxLossTitle;
      TextView tvCanMaxLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCanMaxLossTitle == null) {
        break missingId;
      }

      id = R.id.tvConcent;
      TextView tvConcent = ViewBindings.findChildViewById(rootView, id);
      if (tvConcent == null) {
        break missingId;
      }

      id = R.id.tvDayPrifoTitle;
      TextView tvDayPrifoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrifoTitle == null) {
        break missingId;
      }

      id = R.id.tvGetMoney;
      TextView tvGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tvLable;
      TextView tvLable = ViewBindings.findChildViewById(rootView, id);
      if (tvLable == null) {
        break missingId;
      }

      id = R.id.tvMaxLoss;
      TextView tvMaxLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLoss == null) {
        break missingId;
      }

      id = R.id.tvMaxLossTitle;
      TextView tvMaxLossTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLossTitle == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTs;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tvTsTitle;
      TextView tvTsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsTitle == null) {
        break missingId;
      }

      id = R.id.tvTvBfb;
      TextView tvTvBfb = ViewBindings.findChildViewById(rootView, id);
      if (tvTvBfb == null) {
        break missingId;
      }

      // The WebView lookups come last, so an absent WebView is reported only when every earlier
      // view was found.
      id = R.id.webViewLine;
      WebView webViewLine = ViewBindings.findChildViewById(rootView, id);
      if (webViewLine == null) {
        break missingId;
      }

      id = R.id.webViewLongShort;
      WebView webViewLongShort = ViewBindings.findChildViewById(rootView, id);
      if (webViewLongShort == null) {
        break missingId;
      }

      id = R.id.webViewTradingTime;
      WebView webViewTradingTime = ViewBindings.findChildViewById(rootView, id);
      if (webViewTradingTime == null) {
        break missingId;
      }

      id = R.id.webViewVariety;
      WebView webViewVariety = ViewBindings.findChildViewById(rootView, id);
      if (webViewVariety == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means every required view and include is present.
      id = R.id.webViewVolume;
      WebView webViewVolume = ViewBindings.findChildViewById(rootView, id);
      if (webViewVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups have succeeded. The
      // arguments must stay in the constructor's parameter order, and because many share a type,
      // the compiler will not catch a swap.
      return new ActivityAccountAnalysisBinding((LinearLayoutCompat) rootView, imageLable,
          binding_included1, binding_included10, binding_included11, binding_included12,
          binding_included13, binding_included14, binding_included15, binding_included16,
          binding_included17, binding_included18, binding_included19, binding_included2,
          binding_included3, binding_included4, binding_included5, binding_included6,
          binding_included7, binding_included8, binding_included9, binding_includedLongShort,
          binding_includedNoData1, binding_includedNoData3, binding_includedNoData4,
          binding_includedNoData5, binding_includedNoData6, binding_includedTitleHead,
          binding_includedTradingTime, binding_includedVariety, binding_includedVolume, linLine,
          linLongShort, linRutsl, linTradingTime, linVariety, linVolume, loadingLongShort,
          loadingTradingTime, loadingVariety, loadingVolume, nesScroll, proBar, refreshLayout,
          relayoutCanMaxLoss, relayoutDayDesget, relayoutMaxLoss, relayoutScore, relayoutTradLog,
          relayoutYseNo, relayoutZshi, rvCountList, rvDialyList, rvTargetList, rvTradeList,
          tvAccount, tvCanMaxLoss, tvCanMaxLossTitle, tvConcent, tvDayPrifoTitle, tvGetMoney,
          tvLable, tvMaxLoss, tvMaxLossTitle, tvMore, tvTs, tvTsTitle, tvTvBfb, webViewLine,
          webViewLongShort, webViewTradingTime, webViewVariety, webViewVolume);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full resource name
    // in the package:type/entry form, so the message names the absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly filled binding. The
    // message is the fixed prefix joined to the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
