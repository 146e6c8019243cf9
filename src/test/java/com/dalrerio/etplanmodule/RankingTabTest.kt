/*
 * Opens the main screen with a saved token and empty user data, switches to the ranking tab, then
 * taps each card's tvNowLook button and the service icon. After each tap it reads which activity
 * was started and with what type extra. The local open helper advances the main looper two seconds
 * before every tap and returns the class name paired with the type, or -1 when no type was given.
 */
package com.dalrerio.etplanmodule

import android.os.Looper
import android.view.View
import app.ranking.RankingFragment
import com.dalrerio.etlibrary.Stub
import com.dalrerio.etlibrary.activity.OlineServiceActivity
import com.dalrerio.etlibrary.ext.saveToken
import com.dalrerio.etlibrary.ext.saveUserData
import com.dalrerio.etlibrary.model.UserInfoData
import com.dalrerio.etplanmodule.activity.PlanActivity
import com.dalrerio.etplanmodule.activity.RankingsActivity
import com.garridor.MainActivity
import com.garridor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ranking tab's cards open their screens, the plans with their type. */
@RunWith(RobolectricTestRunner::class)
class RankingTabTest {
    @Test
    fun cardsOpenTheirScreensWithTheirType() {
        Stub.reset()
        "token".saveToken()
        UserInfoData().saveUserData()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tabRanking)!!.performClick()
        // The tab's root view comes from whichever fragment is a RankingFragment, so the card ids
        // are looked up in that fragment only.
        val tab = main.supportFragmentManager.fragments.first { it is RankingFragment }.requireView()
        fun open(view: View?): Pair<String, Int> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            view!!.performClick()
            // nextStartedActivity removes the intent it returns, so each call sees only the start
            // caused by the tap just made.
            val intent = shadowOf(main).nextStartedActivity
            return intent.component!!.className to intent.getIntExtra("type", -1)
        }
        // Each card is an included layout, and tvNowLook is searched inside that card, so cards
        // that share the id do not clash.
        fun card(id: Int) = tab.findViewById<View>(id)!!.findViewById<View>(R.id.tvNowLook)

        // Rankings gets no type (-1), the eagle card opens a plan with type 1 and the medallion
        // card one with type 0.
        assertEquals(RankingsActivity::class.java.name to -1, open(card(R.id.includedRanking)))
        assertEquals(PlanActivity::class.java.name to 1, open(card(R.id.includedEagle)))
        assertEquals(PlanActivity::class.java.name to 0, open(card(R.id.includedMedallion)))
        // The service icon is tapped directly rather than through a card's tvNowLook.
        assertEquals(OlineServiceActivity::class.java.name to -1, open(tab.findViewById<View>(R.id.imageSever)))
    }
}
