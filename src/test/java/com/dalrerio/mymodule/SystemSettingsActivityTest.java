/*
 * Tests the system settings screen: a confirmed logout clears the session on the device and on the
 * server, the version check offers the server's newer version with a download button, the header's
 * back arrow closes the screen, and a chosen language is stored and restarts the app. Tests that
 * need no server call Stub.reset instead. Dialogs are reached through
 * ShadowDialog.getLatestDialog, and started activities through shadowOf.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.mymodule.ui.activity.SystemSettingsActivity;
import com.garridor.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SystemSettingsActivityTest {
    @Test
    public void confirmedLogoutEndsTheSessionOnTheServerAndOnTheDevice() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            // The token is kept so it can be put back after logout; a 401 from the server then
            // proves the session ended there and not only on the device.
            String token = SystemExtKt.getToken();
            SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
            Stub.click(settings.findViewById(R.id.tvLogOut));
            // Logout asks first, and the dialog's next button confirms it.
            Stub.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvNext));
            Stub.waitFor(settings::isFinishing);

            assertTrue(settings.isFinishing());
            // On the device, logout leaves an empty token and no user data.
            assertEquals("", SystemExtKt.getToken());
            assertNull(SystemExtKt.getUserData());
            SystemExtKt.saveToken(token);
            assertEquals(401, Stub.call(server, "app/user/getInfo", null).get("code").getAsInt());
        } finally {
            server.stop();
        }
    }

    /** The installed version is the manifest's; the check offers the server's newer one, whose button opens its download. */
    @Test
    public void versionCheckOffersTheServersNewerVersionAndItsButtonOpensTheDownload() throws Exception {
        StubServer server = Stub.start();
        try {
            SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
            TextView version = settings.findViewById(R.id.tvVersion);
            assertEquals("v0.9.0", version.getText().toString());
            Stub.click(version);
            // The check is asynchronous, so the test waits for the update dialog that has the
            // version field.
            Stub.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvVison) != null);
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("v1.0.0", ((TextView) update.findViewById(R.id.tvVison)).getText().toString());

            Stub.click(update.findViewById(R.id.btnConfirm));
            Intent download = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            // The button opens the server's release notes file with ACTION_VIEW and closes
            // settings.
            assertEquals(server.baseUrl() + "/doc/release-notes.pdf", download.getDataString());
            assertTrue(settings.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** The shared header's back arrow has a size and closes the screen. */
    @Test
    public void headerBackArrowShowsAndClosesTheScreen() throws Exception {
        Stub.reset();
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        View back = settings.findViewById(R.id.btnBack);
        // A width above zero shows the arrow is laid out, not only in the tree.
        assertTrue(back.getWidth() > 0);
        Stub.click(back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void chosenLanguageIsSavedAndTheAppRestarts() throws Exception {
        Stub.reset();
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        Stub.click(settings.findViewById(R.id.tvNumber));
        // Idling the main looper lets the language list fragment be added before the fragments are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Fragment> shown = settings.getSupportFragmentManager().getFragments();
        View english = Stub.text(shown.get(shown.size() - 1).requireView(), "English");
        while (!(english.getParent() instanceof RecyclerView)) english = (View) english.getParent();
        Stub.click(english);

        // The choice is stored as en, the launcher's activity is started again, and settings
        // finishes.
        assertEquals("en", SystemExtKt.loadLanguage(settings));
        assertEquals(settings.getPackageManager().getLaunchIntentForPackage(settings.getPackageName()).getComponent(),
                shadowOf(settings).getNextStartedActivity().getComponent());
        assertTrue(settings.isFinishing());
    }
}
