/*
 * Gives typed access to every view the activity_upload_credentials layout needs: three images, ten
 * nested bindings for included layouts, six layout containers, two RecyclerViews and 29 text
 * views. inflate builds the view tree from LayoutRes.activity_upload_credentials and passes its
 * root to bind. bind looks up 50 child IDs one after another, and each step runs only if the
 * previous view was found. Included layouts become their own binding types as soon as they are
 * located. The constructor only stores the 51 references, and any absent ID ends bind with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrerio.etlibrary.databinding.LayoutImageTitleBinding;
import com.dalrerio.etlibrary.databinding.LayoutRelayoutTextTextImageBinding;
import com.dalrerio.etlibrary.databinding.LayoutTitleHeadBinding;

import u6.IdRes;
import u6.LayoutRes;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound to; a fresh inflation needs a fresh binding.
 */
public final class UploadCredentialsBinding {
    /**
     * The same object getRoot returns; it is the View handed to bind, cast to RelativeLayout, so
     * it is the layout's top element rather than one of its children.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Read from ID tvbm, the last lookup in bind, so it is reached only after all 49 other
     * children have been found.
     */
    @NonNull
    public final TextView bmText;

    /**
     * From ID linBank. The four LinearLayoutCompat fields are looked up together in the order
     * linBank, linMoney, linNumber, linlayout, and the last one lands in linearLayout.
     */
    @NonNull
    public final LinearLayoutCompat bankLayout;

    /**
     * First of seven numbered texts, concent1Text to concent7Text, read from tvConcent1 to
     * tvConcent7. The number in each field matches the number in its ID, and both the constructor
     * and bind keep the series in ascending order.
     */
    @NonNull
    public final TextView concent1Text;

    @NonNull
    public final TextView concent2Text;

    @NonNull
    public final TextView concent3Text;

    @NonNull
    public final TextView concent4Text;

    @NonNull
    public final TextView concent5Text;

    @NonNull
    public final TextView concent6Text;

    @NonNull
    public final TextView concent7Text;

    /**
     * Seven texts read from tvCopy1 to tvCopy7, parallel to the concent and title series; each
     * copyN field receives the view whose ID carries the same N.
     */
    @NonNull
    public final TextView copy1Text;

    @NonNull
    public final TextView copy2Text;

    @NonNull
    public final TextView copy3Text;

    @NonNull
    public final TextView copy4Text;

    @NonNull
    public final TextView copy5Text;

    @NonNull
    public final TextView copy6Text;

    @NonNull
    public final TextView copy7Text;

    /**
     * Six included rows, includedItem1 to includedItem6, found by the container IDs included1 to
     * included6. Each is wrapped with LayoutRelayoutTextTextImageBinding.bind, so the row's inner
     * views are read through this nested binding rather than from the root.
     */
    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem1;

    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem2;

    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem3;

    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem4;

    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem5;

    @NonNull
    public final LayoutRelayoutTextTextImageBinding includedItem6;

    /**
     * Built from the view with ID includedOrderInfo. Like payWarBinding (includedPayWar) and
     * uploadVoucherBinding (includedUploadVoucher), it uses LayoutImageTitleBinding, so these
     * three includes share one binding class.
     */
    @NonNull
    public final LayoutImageTitleBinding orderInfoBinding;

    @NonNull
    public final LayoutImageTitleBinding payWarBinding;

    /**
     * The only LayoutTitleHeadBinding field, built from ID includedTitleHead; its neighbours among
     * the named includes use a different binding class.
     */
    @NonNull
    public final LayoutTitleHeadBinding titleHeadBinding;

    @NonNull
    public final LayoutImageTitleBinding uploadVoucherBinding;

    /**
     * From ID imageCodeEr, the first ID bind checks; if it is absent the exception names it and no
     * other view is looked up.
     */
    @NonNull
    public final ImageView errorImage;

    /**
     * From ID imageDele, the second check in bind.
     */
    @NonNull
    public final ImageView deleteImage;

