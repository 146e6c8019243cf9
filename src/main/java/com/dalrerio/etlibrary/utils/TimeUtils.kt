/*
 * Converts between date strings, Date, epoch seconds and LocalDate, and builds day lists for
 * calendar screens. A formatter is created on each call, and functions that take no date read the
 * system clock and default time zone when called. Each calendar builder returns one pair per day
 * of the month: a two-digit day and the locale's short weekday name.
 */
package com.dalrerio.etlibrary.utils

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Throws(ParseException::class)
fun year(inputDate: String): String {
    // Accepts a year and an unpadded month in the 年/月 form and rewrites it as year, dash and
    // two-digit month; text that doesn't parse throws ParseException.
    val inputFormat = SimpleDateFormat("yyyy年M月",Locale.getDefault())
    val date = inputFormat.parse(inputDate)
    val outputFormat = SimpleDateFormat("yyyy-MM",Locale.getDefault())
    return outputFormat.format(date)
}

fun dateToString(date: Date, format: String = "yyyy-MM-dd"): String {
    // No locale is passed, so any text fields in the pattern follow the default locale.
    val dateFormat: DateFormat = SimpleDateFormat(format)
    return dateFormat.format(date)
}

fun formatDate(inputDate: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    val outputFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)

    // A string that doesn't parse is returned as it came in, instead of throwing.
    val date: Date = try { inputFormat.parse(inputDate) } catch (e: ParseException) { null } ?: return inputDate
    return outputFormat.format(date)
}

// 获取当前月份的日期
fun getCurrentDay(): String {
    return LocalDate.now().format(DateTimeFormatter.ofPattern("dd"))
}

fun getCurrentMonthCalendar(): List<Pair<String, String>> {
    // 获取当前月份的日历实例
    val calendar = Calendar.getInstance()

    // 获取当前月份
    val currentMonth = calendar.get(Calendar.MONTH)

    // 获取本月的天数
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    // 获取日期和星期的格式
    val dateFormat = SimpleDateFormat("dd", Locale.getDefault()) // dd: 日期
    val dayOfWeekFormat = SimpleDateFormat("E", Locale.getDefault())  // E: 星期

    // 用于存储日期和星期的列表
    val daysList = mutableListOf<Pair<String, String>>()

    // 遍历本月的每一天
    for (day in 1..daysInMonth) {
        // 设置日历到特定的日期
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // 格式化日期和星期
        val dateStr = dateFormat.format(calendar.time)
        val dayOfWeekStr = dayOfWeekFormat.format(calendar.time)

        // 将日期和星期添加到列表中
        daysList.add(Pair(dateStr, dayOfWeekStr))
    }
    return daysList
}

var monthNames = arrayOf("一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月")

fun getDataBigMonth(currentDate: LocalDate):String{
    val month: Int = currentDate.monthValue
    // monthValue runs 1 to 12, so subtracting one gives the array index, with January at 0.
    return monthNames[month - 1]
}

// 获取当前月份
fun getDataMonth(): String {
    return LocalDate.now().monthValue.toString()
}

// 获取当前年份
fun getDataYear(): String {
    return LocalDate.now().year.toString()
}

// 获取当前年份和月份 yyyy-MM
fun getDataYearMouth(): String {
    return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM"))
}

fun getDataYearMouthDay(): String {
    return LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
}

fun getDataYearMouthDayHour(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    val currentTimeStamp = Calendar.getInstance().time
    return simpleDateFormat.format(currentTimeStamp)
}

fun getDays(): Int {
    return LocalDate.now().lengthOfMonth()
}

fun getMonthCalendar(year: Int,month: Int): List<Pair<String, String>> {
    // 获取指定月份的日历实例
    val calendar = Calendar.getInstance()
    // month is Calendar's zero-based month, so 0 is January; day 1 is set so that getActualMaximum
    // reads the target month's length.
    calendar.set(year, month, 1)

    // 获取本月的天数
    val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

    // 获取日期和星期的格式
    val dateFormat = SimpleDateFormat("dd", Locale.getDefault()) // dd: 日期
    val dayOfWeekFormat = SimpleDateFormat("E", Locale.getDefault())  // E: 星期

    // 用于存储日期和星期的列表
    val daysList = mutableListOf<Pair<String, String>>()

    // 遍历本月的每一天
    for (day in 1..daysInMonth) {
        // 设置日历到特定的日期
        calendar.set(Calendar.DAY_OF_MONTH, day)

        // 格式化日期和星期
        val dateStr = dateFormat.format(calendar.time)
        val dayOfWeekStr = dayOfWeekFormat.format(calendar.time)

        // 将日期和星期添加到列表中
        daysList.add(Pair(dateStr, dayOfWeekStr))
    }

    return daysList
}

// 获取当前月份指定日的日期
fun getDateOfMonth(dayOfMonth: Int): LocalDate {
    // Get the current month and year
    val currentYearMonth = YearMonth.now()

    // Check if the requested day is valid for the current month
    if (dayOfMonth > currentYearMonth.lengthOfMonth()) {
        // Only the upper bound is checked here; a day below 1 makes atDay throw DateTimeException.
        throw IllegalArgumentException("Invalid day of month: $dayOfMonth for month: ${currentYearMonth.month}")
    }

    // Create a LocalDate for the specified day of the current month
    return currentYearMonth.atDay(dayOfMonth)
}

fun stringToDate(timestamp: Long): String {
    // The timestamp is in seconds, and multiplying by 1000 gives milliseconds, so 90 becomes 90000
    // ms.
    val date = Date(timestamp*1000)
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(date)
}

fun stringToTime(timestamp: Long): String {
    val date = Date(timestamp*1000)
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return sdf.format(date)
}

fun stringToLocalDate(dateString: String, pattern: String): LocalDate {
    // Throws DateTimeParseException when the string doesn't match the pattern.
    return LocalDate.parse(dateString, DateTimeFormatter.ofPattern(pattern))
}
