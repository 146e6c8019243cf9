/*
 * Checks the plan screen's start button and the back arrows of the plan and rankings screens, with
 * no stub server started in this file. Logged out, the start button opens the login screen. After
 * a token and empty user data are saved directly, the same button opens account registration with
 * type 0. The back arrow test builds both screens in turn, then checks that each arrow is laid out
 * and closes its own screen.
 */
package com.dalrerio.etplanmodule

import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalrerio.etlibrary.Stub
import com.dalrerio.etlibrary.activity.AccountRegistrationActivity
import com.dalrerio.etlibrary.ext.saveToken
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etplanmodule.activity.PlanActivity
import com.dalrerio.etplanmodule.activity.RankingsActivity
import com.dalrerio.loginmodule.ui.LoginActivity
import com.garridor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A plan's start button sends a logged-out user to login and a logged-in one to registration type 0. */
@RunWith(RobolectricTestRunner::class)
class PlanStartTest {
    @Test
    fun startButtonNeedsLoginThenOpensRegistration() {
        Stub.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanActivity::class.java).putExtra("type", 0)
        val plan = Robolectric.buildActivity(PlanActivity::class.java, intent).setup().get()
        val start = plan.findViewById<View>(R.id.tvStartBig)!!

        start.performClick()
        // nextStartedActivity also removes this intent from the queue, so the later read sees only
        // the start caused by the second tap.
        assertEquals(LoginActivity::class.java.name, shadowOf(plan).nextStartedActivity.component!!.className)

        "token".saveToken()
        UserInfoData().saveUserData()
        // The login state is saved directly instead of through the login screen, and two seconds
        // of looper time pass before the button is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        start.performClick()
        val next = shadowOf(plan).nextStartedActivity
        assertEquals(AccountRegistrationActivity::class.java.name, next.component!!.className)
        // The default of -1 makes a missing type extra fail rather than pass as 0.
        assertEquals(0, next.getIntExtra("type", -1))
    }

    @Test
    fun backArrowsClosePlanAndRankings() {
        Stub.reset()
        val intent = Intent(RuntimeEnvironment.getApplication(), PlanActivity::class.java).putExtra("type", 0)
        // The plan screen is built with type 0, and the rankings screen with no extras.
        for (screen in listOf(Robolectric.buildActivity(PlanActivity::class.java, intent).setup().get(),
                Robolectric.buildActivity(RankingsActivity::class.java).setup().get())) {
            val back = screen.findViewById<View>(R.id.imageBlackBtn)!!
            // A positive width checks the arrow was laid out, not merely present.
            assertTrue(back.width > 0)
            Stub.click(back)
            assertTrue(screen.isFinishing)
        }
    }
}
