/*
 * Switches tab fragments inside one container by hiding and showing them rather than replacing
 * them, so each keeps its state while off screen. fragments reuses any fragment the
 * FragmentManager already holds under tags "tab0" to "tab2", as after recreation, so none is added
 * twice. setData wires the bottom bar to showTab and opens tab 0.
 */
package com.garridor

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.mine.MineFragment
import app.ranking.RankingFragment
import app.veltanor.VeltaNorFragment
import com.dalrerio.etlibrary.base.BaseActivity

/**
 * Hosts the three tabs: exam home, ranking (plans) and mine, switched by the bottom bar.
 */
class MainActivity : BaseActivity() {
    private val fragments by lazy {
        listOf(
            supportFragmentManager.findFragmentByTag("tab0") ?: VeltaNorFragment(),
            supportFragmentManager.findFragmentByTag("tab1") ?: RankingFragment(),
            supportFragmentManager.findFragmentByTag("tab2") ?: MineFragment()
        )
    }
    private lateinit var tabs: List<TextView>

    override fun getContentView(): View = layoutInflater.inflate(R.layout.activity_main, null)

    override fun setData(bundle: Bundle?) {
        tabs = listOf(R.id.tabHome, R.id.tabRanking, R.id.tabMine).mapNotNull { findViewById<TextView>(it) }
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { showTab(i) } }
        showTab(0)
    }

    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            when {
                // A fragment that has never been selected stays unadded, so its view is created
                // only on its first selection.
                i != index -> if (fragment.isAdded) transaction.hide(fragment)
                fragment.isAdded -> transaction.show(fragment)
                else -> transaction.add(R.id.flContent, fragment, "tab$i")
            }
            tabs[i].setTextColor(if (i == index) getColor(R.color.color_7B4800) else Color.GRAY)
        }
        // commitNow applies the transaction at once, so isAdded is current on the next call.
        transaction.commitNow()
    }
}
