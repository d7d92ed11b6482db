/*
 * Converts Date values to and from JSON strings for Gson. Serialization always writes the
 * second-precision UTC pattern, so any milliseconds are dropped. Deserialization picks a pattern
 * from the shape of the text and wraps a ParseException in a JsonParseException. format() builds a
 * fresh SimpleDateFormat on every call, so no formatter instance is shared between threads.
 */
package com.dalmerio.mc.client.android.http.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The server's dates: UTC times as yyyy-MM-dd'T'HH:mm:ss[.SSS]'Z', and local dates as yyyy-MM-dd. */
public class DateSerializer implements com.google.gson.JsonSerializer<Date>, JsonDeserializer<Date> {
    private static final String UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String UTC_MILLIS_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(format(UTC_PATTERN, true).format(src));
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        String text = json.getAsString();
        try {
            // The date-only pattern is ten characters long, the same as its matching text. Any
            // ten-character string is therefore parsed as a local date in the device's default
            // time zone, because utc is false here.
            if (text.length() == DATE_PATTERN.length()) {
                return format(DATE_PATTERN, false).parse(text);
            }
            // A dot anywhere in the text selects the millisecond pattern, otherwise whole seconds.
            // The Z is matched as a literal character, so the time is read as UTC through the
            // formatter's zone rather than from the text.
            return format(text.contains(".") ? UTC_MILLIS_PATTERN : UTC_PATTERN, true).parse(text);
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }

    private static SimpleDateFormat format(String pattern, boolean utc) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (utc) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format;
    }
}
