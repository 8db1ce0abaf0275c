package app.provider;

/** The asset packs' manifest, as the storage repository reads it. */
public class Manifest {
}
