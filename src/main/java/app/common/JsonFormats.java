package app.common;

import com.rensavan.smartsari.lib.util.GsonDateFormatAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import gsonbind.SingleTypeAdapterFactory;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Two Gson instances that share one date pattern: gson uses the registered Date adapter, and
 * patternGson only sets the builder's pattern.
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
            gsonBuilder.instanceCreators.put(Date.class, (InstanceCreator) (Object) gsonDateFormatAdapter);
        }
        TypeToken dateType = new TypeToken<>(Date.class);
        List<TypeAdapterFactory> factories = gsonBuilder.factories;
        // True when the token has no generics, as with plain Date.class, so the factory matches
        // Date exactly.
        boolean exactRawType = dateType.type == dateType.rawType ? true : matchRawType;
        factories.add(new TreeTypeAdapter.SingleTypeFactory(gsonDateFormatAdapter, dateType, exactRawType, null));
        // It is registered as a TypeAdapter too, but only if it is one.
        if ((Object) gsonDateFormatAdapter instanceof TypeAdapter) {
            List<TypeAdapterFactory> adapterFactories = gsonBuilder.factories;
            TypeToken adapterDateType = new TypeToken<>(Date.class);
            TypeAdapter typeAdapter = (TypeAdapter) (Object) gsonDateFormatAdapter;
            // Reading this field makes sure TypeAdapters is initialized
            TypeAdapterFactory defaultFactory = TypeAdapters.DEFAULT_FACTORY;
            adapterFactories.add(new SingleTypeAdapterFactory(adapterDateType, typeAdapter));
        }
        gson = gsonBuilder.create();
        GsonBuilder patternBuilder = new GsonBuilder();
        // No Date adapter is registered here, only the pattern.
        patternBuilder.datePattern = "yyyy-MM-dd'T'HH:mm:ss'Z'";
        patternGson = patternBuilder.create();
    }
}
