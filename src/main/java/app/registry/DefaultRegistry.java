/*
 * Holds a map from multi-class keys to Glide load paths and an atomic slot for one key. At class
 * load it also builds a fallback load path whose data, resource and transcode types are all
 * Object.
 */
package app.registry;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultRegistry {

    public static final LoadPath<?, ?, ?> defaultModule;

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> bindings = new ArrayMap<>();
    public final AtomicReference<MultiClassKey> currentScope = new AtomicReference<>();

    static {
        // The decode path gets an empty decoder list and a unit transcoder, and the load path
        // below wraps only this one decode path.
        DecodePath decodePath = new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new com.bumptech.glide.load.resource.transcode.UnitTranscoder<>(), null);
        defaultModule = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
