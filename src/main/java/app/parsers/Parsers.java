package app.parsers;

import app.adapter.BitmapImageOptions;

/** Parsers for the parts of a stored report. */
public final class Parsers {
    /** Reads one stack frame as a map of its keys. */
    public static final BitmapImageOptions.ImageOptions FRAME = BitmapImageOptions::readObject;

    private Parsers() {
    }
}
