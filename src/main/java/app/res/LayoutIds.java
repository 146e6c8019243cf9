package app.res;

import com.garridor.R;

/** The layout ids of the app's R that the bindings name through this class. */
public final class LayoutIds {
    public static final int activity_plan = R.layout.activity_plan;
    public static final int activity_rankings = R.layout.activity_rankings;
    public static final int fragment_e_t_plan = R.layout.fragment_e_t_plan;

    private LayoutIds() {}
}
