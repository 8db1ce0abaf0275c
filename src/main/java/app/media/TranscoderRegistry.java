package app.media;

import androidx.lifecycle.o_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds transcoder entries and looks up the output classes that a data class can be
 * transcoded to.
 */
public class TranscoderRegistry {
    public final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

    /**
     * Get all transcode classes from the input data class to the given resource class.
     *
     * @param dataClass       The input data class.
     * @param transcodedClass The expected resource class.
     * @param <Z>             The type of the input data.
     * @param <R>             The type of the output resource.
     *
     * @return Transcode classes.
     */
    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(Class<Z> dataClass,
                                                                  Class<R> transcodedClass) {
        final List<Class<R>> transcodeClasses = new ArrayList<>();

        // When the data class already fits, it returns at once with only the requested class and
        // ignores the entries.
        if (transcodedClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(transcodedClass);
            return transcodeClasses;
        }

        for (TranscoderEntry<?, ?> entry : entries) {
            if (entry.handles(dataClass, transcodedClass)) {
                // Adds the requested class, not entry.resultClass, once per matching entry, so the
                // list may hold duplicates. It is empty when nothing matches.
                transcodeClasses.add(transcodedClass);
            }
        }
        return transcodeClasses;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final o_2 transcoder;
        public final Class<R> resultClass;

        public TranscoderEntry(
                Class<Z> sourceClass,
                Class<R> resultClass,
                o_2 transcoder
        ) {
            this.sourceClass = sourceClass;
            this.resultClass = resultClass;
            this.transcoder = transcoder;
        }

        /**
         * The entry may take a subtype of its source, and its result must be a subtype of the
         * requested class.
         */
        public boolean handles(Class<?> dataClass, Class<?> transcodeClass) {
            return sourceClass.isAssignableFrom(dataClass)
                    && transcodeClass.isAssignableFrom(resultClass);
        }
    }
}
