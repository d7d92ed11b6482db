package com.dalmerio.mc.client.android.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

// The pattern SenderService writes Settings.timeLastReport with (and Settings' default, "1970.01.01 00:00:00").
private const val TIME_LAST_REPORT_PATTERN = "yyyy.MM.dd HH:mm:ss"

/**
 * Returns this date at 00:00:00.000 of the same day in the device's time zone.
 */
fun Date.getStartOfDay(): Date =
    Calendar.getInstance().apply {
        // Calendar.getInstance() takes the default zone, so the start of a day moves with the
        // device's time zone setting.
        time = this@getStartOfDay
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

/**
 * Returns the number of calendar days from [other] to this date: positive when [other] is an earlier day,
 * negative when it is a later one. Rounded, so a day with a daylight saving shift still counts as one.
 */
fun Date.getDaysDifference(other: Date): Int {
    val millis = getStartOfDay().time - other.getStartOfDay().time
    // A spring-forward day lasts 23 hours: 82,800,000 / 86,400,000 is about 0.96, which rounds to
    // 1.
    return Math.round(millis.toDouble() / TimeUnit.DAYS.toMillis(1)).toInt()
}

/**
 * Returns true if both dates fall on the same calendar day in the device's time zone.
 */
fun Date.isSameDay(other: Date): Boolean = getStartOfDay() == other.getStartOfDay()

/**
 * Returns true if [date] is today or a later day.
 */
fun isTodayOrLater(date: Date): Boolean = !date.before(Date().getStartOfDay())

/**
 * Formats this date with the given [SimpleDateFormat] pattern, in the device's time zone.
 * Locale.US keeps the digits ASCII: the results are keys and stored values, not text for the driver.
 */
fun Date.toStringPatternFormat(pattern: String): String =
    SimpleDateFormat(pattern, Locale.US).format(this)

/**
 * Returns the whole minutes from [lastTime] (written as "yyyy.MM.dd HH:mm:ss", see [toStringPatternFormat])
 * to [date]. A missing or unreadable [lastTime] counts as long ago: Long.MAX_VALUE.
 */
fun differenceInMinutes(date: Date, lastTime: String?): Long {
    val last = try {
        // A new formatter is made per call because SimpleDateFormat keeps parse state and is not
        // thread-safe. A null lastTime skips parsing.
        lastTime?.let { SimpleDateFormat(TIME_LAST_REPORT_PATTERN, Locale.US).parse(it) }
    } catch (e: ParseException) {
        null
    } ?: return Long.MAX_VALUE
    // The result is truncated toward zero, so 90 seconds gives 1. A lastTime after date gives a
    // negative count.
    return TimeUnit.MILLISECONDS.toMinutes(date.time - last.time)
}