    /**
     * From ID imagePic, the third and last image check, after which bind moves on to the included
     * layouts.
     */
    @NonNull
    public final ImageView picImage;

    /**
     * From ID rvInfoList. This class sets no adapter or layout manager on either RecyclerView, so
     * that setup is outside the binding.
     */
    @NonNull
    public final RecyclerView infoListView;

    /**
     * From ID rvList, looked up right after rvInfoList.
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * Holds the view with ID linlayout. It is looked up after linNumber because bind follows
     * character order, in which uppercase letters sort before lowercase.
     */
    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final LinearLayoutCompat moneyLayout;

    @NonNull
    public final LinearLayoutCompat numberLayout;

    /**
     * The seven single texts from tvDw, tvMoney, tvNext, tvPayWay, tvReset, tvRmb and tvTime map
     * to dwText, moneyText, nextText, payWayText, resetText, rmbText and timeText, in that same
     * order in both the constructor and bind.
     */
    @NonNull
    public final TextView dwText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView payWayText;

    @NonNull
    public final TextView resetText;

    @NonNull
    public final TextView rmbText;

    /**
     * From ID relayoutAddr, while realLayout comes from realyout. The constructor takes realLayout
     * first, matching the order in which bind finds them.
     */
    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final RelativeLayout realLayout;

    @NonNull
    public final TextView timeText;

    /**
     * First of seven titles read from tvTitle1 to tvTitle7, which bind checks just before tvbm.
     */
    @NonNull
    public final TextView title1Text;

    @NonNull
    public final TextView title2Text;

    @NonNull
    public final TextView title3Text;

    @NonNull
    public final TextView title4Text;

    @NonNull
    public final TextView title5Text;

    @NonNull
    public final TextView title6Text;

    @NonNull
    public final TextView title7Text;

