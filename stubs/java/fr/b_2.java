package fr;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;

import com.google.firebase.crashlytics.internal.model.AutoCrashlyticsReportEncoder;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Stand-in for the internals of Firebase Crashlytics' CrashlyticsReportJsonTransform under the
 * shrunk build's names (its parsers are private in the SDK; not the real SDK): the report JSON
 * encoder, the object-parser callback, and the event parser, which copies the reader's object and
 * hands it to the SDK's public eventFromJson (which parser the shrunk a(JsonReader) was is a guess).
 */
public final class b_2 {
    public static final DataEncoder a = new JsonDataEncoderBuilder().configureWith(AutoCrashlyticsReportEncoder.CONFIG).ignoreNullValues(true).build();

    private b_2() {
    }

    /** Parses one JSON value of a report into its model object. */
    public interface a_2 {
        Object k(JsonReader jsonReader) throws IOException;
    }

    /** Parses the event object at the reader's position. */
    public static Object a(JsonReader jsonReader) throws IOException {
        StringWriter json = new StringWriter();
        JsonWriter writer = new JsonWriter(json);
        copy(jsonReader, writer);
        writer.flush();
        return new CrashlyticsReportJsonTransform().eventFromJson(json.toString());
    }

    private static void copy(JsonReader reader, JsonWriter writer) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            reader.beginObject();
            writer.beginObject();
            while (reader.hasNext()) {
                writer.name(reader.nextName());
                copy(reader, writer);
            }
            reader.endObject();
            writer.endObject();
        } else if (token == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            writer.beginArray();
            while (reader.hasNext()) {
                copy(reader, writer);
            }
            reader.endArray();
            writer.endArray();
        } else if (token == JsonToken.STRING) {
            writer.value(reader.nextString());
        } else if (token == JsonToken.NUMBER) {
            // Numbers are copied as written, so longs keep every digit.
            writer.value(new java.math.BigDecimal(reader.nextString()));
        } else if (token == JsonToken.BOOLEAN) {
            writer.value(reader.nextBoolean());
        } else {
            reader.nextNull();
            writer.nullValue();
        }
    }
}
