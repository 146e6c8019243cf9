// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup, not served here): a list at the bottom; a tap reports the item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * The library builds this list with a RecyclerView from its own layout; here each row is a plain
 * TextView made in code.
 */
public class BottomListPopupView extends BasePopupView {
    public BottomListPopupView(Context context, CharSequence title, String[] data, OnSelectListener listener) {
        super(context);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        list.setClickable(true);
        for (int i = -1; i < data.length; i++) {
            if (i < 0 && TextUtils.isEmpty(title)) continue;
            TextView item = new TextView(context);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            item.setTextColor(0xFF333333);
            item.setText(i < 0 ? title : data[i]);
            if (i >= 0) {
                int pos = i;
                item.setOnClickListener(v -> {
                    if (listener != null) listener.onSelect(pos, data[pos]);
                    dismiss();
                });
            }
            list.addView(item);
        }
        addView(list, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }
}
