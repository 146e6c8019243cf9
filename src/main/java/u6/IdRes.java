/*
 * Each constant holds the same int as the R.id field of the same name, so a binding using
 * u6.IdRes.tvNext and one using R.id.tvNext look up the same view. Several names also appear in
 * res.IdRes and resolve to the same values there. Others, such as tvConcent5 to tvConcent7 and
 * tvCopy5 to tvCopy7, exist only here. Names follow the layout ids as spelled, for example
 * ralyuaou, realyout and rekayout, so renaming an id in a layout breaks its line at compile time.
 */
package u6;

import com.garridor.R;

/** The id ids of the app's R that the bindings name through this class. */
public final class IdRes {
    /**
     * Ids are assigned by the generated R at build time, so the numbers they carry can differ
     * between builds and should not be stored.
     */
    public static final int imageCodeEr = R.id.imageCodeEr;
    public static final int imageDele = R.id.imageDele;
    public static final int imagePic = R.id.imagePic;
    public static final int imagebg = R.id.imagebg;
    /**
     * included1 to included6 are six separate ids with distinct values; what each one refers to
     * depends on the layout that declares it.
     */
    public static final int included1 = R.id.included1;
    public static final int included2 = R.id.included2;
    public static final int included3 = R.id.included3;
    public static final int included4 = R.id.included4;
    public static final int included5 = R.id.included5;
    public static final int included6 = R.id.included6;
    public static final int includedBlack = R.id.includedBlack;
    public static final int includedET = R.id.includedET;
    public static final int includedExam = R.id.includedExam;
    public static final int includedOrderInfo = R.id.includedOrderInfo;
    public static final int includedPayWar = R.id.includedPayWar;
    public static final int includedTitleHead = R.id.includedTitleHead;
    public static final int includedTred = R.id.includedTred;
    public static final int includedUploadVoucher = R.id.includedUploadVoucher;
    public static final int linBank = R.id.linBank;
    public static final int linMoney = R.id.linMoney;
    public static final int linNumber = R.id.linNumber;
    public static final int linlayout = R.id.linlayout;
    public static final int nesScroll = R.id.nesScroll;
    public static final int ralyuaou = R.id.ralyuaou;
    public static final int realyout = R.id.realyout;
    public static final int rekayout = R.id.rekayout;
    public static final int relayoutAddr = R.id.relayoutAddr;
    public static final int rlayout = R.id.rlayout;
    public static final int rvInfoList = R.id.rvInfoList;
    public static final int rvList = R.id.rvList;
    public static final int tvBtn = R.id.tvBtn;
    public static final int tvConcent = R.id.tvConcent;
    public static final int tvConcent1 = R.id.tvConcent1;
    public static final int tvConcent2 = R.id.tvConcent2;
    public static final int tvConcent3 = R.id.tvConcent3;
    public static final int tvConcent4 = R.id.tvConcent4;
    public static final int tvConcent5 = R.id.tvConcent5;
    public static final int tvConcent6 = R.id.tvConcent6;
    public static final int tvConcent7 = R.id.tvConcent7;
    /**
     * tvCopy1 to tvCopy7 are seven separate ids, so each number needs its own line here and its
     * own id in a layout.
     */
    public static final int tvCopy1 = R.id.tvCopy1;
    public static final int tvCopy2 = R.id.tvCopy2;
    public static final int tvCopy3 = R.id.tvCopy3;
    public static final int tvCopy4 = R.id.tvCopy4;
    public static final int tvCopy5 = R.id.tvCopy5;
    public static final int tvCopy6 = R.id.tvCopy6;
    public static final int tvCopy7 = R.id.tvCopy7;
    public static final int tvDw = R.id.tvDw;
    public static final int tvMoney = R.id.tvMoney;
    public static final int tvNav = R.id.tvNav;
    public static final int tvNext = R.id.tvNext;
    public static final int tvPayWay = R.id.tvPayWay;
    public static final int tvReset = R.id.tvReset;
    public static final int tvRmb = R.id.tvRmb;
    public static final int tvTime = R.id.tvTime;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitle1 = R.id.tvTitle1;
    public static final int tvTitle2 = R.id.tvTitle2;
    public static final int tvTitle3 = R.id.tvTitle3;
    public static final int tvTitle4 = R.id.tvTitle4;
    public static final int tvTitle5 = R.id.tvTitle5;
    public static final int tvTitle6 = R.id.tvTitle6;
    public static final int tvTitle7 = R.id.tvTitle7;
    public static final int tvbm = R.id.tvbm;

    /**
     * Private, so the class only holds constants and is not instantiated from other classes.
     */
    private IdRes() {}
}
