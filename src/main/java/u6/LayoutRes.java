package u6;

import com.garridor.R;

/** The layout ids of the app's R that the bindings name through this class. */
public final class LayoutRes {
    public static final int activity_upload_credentials = R.layout.activity_upload_credentials;
    public static final int fragment_exam = R.layout.fragment_exam;

    private LayoutRes() {}
}
