package app.subscribers;

import bo.app.u1;

public final class JsonStrings {
    /**
     * A null source throws NullPointerException before any conversion happens.
     */
    public static String toJson(u1 source) {
        String json = source.forJsonPut().toString();
        return json;
    }
}
