/*
 * Exercises the signature pad together with the agreement screen it reports to, which is built
 * before the pad in both tests. Each test draws a stroke by sending a down, move and up touch into
 * a pad given fixed 400x200 bounds. The first test shows that an empty pad only toasts on submit.
 * It then shows that a drawn stroke, once submitted and the main looper advanced 600 ms, closes
 * the pad and sets a bitmap on the agreement screen. The second test checks that clear empties the
 * pad and that back shows the loading view before the screen closes.
 */
package com.dalrerio.etlibrary.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.dalrerio.etlibrary.R;
import com.dalrerio.etlibrary.Stub;
import com.dalrerio.etlibrary.databinding.ActivityProtocolBinding;
import com.dalrerio.etlibrary.databinding.ActivitySignatureBinding;
import com.dalrerio.etlibrary.ext.SystemExtKt;
import com.dalrerio.etlibrary.model.UserInfoData;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SignatureActivityTest {
    @Test
    public void drawnSignatureIsSavedOnTheProtocolScreen() throws Exception {
        StubServer server = Stub.start();
        try {
            // A user with a name is saved before the screens open, whereas the second test saves
            // an empty one.
            UserInfoData user = new UserInfoData();
            user.setUserName("Demo User");
            SystemExtKt.saveUserData(user);
            ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class,
                    new Intent().putExtra("type", 1).putExtra("title", "Contract")).setup().get();
            SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().visible().get();
            ActivitySignatureBinding b = ActivitySignatureBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));

            // Nothing has been drawn yet, so submit only gives the please-sign-first toast.
            Stub.click(b.tvSure);
            assertEquals(activity.getString(R.string.Please_sign_first), Stub.toast());

            // Explicit bounds of 400x200 make the touches at (20,20) and (200,120) land inside the
            // pad.
            b.signatureView.layout(0, 0, 400, 200);
            long t = SystemClock.uptimeMillis();
            // All three events share the timestamp t and together form a single stroke.
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 120, 0));
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 120, 0));
            Stub.click(b.tvSure);
            // This advances the main looper by 600 ms, so posted and delayed work runs before the
            // checks below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

            assertTrue(activity.isFinishing());
            // The result lands on the agreement screen built earlier, which reports isPic and
            // shows the image in imagePic.
            assertTrue(protocol.isPic());
            ActivityProtocolBinding p = ActivityProtocolBinding.bind(
                    ((ViewGroup) protocol.findViewById(android.R.id.content)).getChildAt(0));
            // The cast requires imagePic to hold a BitmapDrawable, and any other drawable type
            // throws ClassCastException.
            assertNotNull(((BitmapDrawable) p.imagePic.getDrawable()).getBitmap());
        } finally {
            server.stop();
        }
    }

    @Test
    public void clearAndBackButtonsShowAndWork() throws Exception {
        StubServer server = Stub.start();
        try {
            SystemExtKt.saveUserData(new UserInfoData());
            Robolectric.buildActivity(ProtocolActivity.class, new Intent().putExtra("type", 1).putExtra("title", "Contract")).setup();
            SignatureActivity activity = Robolectric.buildActivity(SignatureActivity.class).setup().visible().get();
            ActivitySignatureBinding b = ActivitySignatureBinding.bind(
                    ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
            // Both buttons must be laid out with a width, and the loading view starts hidden.
            assertTrue(b.imageDele.getWidth() > 0 && b.btnBack.getWidth() > 0);
            assertFalse(b.loading.isShown());

            b.signatureView.layout(0, 0, 400, 200);
            long t = SystemClock.uptimeMillis();
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 120, 0));
            b.signatureView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 200, 120, 0));
            // Clear after drawing must leave the pad empty again, so submit gives the same toast
            // as an untouched pad.
            Stub.click(b.imageDele);
            Stub.click(b.tvSure);
            assertEquals(activity.getString(R.string.Please_sign_first), Stub.toast());

            Stub.click(b.btnBack);
            // The loading view shows right after the tap, and the screen is finishing once 600 ms
            // of looper time has passed.
            assertTrue(b.loading.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }
}
