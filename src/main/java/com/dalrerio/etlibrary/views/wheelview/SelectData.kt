/*
 * Builds a bottom popup of WheelViews from a view binding and seeds each wheel from calendar. The
 * year wheel spans YEARS on either side of the starting year. A change of year or month rebuilds
 * the day wheel through updateDays, keeping the current day index when the new month has room for
 * it. Sure passes the selected strings of all five wheels, hidden ones included, to the listener
 * set by setDateClickListener.
 */
package com.dalrerio.etlibrary.views.wheelview

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dalrerio.etlibrary.databinding.SelectDatePopLayoutBinding
import java.util.Calendar

/**
 * A date (and time) picker that pops up from the bottom: one wheel each for year, month, day, hour
 * and minute, those not asked for hidden, starting at calendar. Sure reports the picked values
 * (month, day, hour and minute two-digit) to the date click listener and closes.
 */
class SelectData(
    activity: Activity,
    showTime: Boolean,
    showYear: Boolean,
    showMonth: Boolean,
    showDay: Boolean,
    calendar: Calendar
) : PopupWindow(activity) {

    private val binding = SelectDatePopLayoutBinding.inflate(activity.layoutInflater)
    /**
     * For a calendar in year Y with YEARS at 10, the wheel lists Y-10 through Y+10, 21 entries,
     * and index YEARS selects Y; firstYear turns a selected index back into a year.
     */
    private val firstYear = calendar.get(Calendar.YEAR) - YEARS
    private var dateClickListener: ((String, String, String, String, String) -> Unit)? = null

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        binding.wvDateYear.setItems((firstYear..firstYear + 2 * YEARS).map { it.toString() }, YEARS)
        // Calendar.MONTH is zero-based, so it is already the index of the matching "01" to "12"
        // label.
        binding.wvDateMonth.setItems(numbers(1, 12), calendar.get(Calendar.MONTH))
        binding.wvDateHour.setItems(numbers(0, 23), calendar.get(Calendar.HOUR_OF_DAY))
        binding.wvDateMinute.setItems(numbers(0, 59), calendar.get(Calendar.MINUTE))
        // The year and month wheels must be filled before this call, because updateDays reads
        // their selected indices.
        updateDays(calendar.get(Calendar.DAY_OF_MONTH) - 1)
        binding.wvDateYear.onSelected = { updateDays(binding.wvDateDay.selectedIndex) }
        binding.wvDateMonth.onSelected = { updateDays(binding.wvDateDay.selectedIndex) }
        (binding.wvDateYear.parent as View).visibility = if (showYear) View.VISIBLE else View.GONE
        binding.linMonth.visibility = if (showMonth) View.VISIBLE else View.GONE
        binding.dayContainer.visibility = if (showDay) View.VISIBLE else View.GONE
        binding.hourContainer.visibility = if (showTime) View.VISIBLE else View.GONE
        binding.minuteContainer.visibility = if (showTime) View.VISIBLE else View.GONE
        binding.btnMyinfoCancel.setOnClickListener { dismiss() }
        binding.btnMyinfoSure.setOnClickListener {
            dateClickListener?.invoke(
                binding.wvDateYear.selectedItem, binding.wvDateMonth.selectedItem,
                binding.wvDateDay.selectedItem, binding.wvDateHour.selectedItem,
                binding.wvDateMinute.selectedItem
            )
            dismiss()
        }
    }

    fun setDateClickListener(listener: (year: String, month: String, day: String, hour: String, min: String) -> Unit) {
        dateClickListener = listener
    }

    /** The day wheel gets as many days as the picked month of the picked year has. */
    private fun updateDays(selected: Int) {
        val month = Calendar.getInstance()
        month.clear()
        // clear() drops the current time fields, so the month is built from the year, the
        // zero-based month index and day 1 alone; February of a leap year then gives an actual
        // maximum of 29.
        month.set(firstYear + binding.wvDateYear.selectedIndex, binding.wvDateMonth.selectedIndex, 1)
        binding.wvDateDay.setItems(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH)), selected)
    }

    private fun numbers(from: Int, to: Int) = (from..to).map { String.format("%02d", it) }

    private companion object {
        const val YEARS = 10
    }
}
