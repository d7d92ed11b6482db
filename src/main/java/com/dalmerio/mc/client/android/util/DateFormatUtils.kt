/*
 * Converts between strings and java.util.Date with the ThreeTen backport, building every pattern
 * for the injected locale. Parsing reads the text as wall-clock time in the device's default zone.
 * Every formatter except formatLongDate renders in that zone, while formatLongDate renders in UTC.
 * For all of them a null Date yields null.
 */
package com.dalmerio.mc.client.android.util

import com.dalmerio.mc.client.android.http.model.TimeWindow
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

@Singleton
class DateFormatUtils @Inject constructor(val locale: Locale) {

    fun parseFromString(
        date: String,
        pattern: String,
    ): Date {
        // Throws DateTimeParseException when date does not match pattern. The pattern must carry
        // time fields, since a LocalDateTime is built from it.
        val dateTime = parseToLocalDateTime(date, pattern)
        val zonedDateTime = dateTime.atZone(ZoneId.systemDefault())
        val instant = zonedDateTime.toInstant()

        return Date(instant.toEpochMilli())
    }

    /**
     * Parsing date only field and setting time to beginning of the day
     */
    fun parseDateOnlyFromString(
        date: String,
        pattern: String,
    ): Date {
        // A date-only pattern cannot produce a LocalDateTime, so the date is parsed alone and set
        // to midnight in the default zone.
        val dateTime = parseToLocalDate(date, pattern).atStartOfDay()
        val zonedDateTime = dateTime.atZone(ZoneId.systemDefault())
        val instant = zonedDateTime.toInstant()

        return Date(instant.toEpochMilli())
    }

    private fun parseToLocalDateTime(inputDate: String, format: String): LocalDateTime =
        LocalDateTime.parse(
            inputDate,
            DateTimeFormatter.ofPattern(format, locale),
        )

    private fun parseToLocalDate(inputDate: String, format: String): LocalDate =
        LocalDate.parse(
            inputDate,
            DateTimeFormatter.ofPattern(format, locale),
        )

    /**
     * Turns epoch millis into wall-clock time in the given zone, and null stays null.
     */
    private fun asLocalDateTime(date: Date?, zoneId: ZoneId): LocalDateTime? =
        date?.let { Instant.ofEpochMilli(it.time).atZone(zoneId).toLocalDateTime() }

    fun formatDateWithPattern(date: Date?, pattern: String): String? =
        date?.let {
            asLocalDateTime(
                date,
                ZoneId.systemDefault(),
            )?.let { localDateTime ->
                DateTimeFormatter.ofPattern(pattern, locale).format(localDateTime)
            }
        }

    @Synchronized
    fun formatTimeLocal(date: Date?): String? = formatDateWithPattern(date, LOCAL_TIME_PATTERN)

    fun formatDateOnly(date: Date?): CharSequence? = formatDateWithPattern(date, LOCAL_DATE_PATTERN)

    fun formatTimeOnly(date: Date?): CharSequence? = formatDateWithPattern(date, LOCAL_TIME_PATTERN)

    fun formatShortDate(date: Date?): CharSequence? = formatDateWithPattern(date, SHORT_DATE_PATTERN)

    fun formatLongDate(date: Date?): String? =
        asLocalDateTime(date, ZoneOffset.UTC)?.let { DateTimeFormatter.ofPattern(LONG_DATE_PATTERN, locale).format(it) }

    fun formatTimeWindow(timeWindow: TimeWindow?): String? =
        timeWindow?.let {
            // With start 09:30 and finish 17:00 the result is "09:30–17:00". A null start or
            // finish is written by %s as the text null.
            String.format(
                TIME_WINDOW_PATTERN,
                formatTimeOnly(timeWindow.start),
                formatTimeOnly(timeWindow.finish),
            )
        }

    companion object {
        private const val TIME_WINDOW_PATTERN = "%s–%s"
        private const val LONG_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        private const val SHORT_DATE_PATTERN = "dd MMM, HH:mm"
        private const val LOCAL_TIME_PATTERN = "HH:mm"
        private const val LOCAL_DATE_PATTERN = "dd.MM"
    }
}
