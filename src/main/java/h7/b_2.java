package h7;

import com.google.android.exoplayer2.upstream.DataReader;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * One interface the shrinker merged from several callback roles; each implementer overrides only
 * the members of its own role: a LiveData observer (i7), WorkManager's constraints callback (m6 all
 * met, r1 not met), ExoPlayer's DataReader (read), SplitCompat's native-library extraction step
 * (o1) and Tink's PRF (p3).
 */
public interface b_2 extends DataReader {
    default void i7(Object value) {
        throw new UnsupportedOperationException();
    }

    default void m6(List<String> workSpecIds) {
        throw new UnsupportedOperationException();
    }

    default void r1(List<String> workSpecIds) {
        throw new UnsupportedOperationException();
    }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException {
        throw new UnsupportedOperationException();
    }

    default void o1(zp.e_2 entry, File destination, boolean isSupported) throws IOException {
        throw new UnsupportedOperationException();
    }

    default byte[] p3(byte[] message, int outputLength) throws GeneralSecurityException {
        throw new UnsupportedOperationException();
    }
}
