package app.common;

import com.rensavan.smartsari.lib.util.GsonDateFormatAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Two Gson instances that share one date pattern: gson uses the registered Date adapter, and
 * patternGson sets the builder's pattern and formats Date with it in UTC.
 */
public final class JsonFormats {
    public static final JsonFormats instance;
    public static final Gson gson;
    public static final Gson patternGson;

    static {
        JsonFormats jsonFormats = new JsonFormats();
        instance = jsonFormats;
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // 'T' and 'Z' are quoted, so Z is literal text and not a zone offset.
        GsonDateFormatAdapter gsonDateFormatAdapter = new GsonDateFormatAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'");
        boolean matchRawType = false;
        // Mirrors type-adapter registration: the adapter is added as an instance creator only if
        // it implements InstanceCreator.
        if ((Object) gsonDateFormatAdapter instanceof InstanceCreator) {
            gsonBuilder.registerTypeAdapter(Date.class, (InstanceCreator) (Object) gsonDateFormatAdapter);
        }
        TypeToken dateType = TypeToken.get(Date.class);
        List<TypeAdapterFactory> factories = new java.util.ArrayList<>();
        // True when the token has no generics, as with plain Date.class, so the factory matches
        // Date exactly.
        boolean exactRawType = dateType.getType() == dateType.getRawType() ? true : matchRawType;
        gsonBuilder.registerTypeAdapterFactory(exactRawType ? TreeTypeAdapter.newFactoryWithMatchRawType(dateType, gsonDateFormatAdapter) : TreeTypeAdapter.newFactory(dateType, gsonDateFormatAdapter));
        // It is registered as a TypeAdapter too, but only if it is one.
        if ((Object) gsonDateFormatAdapter instanceof TypeAdapter) {
            List<TypeAdapterFactory> adapterFactories = new java.util.ArrayList<>();
            TypeToken adapterDateType = TypeToken.get(Date.class);
            TypeAdapter typeAdapter = (TypeAdapter) (Object) gsonDateFormatAdapter;
            // Reading this field makes sure TypeAdapters is initialized
            TypeAdapterFactory defaultFactory = TypeAdapters.STRING_FACTORY;
            gsonBuilder.registerTypeAdapterFactory(TypeAdapters.newFactory(adapterDateType, typeAdapter));
        }
        gson = gsonBuilder.create();
        GsonBuilder patternBuilder = new GsonBuilder();
        // Date is written and read with the pattern in UTC, so the literal Z holds.
        patternBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        patternBuilder.registerTypeAdapter(Date.class, new GsonDateFormatAdapter("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        patternGson = patternBuilder.create();
    }

    /** The same instance as gson, under the name the Kotlin callers use. */
    public static final Gson GSON;

    static {
        GSON = gson;
    }

    /** gson, under the name of its ISO-8601 date format, as the event and cache callers use it. */
    public static final Gson iso8601Gson = gson;

    /** instance, under the name the Kotlin-style callers use. */
    public static final JsonFormats INSTANCE = instance;

    /** JSON text of value, written with gson. */
    public static String toJson(Object value) {
        return gson.toJson(value);
    }
}
