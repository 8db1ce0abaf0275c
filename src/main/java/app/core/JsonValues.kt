package app.core

import android.util.JsonReader
import android.util.JsonToken

/** Reads one number from JSON (a number, or the first number of an array), multiplied by scale. */
object JsonValues {
    @JvmStatic
    fun read(reader: JsonReader, scale: Float): Float {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray()
            val value = reader.nextDouble().toFloat()
            while (reader.hasNext()) {
                reader.skipValue()
            }
            reader.endArray()
            return value * scale
        }
        return reader.nextDouble().toFloat() * scale
    }
}
