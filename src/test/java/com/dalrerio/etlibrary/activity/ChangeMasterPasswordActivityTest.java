/*
 * Tests the master-password change screen against the stub server, with a login done first so the
 * screen acts for account 10000001. A confirmation that differs from the new password must show
 * the inline warning with the two-passwords text. A matching pair must close the screen and leave
 * the new value stored on the server. The server is started inside the test and stopped in
 * finally, so a failing assertion still shuts it down.
 */
package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.databinding.ActivityChangeMasterPasswordBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeMasterPasswordActivityTest {
    @Test
    public void mismatchShowsTheMessageThenTheServerChangesIt() throws Exception {
        StubServer server = Stub.start();
        try {
            Stub.login(server);
            ChangeMasterPasswordActivity activity = Robolectric.buildActivity(ChangeMasterPasswordActivity.class,
                    new Intent().putExtra("account", "10000001")).setup().get();
            // The layout set as content is the first child of the content frame, and bind looks up
            // the binding's views inside it.
            ActivityChangeMasterPasswordBinding b = ActivityChangeMasterPasswordBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            b.includedNewPass.edtText.setText("Newpass@123");
            b.includedSurePass.edtText.setText("Newpass@124");
            Stub.click(b.includedOneBtn.tvNext);
            // The two passwords differ only in the last digit, so this tap must be refused with
            // the warning visible under the confirm field.
            assertEquals(View.VISIBLE, b.tvWerrrSure.getVisibility());
            assertEquals(activity.getString(R.string.string_tow_passward), b.tvWerrrSure.getText().toString());

            b.includedSurePass.edtText.setText("Newpass@123");
            Stub.click(b.includedOneBtn.tvNext);
            // waitFor holds the test until the screen starts finishing after the successful
            // submit.
            Stub.waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());
            // The stored password is read back through the detail endpoint for the same account
            // number, so the check covers the server's state rather than the UI.
            assertEquals("Newpass@123", Stub.call(server, "app/user/trade/account/getDeatil", "{\"acctNo\":\"10000001\"}")
                    .getAsJsonObject("data").get("masterPwd").getAsString());
        } finally {
            server.stop();
        }
    }
}
