// Stand-in for XPopup (com.lxj.xpopup, not served here): builder for popups shown in a dialog over the activity.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Only four options are kept here; the library's Builder offers many more, such as position and
 * animation settings.
 */
public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder dismissOnTouchOutside(boolean b) { info.isDismissOnTouchOutside = b; return this; }

        public Builder dismissOnBackPressed(boolean b) { info.isDismissOnBackPressed = b; return this; }

        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }

        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }

        public BasePopupView asCustom(BasePopupView popup) { popup.popupInfo = info; return popup; }

        public LoadingPopupView asLoading(CharSequence title) {
            LoadingPopupView p = new LoadingPopupView(context).setTitle(title);
            p.popupInfo = info;
            return p;
        }

        public BottomListPopupView asBottomList(CharSequence title, String[] data, OnSelectListener listener) {
            BottomListPopupView p = new BottomListPopupView(context, title, data, listener);
            p.popupInfo = info;
            return p;
        }
    }
}
