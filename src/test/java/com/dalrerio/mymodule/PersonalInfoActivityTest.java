/*
 * Tests the personal info screen: fields edited through their forms are saved to the server and
 * refresh the Mine tab, an ID number ending in capital X is accepted, and a picked avatar is
 * uploaded and saved. edit clicks a row, fills the form that row opens and confirms it, leaving
 * the value on the info screen until the save button sends everything. Tests that check the Mine
 * tab build MainActivity and show tab 2 first.
 */
package com.dalrerio.mymodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.mymodule.ui.activity.PersonalInfoActivity;
import com.garridor.MainActivity;
import com.garridor.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    /** Opens the field form of row, types text and confirms it. */
    private static void edit(PersonalInfoActivity info, int row, String text) throws Exception {
        Stub.click(info.findViewById(row));
        // Stub.open(info) returns the form started by the row click.
        android.app.Activity form = Stub.open(info);
        ((EditText) form.findViewById(R.id.includedEdt).findViewById(R.id.edtText)).setText(text);
        // includedOne is the form's confirm button, which hands the text back to the info screen.
        Stub.click(form.findViewById(R.id.includedOne));
    }

    @Test
    public void editedFieldsAreSavedToTheServerAndRefreshTheMineTab() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.showTab(2); // the mine tab that a saved profile refreshes
            PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            // Three fields are edited, each through its own form, before anything is saved.
            edit(info, R.id.relayout6, "Kowloon");
            edit(info, R.id.relayout1, "DemoRenamed");
            edit(info, R.id.relayout10, "110101199003071234");
            // The edited value shows in its row right away, before any save.
            assertEquals("Kowloon", ((TextView) info.findViewById(R.id.tvConcent6)).getText().toString());

            Stub.click(info.findViewById(R.id.tvBC));
            // The save is asynchronous; once the stored user data has the new city, the name and
            // the server's stored ID number are checked as well.
            Stub.waitFor(() -> "Kowloon".equals(SystemExtKt.getUserData().getCity()));
            assertEquals("DemoRenamed", SystemExtKt.getUserData().getUserName());
            assertEquals("110101199003071234",
                    Stub.call(server, "app/user/getInfo", null).getAsJsonObject("data").get("idCard").getAsString());
            // The Mine tab built earlier now shows the new name without being reopened.
            assertEquals("DemoRenamed", ((TextView) app.mine.MineFragment.Companion.getInstance().requireView().findViewById(R.id.tvName)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void anIdNumberEndingInCapitalXIsTaken() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            // Uses an ID number whose last character is a capital X.
            edit(info, R.id.relayout10, "11010119900307123X");
            assertEquals("11010119900307123X", ((TextView) info.findViewById(R.id.tvConcent10)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aPickedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        StubServer server = Stub.login(Stub.start());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.showTab(2);
            PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            File png = new File(info.getCacheDir(), "images/avatar.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // A content URI for the PNG, as a gallery pick would return it.
            Uri picked = FileProvider.getUriForFile(info, "com.garridor.fileprovider", png);

            Stub.click(info.findViewById(R.id.imageAvaver));
            // Tapping the avatar opens a dialog, and its photo album option is found by its text
            // in the dialog's decor view.
            Stub.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), info.getString(R.string.string_photo_album)).performClick();
            // The album intent that was started is answered with RESULT_OK and the picked URI in
            // ClipData, as a picker returns it.
            Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
            Intent result = new Intent();
            result.setClipData(ClipData.newRawUri("", picked));
            shadowOf(info).receiveResult(pick, Activity.RESULT_OK, result);
            // The avatar URL stays empty until the upload finishes, and it must then point under
            // the server's /files/ path.
            Stub.waitFor(() -> !info.getAvatarUrl().isEmpty());
            assertTrue(info.getAvatarUrl().startsWith(server.baseUrl() + "/files/"));

            info.setInfoText(7, "110101199003071234"); // the stored ID card does not pass the save check
            Stub.click(info.findViewById(R.id.tvBC));
            // Waits until the stored user data has the uploaded URL, then checks that the server's
            // profile holds it too.
            Stub.waitFor(() -> info.getAvatarUrl().equals(SystemExtKt.getUserData().getAvatar()));
            assertEquals(info.getAvatarUrl(), Stub.call(server, "app/user/getInfo", null).getAsJsonObject("data").get("avatar").getAsString());
        } finally {
            server.stop();
        }
    }
}