    /**
     * Takes 51 references in an order that differs from the field declaration order. Fields are
     * matched by name in the body, so only bind's call has to follow this parameter order. Because
     * 29 parameters are TextView and several others share a type, a swapped argument still
     * compiles and silently points a field at the wrong view.
     */
    public UploadCredentialsBinding(@NonNull RelativeLayout rootView,
                                    @NonNull ImageView errorImage,
                                    @NonNull ImageView deleteImage,
                                    @NonNull ImageView picImage,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem1,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem2,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem3,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem4,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem5,
                                    @NonNull LayoutRelayoutTextTextImageBinding includedItem6,
                                    @NonNull LayoutImageTitleBinding orderInfoBinding,
                                    @NonNull LayoutImageTitleBinding payWarBinding,
                                    @NonNull LayoutTitleHeadBinding titleHeadBinding,
                                    @NonNull LayoutImageTitleBinding uploadVoucherBinding,
                                    @NonNull LinearLayoutCompat bankLayout,
                                    @NonNull LinearLayoutCompat moneyLayout,
                                    @NonNull LinearLayoutCompat numberLayout,
                                    @NonNull LinearLayoutCompat linearLayout,
                                    @NonNull RelativeLayout realLayout,
                                    @NonNull RelativeLayout addressLayout,
                                    @NonNull RecyclerView infoListView,
                                    @NonNull RecyclerView listView,
                                    @NonNull TextView concent1Text,
                                    @NonNull TextView concent2Text,
                                    @NonNull TextView concent3Text,
                                    @NonNull TextView concent4Text,
                                    @NonNull TextView concent5Text,
                                    @NonNull TextView concent6Text,
                                    @NonNull TextView concent7Text,
                                    @NonNull TextView copy1Text,
                                    @NonNull TextView copy2Text,
                                    @NonNull TextView copy3Text,
                                    @NonNull TextView copy4Text,
                                    @NonNull TextView copy5Text,
                                    @NonNull TextView copy6Text,
                                    @NonNull TextView copy7Text,
                                    @NonNull TextView dwText,
                                    @NonNull TextView moneyText,
                                    @NonNull TextView nextText,
                                    @NonNull TextView payWayText,
                                    @NonNull TextView resetText,
                                    @NonNull TextView rmbText,
                                    @NonNull TextView timeText,
                                    @NonNull TextView title1Text,
                                    @NonNull TextView title2Text,
                                    @NonNull TextView title3Text,
                                    @NonNull TextView title4Text,
                                    @NonNull TextView title5Text,
                                    @NonNull TextView title6Text,
                                    @NonNull TextView title7Text,
                                    @NonNull TextView bmText) {
        // The body only stores references and checks nothing: the @NonNull annotations are not
        // enforced at run time, so a direct caller passing null ends up with a null field.
        this.rootView = rootView;
        this.bmText = bmText;
        this.bankLayout = bankLayout;
        this.concent1Text = concent1Text;
        this.concent2Text = concent2Text;
        this.concent3Text = concent3Text;
        this.concent4Text = concent4Text;
        this.concent5Text = concent5Text;
        this.concent6Text = concent6Text;
        this.concent7Text = concent7Text;
        this.copy1Text = copy1Text;
        this.copy2Text = copy2Text;
        this.copy3Text = copy3Text;
        this.copy4Text = copy4Text;
        this.copy5Text = copy5Text;
        this.copy6Text = copy6Text;
        this.copy7Text = copy7Text;
        this.includedItem1 = includedItem1;
        this.includedItem2 = includedItem2;
        this.includedItem3 = includedItem3;
        this.includedItem4 = includedItem4;
        this.includedItem5 = includedItem5;
        this.includedItem6 = includedItem6;
        this.orderInfoBinding = orderInfoBinding;
        this.payWarBinding = payWarBinding;
        this.titleHeadBinding = titleHeadBinding;
        this.uploadVoucherBinding = uploadVoucherBinding;
        this.errorImage = errorImage;
        this.deleteImage = deleteImage;
        this.picImage = picImage;
        this.infoListView = infoListView;
        this.listView = listView;
        this.linearLayout = linearLayout;
        this.moneyLayout = moneyLayout;
        this.numberLayout = numberLayout;
        this.dwText = dwText;
        this.moneyText = moneyText;
        this.nextText = nextText;
        this.payWayText = payWayText;
        this.resetText = resetText;
        this.rmbText = rmbText;
        this.addressLayout = addressLayout;
        this.realLayout = realLayout;
        this.timeText = timeText;
        this.title1Text = title1Text;
        this.title2Text = title2Text;
        this.title3Text = title3Text;
        this.title4Text = title4Text;
        this.title5Text = title5Text;
        this.title6Text = title6Text;
        this.title7Text = title7Text;
    }

