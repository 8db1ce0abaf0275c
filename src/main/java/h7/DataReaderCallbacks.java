package h7;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a LiveData observer (onChanged), WorkManager's constraints callback
 * (onAllConstraintsMet, onAllConstraintsNotMet), ExoPlayer's DataReader (read), SplitCompat's
 * native-library extraction step (extractNativeLibrary) and Tink's PRF (compute).
 */
public interface DataReaderCallbacks extends DataReader {
    default void onChanged(Object value) {
        throw new UnsupportedOperationException();
    }

    default void onAllConstraintsMet(List<String> workSpecIds) {
        throw new UnsupportedOperationException();
    }

    default void onAllConstraintsNotMet(List<String> workSpecIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        throw new UnsupportedOperationException();
    }

    default void extractNativeLibrary(zp.e_2 entry, File destination, boolean isSupported) throws IOException {
        throw new UnsupportedOperationException();
    }

    default byte[] compute(byte[] message, int outputLength) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
