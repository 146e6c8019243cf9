/*
 * Gathers view ids from the app's R into one holder class, so other code can name them as
 * ResourceIds constants. Each field holds the same int as the R.id entry of the same name. The
 * class has no instances and no state beyond these static fields, which are set when the class is
 * initialized.
 */
package app.res;

import com.garridor.R;

/** The id ids of the app's R that the bindings name through this class. */
public final class ResourceIds {
    public static final int imageBg = R.id.imageBg;
    public static final int imageBlackBtn = R.id.imageBlackBtn;
    public static final int imageMessge = R.id.imageMessge;
    public static final int imageRight = R.id.imageRight;
    public static final int imageSever = R.id.imageSever;
    public static final int includedEagle = R.id.includedEagle;
    public static final int includedFundManager = R.id.includedFundManager;
    public static final int includedMedallion = R.id.includedMedallion;
    public static final int includedNoData = R.id.includedNoData;
    public static final int includedRanking = R.id.includedRanking;
    public static final int lin = R.id.lin;
    public static final int linDig = R.id.linDig;
    public static final int linEtPlan = R.id.linEtPlan;
    public static final int nesScroll = R.id.nesScroll;
    public static final int ralyuaou = R.id.ralyuaou;
    public static final int relayout = R.id.relayout;
    public static final int rlayout = R.id.rlayout;
    public static final int rvList = R.id.rvList;
    public static final int tvConcent = R.id.tvConcent;
    public static final int tvNav = R.id.tvNav;
    public static final int tvNav1 = R.id.tvNav1;
    public static final int tvNowLook = R.id.tvNowLook;
    public static final int tvRanking = R.id.tvRanking;
    public static final int tvStartBig = R.id.tvStartBig;
    public static final int tvStartEt = R.id.tvStartEt;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvTitle5 = R.id.tvTitle5;
    public static final int tvYear = R.id.tvYear;

    /**
     * Private, so the class is never instantiated and serves only as a namespace for the
     * constants.
     */
    private ResourceIds() {}
}
