/*
 * Tests the trade log row in two ways. The first test drives the log screen against the logged-in
 * stub server, waits for a Buy label and checks its colour. It then taps the first row and lays
 * the list out again to read the expanded details. The second test binds one TradeLogBean straight
 * through CommonListAdapter, with no screen or server, to see how a profit string with a plus sign
 * and a thousands comma is shown.
 */
package com.dalrerio.etlibrary.viewHolders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.activity.TransactionLogActivity;
import com.dalrerio.etlibrary.adapters.CommonListAdapter;
import com.dalrerio.etlibrary.base.BaseViewHolder;
import com.dalrerio.etlibrary.databinding.LayoutTradRecordItemBinding;
import com.dalrerio.etlibrary.model.TradeLogBean;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import server.StubServer;

/** The trade log's rows: a buy styled as one, a tap opens the details, a thousands comma in the profit binds. */
@RunWith(RobolectricTestRunner.class)
public class TransactionRecordHolderTest {
    /** As the server sends the log: a buy is labelled and coloured as a buy; a tap opens linConcent with the trade's details. */
    @Test
    public void tapOnATradeOpensItsDetails() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            TransactionLogActivity log = Robolectric.buildActivity(TransactionLogActivity.class,
                    new Intent().putExtra("acctNo", "10000001")).setup().get();
            RecyclerView list = log.findViewById(R.id.rvTradeList);
            // The text search starts at the content frame and is repeated until the server's reply
            // has filled the list.
            Stub.waitFor(() -> Stub.text(log.findViewById(android.R.id.content), "Buy") != null);
            assertEquals(Color.parseColor("#07C9B6"), Stub.text(log.findViewById(android.R.id.content), "Buy").getCurrentTextColor());
            // The list is measured and laid out by hand at 1080x1920, so that
            // findViewHolderForAdapterPosition has a holder for position 0.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            Stub.click(list.findViewHolderForAdapterPosition(0).itemView);
            // After the tap, the list is laid out again and the holder fetched afresh, instead of
            // reusing the one found before the tap.
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            LayoutTradRecordItemBinding b = LayoutTradRecordItemBinding.bind(list.findViewHolderForAdapterPosition(0).itemView);
            assertEquals(View.VISIBLE, b.linConcent.getVisibility());
            // The order number and open time checked here are the values the stub server returns
            // for this trade.
            assertEquals("T1007", ((TextView) b.linConcent.findViewById(R.id.tvOrderNo)).getText().toString());
            assertEquals("2025-03-06 13:30:00", ((TextView) b.linConcent.findViewById(R.id.tvOpenTime)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void profitWithThousandsCommaIsShownAsGain() {
        TradeLogBean trade = new TradeLogBean();
        trade.setProfit("+1,234.50");
        trade.setTradeType("buy");
        ArrayList<TradeLogBean> list = new ArrayList<>();
        list.add(trade);
        // The adapter gets null as its constructor argument and is fed the one-item list directly.
        CommonListAdapter<TradeLogBean> adapter = new CommonListAdapter<>(null);
        adapter.putData(list);

        // Taking the view type from getItemViewType(0) makes the holder match the row type the
        // adapter picks for a TradeLogBean, with a bare FrameLayout as parent.
        BaseViewHolder holder = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);

        LayoutTradRecordItemBinding b = LayoutTradRecordItemBinding.bind(holder.itemView);
        // With input +1,234.50, the plus sign is dropped and the comma kept, giving 1,234.50. The
        // text also takes #07C9B6, the same colour as the Buy label in the first test.
        assertEquals("1,234.50", b.tvProfit.getText().toString());
        assertEquals(Color.parseColor("#07C9B6"), b.tvProfit.getCurrentTextColor());
    }
}
