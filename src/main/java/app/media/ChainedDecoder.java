/*
 * Combines four unrelated roles in one class, and the constructor used decides which role applies.
 * The roles are AES-CMAC over an AES key and two derived subkeys, a Glide drawable transcoder that
 * dispatches to two delegates, a SplitCompat native-library copier working over a file set and a
 * zip, and an ExoPlayer progressive extractor that picks an Extractor once and then forwards seek
 * and read to it. The fields source, subkey1 and subkey2 hold a different type in each role. Each
 * method casts them to the types its own role expects, so calling a method from another role fails
 * with a ClassCastException.
 */
package app.media;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.o_2;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import com.bumptech.glide.load.engine.Resource;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;

import com.google.android.exoplayer2.util.Util;

import zp.e_2;
import zp.f;
import zp.g_2;

public final class ChainedDecoder implements o_2, ProgressiveMediaExtractor, h7.DataReaderCallbacks {
    /**
     * Depending on role, this is the AES key, the BitmapPool, the set of library files or the
     * ExtractorsFactory.
     */
    public final Object source;
    /**
     * Depending on role, this is subkey K1, the bitmap transcoder, the g_2 read for the log line,
     * or the selected Extractor, which is null until chosen and again after release.
     */
    public Object subkey1;
    /**
     * Depending on role, this is subkey K2, the GIF transcoder, the ZipFile, or the current
     * ExtractorInput, which is null before the first read and after release.
     */
    public Object subkey2;

    public ChainedDecoder(ExtractorsFactory source) {
        this.source = source;
    }

    public ChainedDecoder(byte[] key) throws IllegalBlockSizeException, NoSuchPaddingException,
            InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException,
            NoSuchAlgorithmException {
        final int keyLength = key.length;
        // Tink checks the length before the key is wrapped, so a bad size throws
        // InvalidAlgorithmParameterException here rather than when the cipher is used.
        Validators.validateAesKeySize(keyLength);

        this.source = new SecretKeySpec(key, "AES");
        // The subkeys are derived at construction, so compute finds them ready.
        deriveSubkeys();
    }

    /**
     * Supplies all three fields directly, as the transcoder and native-library roles need.
     */
    public ChainedDecoder(Object source, Object subKey1, Object subKey2) {
        this.source = source;
        this.subkey1 = subKey1;
        this.subkey2 = subKey2;
    }

