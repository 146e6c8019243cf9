// Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served here): a full-window view shown in a dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        // Taps that reach this full-window view fell outside the (clickable) content.
        setOnClickListener(v -> { if (popupInfo.isDismissOnTouchOutside) dismiss(); });
    }

    protected int getImplLayoutId() { return 0; }

    void initPopupContent() {}

    protected void onCreate() {}

    /**
     * The popup shows and dismisses at once here, with no animation, unlike XPopup, which animates
     * the popup and its shadow.
     */
    public BasePopupView show() {
        if (isShow()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (dialog == null) {
            Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            d.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
            d.setOnDismissListener(x -> {
                if (popupInfo.isDestroyOnDismiss && dialog == d && !d.isShowing()) {
                    ((ViewGroup) getParent()).removeView(this);
                    dialog = null;
                }
            });
            dialog = d;
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        dialog.show();
        return this;
    }

    public boolean isShow() { return dialog != null && dialog.isShowing(); }

    public void dismiss() { if (isShow()) dialog.dismiss(); }
}
