package app.adapter;

import android.util.JsonReader;

import app.ui.cards.CardActionsView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON reading of stored reports: a Decoder reads one value from a JsonReader; parseObject reads
 * one object into a map of its keys (nested objects and arrays skipped, other values as strings).
 */
public final class JsonReports {
    /** Class-initialisation leftover read by the image-entry decoder; not used otherwise. */
    public static CardActionsView decoder;

    public interface Decoder {
        Object decode(JsonReader reader) throws IOException;
    }

    private JsonReports() {
    }

    public static Object parseObject(JsonReader reader) throws IOException {
        Map<String, String> values = new LinkedHashMap<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                case BEGIN_ARRAY:
                case NULL:
                    reader.skipValue();
                    break;
                default:
                    values.put(key, reader.nextString());
            }
        }
        reader.endObject();
        return values;
    }
}
