package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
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
            String token = SystemExtKt.getToken();
            SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
            Stub.click(settings.findViewById(R.id.tvLogOut));
            Stub.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvNext));
            Stub.waitFor(settings::isFinishing);

            assertTrue(settings.isFinishing());
            assertEquals("", SystemExtKt.getToken());
            assertNull(SystemExtKt.getUserData());
            SystemExtKt.saveToken(token);
            assertEquals(401, Stub.call(server, "app/user/getInfo", null).get("code").getAsInt());
        } finally {
            server.stop();
        }
    }

    @Test
    public void chosenLanguageIsSavedAndTheAppRestarts() throws Exception {
        Stub.reset();
        SystemSettingsActivity settings = Robolectric.buildActivity(SystemSettingsActivity.class).setup().get();
        Stub.click(settings.findViewById(R.id.tvNumber));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<Fragment> shown = settings.getSupportFragmentManager().getFragments();
        View english = Stub.text(shown.get(shown.size() - 1).requireView(), "English");
        while (!(english.getParent() instanceof RecyclerView)) english = (View) english.getParent();
        Stub.click(english);

        assertEquals("en", SystemExtKt.loadLanguage(settings));
        assertEquals(settings.getPackageManager().getLaunchIntentForPackage(settings.getPackageName()).getComponent(),
                shadowOf(settings).getNextStartedActivity().getComponent());
        assertTrue(settings.isFinishing());
    }
}