    /**
     * Returns the RelativeLayout captured by bind, the view a caller shows or attaches.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and false, so the returned root gets no layout params from a container
     * until the caller attaches it.
     */
    @NonNull
    public static UploadCredentialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true and a parent, the root is appended as the parent's last child,
     * because addView without an index adds at the end.
     */
    @NonNull
    public static UploadCredentialsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asked to attach, so parent only
        // supplies layout params here and inflate returns the new root, which bind needs, rather
        // than the parent.
        View root = inflater.inflate(LayoutRes.activity_upload_credentials, parent, false);
        // Attaching is done by hand after inflation; with attachToParent true, parent must be
        // non-null or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it contains all 50 IDs below somewhere
     * in its hierarchy and its top element is a RelativeLayout.
     */
    @NonNull
    public static UploadCredentialsBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at any exit it holds the last ID tried. Each
        // lookup is nested inside the success branch of the one before, so that last ID is the
        // first missing view.
        int id;
        // Lookups follow ascending character order of the ID names, uppercase before lowercase:
        // imageCodeEr, imageDele, imagePic, included1 to included6, includedOrderInfo and so on
        // down to tvbm. When several views are absent, only the first in this order is reported.
        id = IdRes.imageCodeEr;
        // findChildViewById searches below rootView. The cast assumes the layout declares an
        // ImageView under this ID; a view of another type gives a ClassCastException instead of
        // the missing-view message.
        ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (errorImage != null) {
            id = IdRes.imageDele;
            ImageView deleteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deleteImage != null) {
                id = IdRes.imagePic;
                ImageView picImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (picImage != null) {
                    // No ID in bind is optional: a layout variant that drops any one of these 50
                    // views cannot be bound by this class at all.
                    id = IdRes.included1;
                    // Included layouts are fetched as a plain View with no cast, because their
                    // root type is set by the included layout; the nested binding decides how to
                    // read it.
                    View included1 = ViewBindings.findChildViewById(rootView, id);
                    if (included1 != null) {
                        // The nested binding is created at once, before later IDs are checked; if
                        // a later lookup fails, these objects are dropped along with the
                        // exception. Any exception thrown inside
                        // LayoutRelayoutTextTextImageBinding.bind leaves this method unchanged,
                        // because nothing here catches it.
                        LayoutRelayoutTextTextImageBinding binding1 = LayoutRelayoutTextTextImageBinding.bind(included1);
                        id = IdRes.included2;
                        View included2 = ViewBindings.findChildViewById(rootView, id);
                        if (included2 != null) {
                            LayoutRelayoutTextTextImageBinding binding2 = LayoutRelayoutTextTextImageBinding.bind(included2);
                            id = IdRes.included3;
                            View included3 = ViewBindings.findChildViewById(rootView, id);
                            if (included3 != null) {
                                LayoutRelayoutTextTextImageBinding binding3 = LayoutRelayoutTextTextImageBinding.bind(included3);
                                id = IdRes.included4;
                                View included4 = ViewBindings.findChildViewById(rootView, id);
                                if (included4 != null) {
                                    LayoutRelayoutTextTextImageBinding binding4 = LayoutRelayoutTextTextImageBinding.bind(included4);
                                    id = IdRes.included5;
                                    View included5 = ViewBindings.findChildViewById(rootView, id);
                                    if (included5 != null) {
                                        LayoutRelayoutTextTextImageBinding binding5 = LayoutRelayoutTextTextImageBinding.bind(included5);
                                        id = IdRes.included6;
                                        View included6 = ViewBindings.findChildViewById(rootView, id);
                                        if (included6 != null) {
                                            LayoutRelayoutTextTextImageBinding binding6 = LayoutRelayoutTextTextImageBinding.bind(included6);
                                            // After the six numbered includes come the four named
                                            // ones, in the order includedOrderInfo,
                                            // includedPayWar, includedTitleHead,
                                            // includedUploadVoucher.
                                            id = IdRes.includedOrderInfo;
                                            View includedOrderInfo = ViewBindings.findChildViewById(rootView, id);
                                            if (includedOrderInfo != null) {
                                                LayoutImageTitleBinding orderInfoBinding = LayoutImageTitleBinding.bind(includedOrderInfo);
                                                id = IdRes.includedPayWar;
                                                View includedPayWar = ViewBindings.findChildViewById(rootView, id);
                                                if (includedPayWar != null) {
                                                    LayoutImageTitleBinding payWarBinding = LayoutImageTitleBinding.bind(includedPayWar);
                                                    id = IdRes.includedTitleHead;
                                                    View includedTitleHead = ViewBindings.findChildViewById(rootView, id);
                                                    if (includedTitleHead != null) {
                                                        LayoutTitleHeadBinding titleHeadBinding = LayoutTitleHeadBinding.bind(includedTitleHead);
                                                        // includedUploadVoucher is the last include. Once it
                                                        // is bound all ten nested bindings exist, and only
                                                        // direct views remain to be found.
                                                        id = IdRes.includedUploadVoucher;
                                                        View includedUploadVoucher = ViewBindings.findChildViewById(rootView, id);
                                                        if (includedUploadVoucher != null) {
                                                            LayoutImageTitleBinding uploadVoucherBinding = LayoutImageTitleBinding.bind(includedUploadVoucher);
                                                            // The containers follow the includes.
                                                            // LinearLayoutCompat extends ViewGroup, not
                                                            // LinearLayout, so a plain LinearLayout under this
                                                            // ID would fail the cast.
                                                            id = IdRes.linBank;
                                                            LinearLayoutCompat linBank = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                            if (linBank != null) {
                                                                id = IdRes.linMoney;
                                                                LinearLayoutCompat linMoney = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                if (linMoney != null) {
                                                                    id = IdRes.linNumber;
                                                                    LinearLayoutCompat linNumber = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                    if (linNumber != null) {
                                                                        id = IdRes.linlayout;
                                                                        LinearLayoutCompat linlayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                                        if (linlayout != null) {
                                                                            // realyout and relayoutAddr are the two
                                                                            // RelativeLayout children looked up by ID; rootView
                                                                            // is a third RelativeLayout but is never looked up.
                                                                            id = IdRes.realyout;
                                                                            RelativeLayout realyout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (realyout != null) {
                                                                                id = IdRes.relayoutAddr;
                                                                                RelativeLayout relayoutAddr = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (relayoutAddr != null) {
                                                                                    // The RecyclerView lookups check only that the view
                                                                                    // exists and has the right type, so a list with no
                                                                                    // adapter or items still binds.
                                                                                    id = IdRes.rvInfoList;
                                                                                    RecyclerView rvInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rvInfoList != null) {
                                                                                        id = IdRes.rvList;
                                                                                        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (rvList != null) {
                                                                                            // The 29 TextView lookups start here, more than half
                                                                                            // of bind: tvConcent1 to tvConcent7, then tvCopy1 to
                                                                                            // tvCopy7, then the seven single texts, tvTitle1 to
                                                                                            // tvTitle7 and finally tvbm.
                                                                                            id = IdRes.tvConcent1;
                                                                                            TextView tvConcent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvConcent1 != null) {
                                                                                                id = IdRes.tvConcent2;
                                                                                                TextView tvConcent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvConcent2 != null) {
                                                                                                    id = IdRes.tvConcent3;
                                                                                                    TextView tvConcent3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvConcent3 != null) {
                                                                                                        id = IdRes.tvConcent4;
                                                                                                        TextView tvConcent4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvConcent4 != null) {
                                                                                                            id = IdRes.tvConcent5;
                                                                                                            TextView tvConcent5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvConcent5 != null) {
                                                                                                                id = IdRes.tvConcent6;
                                                                                                                TextView tvConcent6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvConcent6 != null) {
                                                                                                                    id = IdRes.tvConcent7;
                                                                                                                    TextView tvConcent7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvConcent7 != null) {
                                                                                                                        // Worked case: if tvCopy1 is missing, the 28 lookups
                                                                                                                        // before it have all succeeded, id is IdRes.tvCopy1
                                                                                                                        // when the nesting unwinds, and the exception
                                                                                                                        // message ends with the resource name of tvCopy1.
                                                                                                                        id = IdRes.tvCopy1;
                                                                                                                        TextView tvCopy1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvCopy1 != null) {
                                                                                                                            id = IdRes.tvCopy2;
                                                                                                                            TextView tvCopy2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvCopy2 != null) {
                                                                                                                                id = IdRes.tvCopy3;
                                                                                                                                TextView tvCopy3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvCopy3 != null) {
                                                                                                                                    id = IdRes.tvCopy4;
                                                                                                                                    TextView tvCopy4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvCopy4 != null) {
                                                                                                                                        id = IdRes.tvCopy5;
                                                                                                                                        TextView tvCopy5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvCopy5 != null) {
                                                                                                                                            id = IdRes.tvCopy6;
                                                                                                                                            TextView tvCopy6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvCopy6 != null) {
                                                                                                                                                // tvCopy7 completes the copy series; all seven copy
                                                                                                                                                // views must exist, since none of these checks can
                                                                                                                                                // be skipped.
                                                                                                                                                id = IdRes.tvCopy7;
                                                                                                                                                TextView tvCopy7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvCopy7 != null) {
                                                                                                                                                    // The seven single texts sit between the copy and
                                                                                                                                                    // title series because tvDw through tvTime sort
                                                                                                                                                    // after tvCopy7, and tvTime sorts before tvTitle1
                                                                                                                                                    // ('Tim' before 'Tit').
                                                                                                                                                    id = IdRes.tvDw;
                                                                                                                                                    TextView tvDw = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvDw != null) {
                                                                                                                                                        id = IdRes.tvMoney;
                                                                                                                                                        TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvMoney != null) {
                                                                                                                                                            id = IdRes.tvNext;
                                                                                                                                                            TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvNext != null) {
                                                                                                                                                                id = IdRes.tvPayWay;
                                                                                                                                                                TextView tvPayWay = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvPayWay != null) {
                                                                                                                                                                    id = IdRes.tvReset;
                                                                                                                                                                    TextView tvReset = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvReset != null) {
                                                                                                                                                                        id = IdRes.tvRmb;
                                                                                                                                                                        TextView tvRmb = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvRmb != null) {
                                                                                                                                                                            id = IdRes.tvTime;
                                                                                                                                                                            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvTime != null) {
                                                                                                                                                                                id = IdRes.tvTitle1;
                                                                                                                                                                                TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvTitle1 != null) {
                                                                                                                                                                                    id = IdRes.tvTitle2;
                                                                                                                                                                                    TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvTitle2 != null) {
                                                                                                                                                                                        id = IdRes.tvTitle3;
                                                                                                                                                                                        TextView tvTitle3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvTitle3 != null) {
                                                                                                                                                                                            id = IdRes.tvTitle4;
                                                                                                                                                                                            TextView tvTitle4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvTitle4 != null) {
                                                                                                                                                                                                id = IdRes.tvTitle5;
                                                                                                                                                                                                TextView tvTitle5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvTitle5 != null) {
                                                                                                                                                                                                    id = IdRes.tvTitle6;
                                                                                                                                                                                                    TextView tvTitle6 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvTitle6 != null) {
                                                                                                                                                                                                        id = IdRes.tvTitle7;
                                                                                                                                                                                                        TextView tvTitle7 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvTitle7 != null) {
                                                                                                                                                                                                            // tvbm is checked last because lowercase b sorts
                                                                                                                                                                                                            // after every uppercase letter that follows 'tv' in
                                                                                                                                                                                                            // the other text IDs.
                                                                                                                                                                                                            id = IdRes.tvbm;
                                                                                                                                                                                                            TextView tvbm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvbm != null) {
                                                                                                                                                                                                                // Reached only when all 50 lookups succeeded. The
                                                                                                                                                                                                                // arguments follow the constructor's parameter
                                                                                                                                                                                                                // order, not the field order. rootView is cast to
                                                                                                                                                                                                                // RelativeLayout here, so the layout's root must be
                                                                                                                                                                                                                // one or a ClassCastException is thrown.
                                                                                                                                                                                                                return new UploadCredentialsBinding((RelativeLayout) rootView, errorImage, deleteImage, picImage, binding1, binding2, binding3, binding4, binding5, binding6, orderInfoBinding, payWarBinding, titleHeadBinding, uploadVoucherBinding, linBank, linMoney, linNumber, linlayout, realyout, relayoutAddr, rvInfoList, rvList, tvConcent1, tvConcent2, tvConcent3, tvConcent4, tvConcent5, tvConcent6, tvConcent7, tvCopy1, tvCopy2, tvCopy3, tvCopy4, tvCopy5, tvCopy6, tvCopy7, tvDw, tvMoney, tvNext, tvPayWay, tvReset, tvRmb, tvTime, tvTitle1, tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvbm);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns the numeric id into a
        // package:type/entry name so the message is readable; for example, the entry part is tvbm
        // when only the last check fails.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to handle it; code that
        // catches it should expect this type and this message prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
