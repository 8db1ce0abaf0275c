package app.registry;

import collection.ArrayMap;

import imaging.ImageHolderSource;

import load.DecodePath;
import load.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultRegistry {

    /**
     * Shared fallback built once at class load. It uses Object for every type and has one decode
     * path whose list argument is empty.
     */
    public static final LoadPath<?, ?, ?> defaultModule;

    public final ArrayMap<ImageHolderSource, LoadPath<?, ?, ?>> bindings = new ArrayMap<>();
    public final AtomicReference<ImageHolderSource> currentScope = new AtomicReference<>();

    static {
        DecodePath decodePath = new DecodePath<>(Object.class, Object.class, Object.class, Collections.emptyList(), new fs.b_2(), null);
        defaultModule = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(decodePath), null);
    }
}