    /**
     * CMAC subkey generation: L is the AES encryption of a zero block, K1 is dbl(L) and K2 is
     * dbl(K1).
     */
    public void deriveSubkeys() throws BadPaddingException, IllegalBlockSizeException,
            InvalidKeyException, NoSuchPaddingException, NoSuchAlgorithmException {
        // ECB without padding encrypts exactly one 16-byte block per call, which is all CMAC
        // needs.
        final Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");

        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) this.source);
        this.subkey1 = com.google.crypto.tink.mac.internal.AesUtil.dbl(cipher.doFinal(new byte[16]));
        this.subkey2 = com.google.crypto.tink.mac.internal.AesUtil.dbl((byte[]) this.subkey1);
    }

    @Override
    public Resource i2(Resource toTranscode, com.bumptech.glide.load.Options options) {
        Drawable drawable = (Drawable) toTranscode.get();
        // A bitmap is wrapped as a BitmapResource, with source as its pool, and handed to subkey1.
        if (drawable instanceof BitmapDrawable) {
            final Resource transformed = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(
                    ((BitmapDrawable) drawable).getBitmap(),
                    (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) source
            );
            return ((o_2) subkey1).i2(transformed, options);
        }
        // A GIF goes to subkey2 unchanged, and any other drawable type yields null.
        if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            return ((o_2) subkey2).i2(toTranscode, options);
        }
        return null;
    }

    @Override
    public void extractNativeLibrary(e_2 entry, File destination, boolean isSupported)
            throws IOException {
        ((Set) source).add(destination);

        // The destination is recorded in the set even when nothing is copied, and a supported
        // library is left as it is.
        if (isSupported) {
            return;
        }
        final g_2 ctx = (g_2) subkey1;
        Log.i("SplitCompat", String.format(
                "NativeLibraryExtractor: split '%s' has native library '%s' that does not exist;"
                        + " extracting from '%s!%s' to '%s'",
                ctx.b,
                entry.a,
                ctx.a.getAbsolutePath(),
                entry.b.getName(),
                destination.getAbsolutePath()
        ));

        final ZipFile zipFile = (ZipFile) subkey2;
        final ZipEntry zipEntry = entry.b;
        // Static read kept for its class initialization.
        final Pattern libraryPattern = f.b;
        final byte[] buffer = new byte[4096];
        // Try-with-resources closes both streams even if a read or write throws, which can leave a
        // partial file behind.
        try (InputStream inputStream = zipFile.getInputStream(zipEntry);
             FileOutputStream stream = new FileOutputStream(destination)) {
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                stream.write(buffer, 0, read);
            }
        }
    }

    /**
     * AES-CMAC of the message, truncated to {@code outputLength} bytes.
     */
    @Override
    public byte[] compute(byte[] message, int outputLength)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The output can be at most one block, so lengths over 16 are rejected; shorter lengths
        // keep the leading bytes of the tag.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException(
                    "outputLength too large, max is 16 bytes"
            );
        }
        final Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) this.source);

        // The block count has a minimum of one, so an empty message is handled as a single block:
        // 0 bytes gives n = 1, which is incomplete and takes the K2 path.
        final int n = Math.max(
                1, (int) Math.ceil(message.length / (double) 16)
        );
        // For 32 bytes, n = 2 and the last full block is XORed with K1. For 20 bytes, n = 2 and
        // the trailing 4 bytes are padded to 16 and XORed with K2.
        final boolean isMessageComplete = n * 16 == message.length;

        byte[] paddedState;
        if (isMessageComplete) {
            paddedState = com.google.crypto.tink.subtle.Bytes.xor(
                    message, (n - 1) * 16,
                    (byte[]) this.subkey1, 0, 16
            );
        } else {
            final int offset = (n - 1) * 16;
            final int end = message.length;
            paddedState = com.google.crypto.tink.subtle.Bytes.xor(
                    com.google.crypto.tink.mac.internal.AesUtil.cmacPad(Arrays.copyOfRange(message, offset, end)),
                    (byte[]) this.subkey2
            );
        }
        byte[] state = new byte[16];

        // Every block except the last is CBC-chained, starting from a zero state.
        for (int i = 0; i < n - 1; i++) {
            byte[] xored = com.google.crypto.tink.subtle.Bytes.xor(
                    state, 0,
                    message, i * 16, 16
            );
            state = cipher.doFinal(xored);
        }
        // The prepared last block is XORed into the chain and encrypted once more to form the tag.
        final byte[] finalBlock = cipher.doFinal(com.google.crypto.tink.subtle.Bytes.xor(paddedState, state));
        return Arrays.copyOf(finalBlock, outputLength);
    }

    /**
     * Returns the current input's byte position, or -1 before any input exists and after release.
     */
    public long getDurationUs() {
        Object maybeTracker = this.subkey2;
        return (maybeTracker != null) ? ((com.google.android.exoplayer2.extractor.ExtractorInput) maybeTracker).getPosition() : -1L;
    }

    public void readWithExtractor(
            h7.DataReaderCallbacks dataReader,
            Uri uri,
            Map responseHeaders,
            long position,
            long length,
            ExtractorOutput output
    ) throws IOException {
        // A fresh input wraps each call's reader at the given position and replaces the previous
        // one.
        final com.google.android.exoplayer2.extractor.DefaultExtractorInput input = new com.google.android.exoplayer2.extractor.DefaultExtractorInput(dataReader, position, length);
        this.subkey2 = input;
        // Once an extractor is chosen it is kept and not initialised again; later calls only swap
        // the input.
        if ((Extractor) this.subkey1 != null) {
            return;
        }
        final Extractor[] extractors = ((ExtractorsFactory) this.source).createExtractors(uri, responseHeaders);

        // A single extractor is used without sniffing.
        if (extractors.length == 1) {
            this.subkey1 = extractors[0];
        } else {
            for (Extractor extractor : extractors) {
                try {
                    // The first extractor whose sniff succeeds is kept, and any after it are never
                    // tried.
                    if (extractor.sniff(input)) {
                        this.subkey1 = extractor;
                        break;
                    }
                } catch (EOFException ignored) {
                    // The input ended while sniffing; try the next extractor.
                } finally {
                    // Unless an extractor has already been chosen, sniffing may only peek and must
                    // leave the read position where it started; otherwise checkState throws
                    // IllegalStateException.
                    boolean state = input.getPosition() == position;
                    if (!state) {
                        state = this.subkey1 != null;
                    }
                    Assertions.checkState(state);
                    // Rewinding the peek lets the next extractor, or the one chosen, see the
                    // stream from its start.
                    input.resetPeekPosition();
                }
            }
            if (((Extractor) this.subkey1) == null) {
                StringBuilder sb = a0.MediaOutlines.startBuilder("None of the available extractors (");
                int utilConstant = Util.SDK_INT;
                // Lists every extractor's simple class name separated by ", ", so two extractors A
                // and B give "A, B" inside the parentheses.
                for (int i = 0; i < extractors.length; i++) {
                    sb.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        sb.append(", ");
                    }
                }
                String message = sb.append(") could read the stream.").toString();
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputFormatException(message, uri);
            }
        }
        ((Extractor) this.subkey1).init(output);
    }

    // ProgressiveMediaExtractor, as ExoPlayer's BundledExtractorsAdapter: subkey1 is the chosen
    // extractor, subkey2 the current input.
    @Override
    public void init(com.google.android.exoplayer2.upstream.DataReader dataReader, Uri uri,
            Map<String, java.util.List<String>> responseHeaders, long position, long length,
            ExtractorOutput output) throws IOException {
        // Wraps a plain DataReader so readWithExtractor can take it, while a reader already of the
        // callback type is passed through as it is.
        final h7.DataReaderCallbacks reader = dataReader instanceof h7.DataReaderCallbacks ? (h7.DataReaderCallbacks) dataReader : new h7.DataReaderCallbacks() {
            @Override
            public int read(byte[] buffer, int offset, int readLength) throws IOException {
                return dataReader.read(buffer, offset, readLength);
            }
        };
        readWithExtractor(reader, uri, responseHeaders, position, length, output);
    }

    @Override
    public void release() {
        // Clearing both fields makes the next readWithExtractor select an extractor again.
        if (this.subkey1 != null) {
            ((Extractor) this.subkey1).release();
            this.subkey1 = null;
        }
        this.subkey2 = null;
    }

    @Override
    public void disableSeekingOnMp3Streams() {
        // Has no effect before an extractor is chosen or when the chosen one is not the MP3
        // extractor.
        if (this.subkey1 instanceof com.google.android.exoplayer2.extractor.mp3.Mp3Extractor) {
            ((com.google.android.exoplayer2.extractor.mp3.Mp3Extractor) this.subkey1).disableSeeking();
        }
    }

    @Override
    public long getCurrentInputPosition() {
        return getDurationUs();
    }

    /**
     * Needs a selected extractor; before selection or after release, the null field makes this
     * call throw NullPointerException.
     */
    @Override
    public void seek(long position, long seekTimeUs) {
        ((Extractor) this.subkey1).seek(position, seekTimeUs);
    }

    @Override
    public int read(com.google.android.exoplayer2.extractor.PositionHolder positionHolder)
            throws IOException {
        // Reads through the chosen extractor from the most recently stored input.
        return ((Extractor) this.subkey1).read(
                (com.google.android.exoplayer2.extractor.ExtractorInput) this.subkey2, positionHolder);
    }
}
