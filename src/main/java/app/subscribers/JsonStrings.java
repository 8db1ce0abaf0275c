/*
 * Turns an IPutIntoJson value into a string by calling toString on its forJsonPut result.
 */
package app.subscribers;

import com.braze.models.IPutIntoJson;

public final class JsonStrings {
    public static String toJson(IPutIntoJson<?> source) {
        String json = source.forJsonPut().toString();
        return json;
    }
}
