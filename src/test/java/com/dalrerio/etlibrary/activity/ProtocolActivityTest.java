/*
 * Tests the agreement screen's two warnings on submit. With no agreement opened yet, submit shows
 * the read-all warning. Once an agreement counts as read, submit hides that warning and shows the
 * tick-to-agree one. Both warnings are looked up only among the siblings of the submit button, not
 * anywhere in the window.
 */
package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.Stub;
import com.garridor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest {
    /** The screen's own view with that id (each agreement row in the list has a tvLook of its own). */
    private static TextView own(ProtocolActivity a, int id) {
        // Only the direct children of tvSure's parent are scanned, so a warning nested any deeper
        // is not found.
        ViewGroup column = (ViewGroup) a.findViewById(R.id.tvSure).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            if (column.getChildAt(i).getId() == id) return (TextView) column.getChildAt(i);
        }
        // When no child of that column has the id, the result is null, and the caller's first
        // assertion then fails with a NullPointerException.
        return null;
    }

    @Test
    public void submitBeforeReadingThenBeforeTickingShowsEachWarning() throws Exception {
        StubServer server = Stub.start();
        try {
            ProtocolActivity a = Robolectric.buildActivity(ProtocolActivity.class,
                    new Intent().putExtra("type", 1).putExtra("title", "Contract")).setup().get();
            TextView look = own(a, R.id.tvLook);
            TextView agree = own(a, R.id.tvAraggemt);
            // Before any submit, the read warning is hidden.
            assertEquals(View.GONE, look.getVisibility());

            Stub.click(a.findViewById(R.id.tvSure));
            assertEquals(View.VISIBLE, look.getVisibility());
            assertEquals(a.getString(R.string.read_all_agreements), look.getText().toString());
            // A positive width shows the warning was laid out as well as marked visible.
            assertTrue(look.getWidth() > 0);

            RecyclerView list = a.findViewById(R.id.rvList);
            // The agreement list fills after setup, so the test waits until it shows exactly one
            // row.
            Stub.waitFor(() -> list.getChildCount() == 1);
            Stub.click(list.getChildAt(0)); // opens the agreement
            // After this, the second submit passes the reading check. The read warning goes away
            // and the tick warning replaces it, because nothing has been ticked.
            a.setIsPaly(0); // as the agreement's screen does when its countdown ends
            Stub.click(a.findViewById(R.id.tvSure));
            assertEquals(View.GONE, look.getVisibility());
            assertEquals(View.VISIBLE, agree.getVisibility());
            assertEquals(a.getString(R.string.tick_agree_agreements), agree.getText().toString());
            assertTrue(agree.getWidth() > 0);
        } finally {
            server.stop();
        }
    }
}
