/*
 * Keeps a shared list of activities so that finishAllActivities can finish each listed activity
 * and then empty the list. A subclass instance enters the list on each resume and leaves it on
 * each pause.
 */
package com.dalrerio.etlibrary.utils

import android.app.Activity
import java.util.LinkedList

class RemoveActivity: Activity() {
    companion object {
        val activityList = LinkedList<Activity>()
        fun addActivity(activity: Activity) {
            // Duplicates are allowed, and remove deletes only the first matching entry.
            activityList.add(activity)
        }

        fun removeActivity(activity: Activity) {
            activityList.remove(activity)
        }

        fun finishAllActivities() {
            activityList.forEach {
                it.finish()
            }
            activityList.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        removeActivity(this)
    }

    override fun onResume() {
        super.onResume()
        addActivity(this)
    }
}
