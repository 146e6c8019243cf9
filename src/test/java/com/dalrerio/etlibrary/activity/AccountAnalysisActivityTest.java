/*
 * Drives the account screens under Robolectric against a stub server. setUp starts the server on a
 * free port and logs the demo user in, and tearDown stops it after each test. Expected figures are
 * either read from the server through Stub.call or fixed in the assertions. Each test binds the
 * layout at the first child of android.R.id.content and waits on the main looper with Stub.waitFor
 * until data shows. It then asserts texts, visibility, WebView loads, popups or started intents.
 */
package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.dialogs.AccountInfoBottomDialogs;
import com.dalrerio.etlibrary.databinding.ActivityAccountAnalysisBinding;
import com.dalrerio.etlibrary.databinding.ActivityMt5DownBinding;
import com.dalrerio.etlibrary.databinding.ActivityTransactionLogBinding;
import com.dalrerio.exammodule.ui.activity.ETChallengeActivity;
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
        // The saved token makes both the screens' requests and Stub.call run as the demo user.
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
        // bind attaches to the views the activity already inflated instead of creating new ones.
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The figures are fetched from the server directly, so the expected values match whatever
        // the stub returns.
        JsonObject current = Stub.call(server, "app/account/analysis/getCurrentResult", "{\"acctNo\":\"10000001\"}")
                .getAsJsonObject("data");
        // Both the texts and the trade list must have arrived. waitFor ends silently after about 5
        // s, which leaves any failure to the asserts.
        Stub.waitFor(() -> b.tvMaxLoss.getText().length() > 0 && b.rvTradeList.getAdapter().getItemCount() > 0);
        assertEquals(current.get("maxAllowLoss").getAsString(), b.tvMaxLoss.getText().toString());
        assertEquals(current.get("todayProfit").getAsString(), b.tvGetMoney.getText().toString());

        // Runs the main-looper tasks due within the next 3 s, so chart work posted with a delay
        // has run before the WebView shadows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowWebView line = shadowOf(b.webViewLine), symbols = shadowOf(b.webViewVariety);
        assertEquals("file:///android_asset/line_chart.html", line.getLastLoadedUrl());
        // matches needs the whole script to fit: it must begin with updateChartData({ and carry an
        // orderNo array starting with T1001. The script itself is the failure message.
        assertTrue(line.getLastEvaluatedJavascript(), line.getLastEvaluatedJavascript().matches("updateChartData\\(\\{.*\"orderNo\":\\[\"T1001\".*"));
        assertEquals("file:///android_asset/column_chart.html", symbols.getLastLoadedUrl());
        // The symbol chart's data sits as a JSON string inside the script, so its quotes arrive
        // backslash-escaped.
        assertTrue(symbols.getLastEvaluatedJavascript(), symbols.getLastEvaluatedJavascript().contains("\\\"label\\\":\\\"EURUSD\\\""));

        // The daily digest and targets: captions above the first row only, each row's values side by side.
        for (RecyclerView list : new RecyclerView[] {b.rvDialyList, b.rvTargetList}) {
            // Two laid-out rows are needed so that row 1 can be checked against row 0.
            Stub.waitFor(() -> list.getChildCount() > 1);
            assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.linBg).getVisibility());
            // Only the first row keeps its caption block linBg. Later rows hide it with GONE, so
            // it takes no space.
            assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.linBg).getVisibility());
        }
        View digest = b.rvDialyList.getChildAt(0), date = digest.findViewById(R.id.tvDate), lots = digest.findViewById(R.id.tvLotNumber);
        assertEquals(activity.getString(R.string.date), ((TextView) ((ViewGroup) digest.findViewById(R.id.linBg)).getChildAt(0)).getText().toString());
        // The two views share a top edge, and lots starts at or right of date's right edge, so
        // both values sit on one line, left to right.
        assertTrue(date.getTop() == lots.getTop() && lots.getLeft() >= date.getRight());
        assertTrue(Stub.text(b.rvTargetList.getChildAt(0).findViewById(R.id.linBg), activity.getString(R.string.Target)) != null);
    }

    @Test
    public void transactionLogPagesThroughTheAccountsTrades() throws Exception {
        TransactionLogActivity activity = Robolectric.buildActivity(TransactionLogActivity.class,
                new Intent().putExtra("acctNo", "10000001")).setup().get();
        ActivityTransactionLogBinding b = ActivityTransactionLogBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.waitFor(() -> b.rvTradeList.getAdapter().getItemCount() > 0);
        // The wait ends at the first row, so all six rows must already be there as soon as any row
        // shows.
        assertEquals(6, b.rvTradeList.getAdapter().getItemCount());
    }

    @Test
    public void mt5CopyButtonCopiesTheLink() throws Exception {
        MT5DownActivity activity = Robolectric.buildActivity(MT5DownActivity.class).setup().get();
        ActivityMt5DownBinding b = ActivityMt5DownBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.waitFor(() -> b.tvLian.getText().length() > 0);
        // A width over zero shows the copy button was laid out with room rather than collapsed.
        assertTrue(b.tvCopy.getWidth() > 0);
        Stub.click(b.tvCopy);
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the displayed link exactly.
        assertEquals(b.tvLian.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void mt5DownloadShowsTheServersAndroidLink() throws Exception {
        MT5DownActivity activity = Robolectric.buildActivity(MT5DownActivity.class).setup().get();
        ActivityMt5DownBinding b = ActivityMt5DownBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Stub.waitFor(() -> b.tvLian.getText().length() > 0);
        // The displayed link must be exactly the Android URL that the stub server returns.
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
        // The bottom dialog is added as a fragment after the tap, so the test waits for it before
        // checking.
        Stub.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountInfoBottomDialogs));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AccountInfoBottomDialogs));
        // The same bubble view is tapped again for its second entry. The started intent is only
        // recorded, not launched.
        Stub.click(bubble.findViewById(R.id.tvUs));
        assertEquals(OlineServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account in progress, opened from its row in the challenge list, shows no pass/fail banner, and its line chart no "no data". */
    @Test
    public void accountInProgressShowsNoFailureBanner() throws Exception {
        ETChallengeActivity list = Robolectric.buildActivity(ETChallengeActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvList);
        Stub.waitFor(() -> rows.getChildCount() > 0);
        View row = rows.getChildAt(0).findViewById(R.id.linAccount);
        // A height over zero means the row was laid out, so the tap below reaches a row on screen.
        assertTrue(row.getHeight() > 0);
        Stub.click(row);
        // Builds AccountAnalysisActivity from the intent the row tap started, as the system would.
        AccountAnalysisActivity activity = Stub.open(list);
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Waiting for a filled title proves the banner was bound, so its being hidden below is not
        // just a load that has not happened yet.
        Stub.waitFor(() -> b.tvTsTitle.getText().length() > 0 && shadowOf(b.webViewLine).getLastLoadedUrl() != null);
        assertEquals("In progress", b.tvLable.getText().toString());
        // isShown is false when the view or any ancestor is hidden, so the banner may be hidden
        // through its container.
        assertFalse(b.tvTsTitle.isShown());
        assertFalse(b.tvConcent.isShown());
        assertFalse(b.includedNoData1.getRoot().isShown());
        assertTrue(b.webViewLine.isShown());
    }

    /** The consistency score's header, with its (i), is there to tap, and the tap opens its hint. */
    @Test
    public void scoreHeaderTapShowsItsHint() throws Exception {
        AccountAnalysisActivity activity = Robolectric.buildActivity(AccountAnalysisActivity.class,
                new Intent().putExtra("account", "10000001")).setup().visible().get();
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // A laid-out height shows the header is on screen and not collapsed before it is tapped.
        assertTrue(b.relayoutScore.getHeight() > 0);
        Stub.click(b.relayoutScore);
        View bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(activity.getString(R.string.consistent_trading), ((TextView) bubble.findViewById(R.id.tvShow)).getText().toString());
    }

    /** A passed account shows no current results: the loss limits go with their container. */
    @Test
    public void passedAccountShowsNoCurrentResults() throws Exception {
        AccountAnalysisActivity activity = Robolectric.buildActivity(AccountAnalysisActivity.class,
                new Intent().putExtra("account", "20000001")).setup().get();
        ActivityAccountAnalysisBinding b = ActivityAccountAnalysisBinding.bind(
                ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Waiting for the loss text proves the data was bound, so the hidden checks below cannot
        // pass merely because nothing has loaded yet.
        Stub.waitFor(() -> b.tvLable.getText().length() > 0 && b.tvMaxLoss.getText().length() > 0);
        assertEquals("Passed", b.tvLable.getText().toString());
        assertFalse(b.tvMaxLoss.isShown());
        assertFalse(b.tvGetMoney.isShown());
    }
}
