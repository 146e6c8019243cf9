// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served here): content from getImplLayoutId centred on screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;
    protected View popupImplView;

    public CenterPopupView(Context context) {
        super(context);
        centerPopupContainer = new FrameLayout(context);
        centerPopupContainer.setClickable(true);
        addView(centerPopupContainer, new LayoutParams(-2, -2, Gravity.CENTER));
    }

    @Override
    void initPopupContent() {
        if (getImplLayoutId() == 0) return;
        popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(popupImplView);
    }
}
