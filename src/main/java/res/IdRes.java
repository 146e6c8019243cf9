/*
 * Each constant holds the same int as the R.id field of the same name, so comparing against
 * IdRes.tvTitle or R.id.tvTitle gives the same result. The names mirror the layout ids exactly, so
 * renaming an id in a layout breaks the matching line here at compile time.
 */
package res;

import com.garridor.R;

/** The id ids of the app's R that the bindings name through this class. */
public final class IdRes {
    /**
     * The same names in u6.IdRes read from the same R, so, for example, res.IdRes.tvTitle equals
     * u6.IdRes.tvTitle.
     */
    public static final int image = R.id.image;
    public static final int included1 = R.id.included1;
    public static final int included2 = R.id.included2;
    public static final int included3 = R.id.included3;
    public static final int included4 = R.id.included4;
    public static final int included5 = R.id.included5;
    public static final int includedExam = R.id.includedExam;
    public static final int includedOne = R.id.includedOne;
    public static final int includedTitleHead = R.id.includedTitleHead;
    public static final int linAccount = R.id.linAccount;
    public static final int linAccountInfo = R.id.linAccountInfo;
    public static final int linTow = R.id.linTow;
    public static final int nesScroll = R.id.nesScroll;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int rlayout = R.id.rlayout;
    /**
     * Numbered groups such as tvTitle1 to tvTitle4 and tvCopy1 to tvCopy4 are separate ids, each
     * with its own value.
     */
    public static final int rvList = R.id.rvList;
    public static final int tvAccountDiteal = R.id.tvAccountDiteal;
    public static final int tvConcent1 = R.id.tvConcent1;
    public static final int tvConcent2 = R.id.tvConcent2;
    public static final int tvConcent3 = R.id.tvConcent3;
    public static final int tvConcent4 = R.id.tvConcent4;
    public static final int tvCopy1 = R.id.tvCopy1;
    public static final int tvCopy2 = R.id.tvCopy2;
    public static final int tvCopy3 = R.id.tvCopy3;
    public static final int tvCopy4 = R.id.tvCopy4;
    public static final int tvDw = R.id.tvDw;
    public static final int tvHead = R.id.tvHead;
    public static final int tvMoney = R.id.tvMoney;
    public static final int tvNext = R.id.tvNext;
    public static final int tvReset = R.id.tvReset;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitle1 = R.id.tvTitle1;
    public static final int tvTitle2 = R.id.tvTitle2;
    public static final int tvTitle3 = R.id.tvTitle3;
    public static final int tvTitle4 = R.id.tvTitle4;
    public static final int videoContainer = R.id.videoContainer;
    public static final int videoPlayer = R.id.videoPlayer;

    /**
     * Private, so the class only holds constants and is not instantiated from other classes.
     */
    private IdRes() {}
}
