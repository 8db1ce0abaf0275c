package com.rensavan.smartsari.lib.util;

import app.ui.cards.JsonDeserializationContext;

import fs.Intrinsics;

import fw.Function0;

import gw.Lambda;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.bridge.JsonSerializationContext;

import rs.JsonDeserializer;
import rs.JsonElement;
import rs.JsonParseException;
import rs.JsonPrimitive;
import rs.JsonSerializer;

import app.provider.s0_2;

import uv.Lazy;

/**
 * Converts Date objects to and from strings in the given pattern, using UTC.
 */
public final class GsonDateFormatAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * One formatter per adapter, created on first use and shared by both serialize and
     * deserialize.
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
                // The default locale still affects text fields in the pattern, such as month
                // names.
                SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                // UTC makes output independent of the device zone: an instant at 01:00 UTC formats
                // as 01:00 even on a UTC+7 device.
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return dateFormat;
            }
        }
        dateFormat = s0_2.N3(new DateFormatInitializer());
    }

    @Override
    public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {

        // SimpleDateFormat keeps mutable state, so calls on one adapter are serialized.
        synchronized (this) {

            Intrinsics.H0(type, "type");
            Intrinsics.H0(jsonSerializationContext, "jsonSerializationContext");

            String dateString = dateFormat.getValue().format(date);
            return new JsonPrimitive(dateString);
        }
    }

    @Override
    public Date deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {

        Date date;

        synchronized (this) {

            Intrinsics.H0(type, "type");
            Intrinsics.H0(jsonDeserializationContext, "jsonDeserializationContext");

            try {

                date = dateFormat.getValue().parse(jsonElement.b());
                Intrinsics.E0(date, "dateFormat.parse(jsonElement.asString)");
            }
            catch (ParseException e) {
                // Unparseable input surfaces as the JSON layer's own exception type.
                throw new JsonParseException(e);

            }
        }

        return date;
    }
}
