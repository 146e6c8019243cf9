package com.dalrerio.etlibrary.viewHolders;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.FrameLayout;
import com.dalrerio.etlibrary.adapters.CommonListAdapter;
import com.dalrerio.etlibrary.base.BaseViewHolder;
import com.dalrerio.etlibrary.databinding.LayoutTradRecordItemBinding;
import com.dalrerio.etlibrary.model.TradeLogBean;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A trade whose profit carries a thousands comma ("+1,234.50") binds instead of crashing. */
@RunWith(RobolectricTestRunner.class)
public class TransactionRecordHolderTest {
    @Test
    public void profitWithThousandsCommaIsShownAsGain() {
        TradeLogBean trade = new TradeLogBean();
        trade.setProfit("+1,234.50");
        trade.setTradeType("buy");
        ArrayList<TradeLogBean> list = new ArrayList<>();
        list.add(trade);
        CommonListAdapter<TradeLogBean> adapter = new CommonListAdapter<>(null);
        adapter.putData(list);

        BaseViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        LayoutTradRecordItemBinding b = LayoutTradRecordItemBinding.bind(holder.itemView);
        assertEquals("1,234.50", b.tvProfit.getText().toString());
        assertEquals(Color.parseColor("#07C9B6"), b.tvProfit.getCurrentTextColor());
    }
}
