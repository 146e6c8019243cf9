package res;

import com.garridor.R;

/** The layout ids of the app's R that the bindings name through this class. */
public final class LayoutRes {
    public static final int activity_confirm_order = R.layout.activity_confirm_order;
    public static final int activity_dome_account_exam = R.layout.activity_dome_account_exam;
    public static final int activity_mock_exam = R.layout.activity_mock_exam;

    private LayoutRes() {}
}
