/*
 * Sends a record to the remote source, turning the caller's optional list of key/value pairs into
 * the map that the remote call takes.
 */
package app.request;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import app.data.remote.RemoteSource;

public final class DataRequester {
    public final RemoteSource service;

    public DataRequester(RemoteSource remoteSource) {
        this.service = remoteSource;
    }

    /**
     * Runs as a Kotlin suspend function. The continuation resumes the caller, and the return value
     * is either the result or the coroutine-suspended marker.
     */
    public Object fetch(long j, String str, List<Pair<String, Object>> list, Continuation<? super Object> continuation) {
        RemoteSource remoteSource = this.service;
        Map map;
        if (list == null) {
            map = null;
        } else {
            // toMap keeps the last value when two pairs share a key: [(a,1),(a,2)] gives {a=2}.
            map = MapsKt.toMap(list);
        }
        // A null list gets here as null and is replaced by an empty map, so postRecord always gets
        // a map.
        if (map == null) {
            map = MapsKt.emptyMap();
        }
        return remoteSource.postRecord(j, map, str, continuation);
    }
}
