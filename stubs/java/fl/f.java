package fl;

import com.google.android.exoplayer2.util.FileTypes;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Stand-in for the internals of ExoPlayer's DefaultExtractorsFactory under the shrunk build's names
 * (the library keeps them private; not the real class): the default extractor order and the
 * extension loader's constructor supplier.
 */
public final class f {
    /** The file types in the order the default factory tries their extractors. */
    public static final int[] a = {FileTypes.FLV, FileTypes.FLAC, FileTypes.WAV, FileTypes.MP4, FileTypes.AMR, FileTypes.PS,
            FileTypes.OGG, FileTypes.TS, FileTypes.MATROSKA, FileTypes.ADTS, FileTypes.AC3, FileTypes.AC4, FileTypes.MP3,
            FileTypes.AVI, FileTypes.MIDI, FileTypes.JPEG};

    private f() {
    }

    /** The loader of an optional extension extractor. */
    public static final class a_2 {
        private a_2() {
        }

        /** Supplies the extension extractor's constructor, or null when the extension is unavailable. */
        public interface a_3 {
            Constructor f() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }
    }
}
