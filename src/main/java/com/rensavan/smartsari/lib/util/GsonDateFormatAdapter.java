/*
 * Gson serializer and deserializer that turn a Date into a string in a fixed pattern and back,
 * always reading and writing in UTC with the US locale. One SimpleDateFormat is built on the first
 * call to either method and then reused by both. Because a SimpleDateFormat keeps mutable state
 * while formatting and parsing, both methods lock on the adapter instance before touching it. Text
 * that does not match the pattern surfaces as a Gson JsonParseException.
 */
package com.rensavan.smartsari.lib.util;

import com.google.gson.JsonDeserializationContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.JsonSerializationContext;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import kotlin.LazyKt;

import kotlin.Lazy;

/**
 * Converts Date objects to and from strings in the given pattern, using UTC.
 */
public final class GsonDateFormatAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Holds the single formatter shared by serialize and deserialize; it is not built until
     * getValue is first called.
     */
    public final Lazy<DateFormat> dateFormat;
    public final String pattern;

    public GsonDateFormatAdapter(String pattern) {
        this.pattern = pattern;

        // Builds the formatter on first use.
        final class DateFormatInitializer extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {

            DateFormatInitializer() {
                super(0);
            }

            @Override
            public SimpleDateFormat invoke() {
                // The US locale, not the device's, sets the digits and text fields, such as month
                // names.
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return dateFormat;
            }
        }
        // Kotlin's lazy without a mode argument uses synchronized initialization, so concurrent
        // first calls still build only one formatter.
        dateFormat = LazyKt.lazy(new DateFormatInitializer());
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {

        // Lock on this so that no two threads use the shared SimpleDateFormat at once; without it,
        // concurrent calls can garble each other's output or parsed values.
        synchronized (this) {

            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(jsonSerializationContext, "jsonSerializationContext");

            String dateString = dateFormat.getValue().format(date);
            return new JsonPrimitive(dateString);
        }
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {

        Date date;

        synchronized (this) {

            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(jsonDeserializationContext, "jsonDeserializationContext");

            try {

                // DateFormat.parse(String) needs the pattern to match from the start of the text
                // but may ignore trailing characters, so extra text after a valid date is
                // accepted.
                date = dateFormat.getValue().parse(jsonElement.getAsString());
                Intrinsics.checkNotNullExpressionValue(date, "dateFormat.parse(jsonElement.asString)");
            }
            catch (ParseException e) {
                // Wrapping lets Gson report the failure as a JSON error, with the ParseException
                // kept as the cause.
                throw new JsonParseException(e);

            }
        }

        return date;
    }
}
