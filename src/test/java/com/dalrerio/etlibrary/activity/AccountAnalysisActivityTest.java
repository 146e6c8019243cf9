package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs;
import com.dalrerio.etlibrary.databinding.ActivityAccountAnalysisBinding;
import com.dalrerio.etlibrary.databinding.ActivityMt5DownBinding;
import com.dalrerio.etlibrary.databinding.ActivityTransactionLogBinding;
import com.google.gson.JsonObject;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountAnalysisActivityTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Stub.start();
        Stub.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheServersFiguresAndDrawsTheCharts() throws Exception {
        AccountAnalysisActivity activity = Robolectric.buildActivity(AccountAnalysisActivity.class,
                new Intent().putExtra("account", "10000001")).setup().get();
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        JsonObject current = Stub.call(server, "app/account/analysis/getCurrentResult", "{\"acctNo\":\"10000001\"}")
                .getAsJsonObject("data");
        Stub.waitFor(() -> b.tvMaxLoss.getText().length() > 0 && b.rvTradeList.getAdapter().getItemCount() > 0);
        assertEquals(current.get("maxAllowLoss").getAsString(), b.tvMaxLoss.getText().toString());
        assertEquals(current.get("todayProfit").getAsString(), b.tvGetMoney.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWebView line = shadowOf(b.webViewLine), symbols = shadowOf(b.webViewVariety);
        assertEquals("file:///android_asset/line_chart.html", line.getLastLoadedUrl());
        assertTrue(line.getLastEvaluatedJavascript(), line.getLastEvaluatedJavascript().matches("updateChartData\\(\\{.*\"orderNo\":\\[\"T1001\".*"));
        assertEquals("file:///android_asset/column_chart.html", symbols.getLastLoadedUrl());
        assertTrue(symbols.getLastEvaluatedJavascript(), symbols.getLastEvaluatedJavascript().contains("\\\"label\\\":\\\"EURUSD\\\""));
    }

    @Test
    public void transactionLogPagesThroughTheAccountsTrades() throws Exception {
        TransactionLogActivity activity = Robolectric.buildActivity(TransactionLogActivity.class,
                new Intent().putExtra("acctNo", "10000001")).setup().get();
        ActivityTransactionLogBinding b = ActivityTransactionLogBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.waitFor(() -> b.rvTradeList.getAdapter().getItemCount() > 0);
        assertEquals(6, b.rvTradeList.getAdapter().getItemCount());
    }

    @Test
    public void mt5DownloadShowsTheServersAndroidLink() throws Exception {
        MT5DownActivity activity = Robolectric.buildActivity(MT5DownActivity.class).setup().get();
        ActivityMt5DownBinding b = ActivityMt5DownBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.waitFor(() -> b.tvLian.getText().length() > 0);
        assertEquals("https://mt5.example.com/mobileAndroidUrl", b.tvLian.getText().toString());
    }

    @Test
    public void bubbleEntriesOpenAccountInfoAndContactUs() throws Exception {
        AccountAnalysisActivity activity = Robolectric.buildActivity(AccountAnalysisActivity.class,
                new Intent().putExtra("account", "10000001")).setup().visible().get();
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.click(b.includedTitleHead.imageRight);
        View bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Stub.click(bubble.findViewById(R.id.tvAccountIfon));
        Stub.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountInfoBottomDialogs));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountInfoBottomDialogs));
        Stub.click(bubble.findViewById(R.id.tvUs));
        assertEquals(OlineServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
