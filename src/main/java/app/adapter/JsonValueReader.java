package app.adapter;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads plain JSON values: strings, numbers, booleans, null, arrays as lists, objects as maps. */
public final class JsonValueReader {

    private JsonValueReader() {
    }

    /** Reads one value from a JSON reader. */
    public interface Reader {
        Object read(JsonReader jsonReader) throws IOException;
    }

    /** Reads an array into a list of values. */
    public static List<Object> readList(JsonReader jsonReader) throws IOException {
        List<Object> items = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            items.add(readValue(jsonReader));
        }
        jsonReader.endArray();
        return items;
    }

    /** Reads the next value; numbers come back as Long when whole, else Double. */
    public static Object readValue(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        switch (token) {
            case BEGIN_ARRAY:
                return readList(jsonReader);
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    map.put(jsonReader.nextName(), readValue(jsonReader));
                }
                jsonReader.endObject();
                return map;
            }
            case BOOLEAN:
                return jsonReader.nextBoolean();
            case NULL:
                jsonReader.nextNull();
                return null;
            case NUMBER: {
                String number = jsonReader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException e) {
                    return Double.parseDouble(number);
                }
            }
            default:
                return jsonReader.nextString();
        }
    }
}
