package app.provider;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Parses the ZIP local header whose bytes ZipEntryInputStream appends: the fixed 30 bytes first,
 * then the name and extra field (headerLength is the whole header's length once the fixed part is in).
 */
public final class CoroutineDispatchers {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public int headerLength = 30;

    public void append(byte[] buffer, int offset, int length) {
        bytes.write(buffer, offset, length);
    }

    /** The header read so far; once its name is in, the bytes are cleared for the next one. */
    public ZipEntryHeader parseEntry() {
        byte[] data = bytes.toByteArray();
        if (data.length < 30) {
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }
        if (readInt(data, 0) != 0x04034b50) {
            bytes.reset();
            return new ZipEntryHeader(null, -1L, -1, true, false, data);
        }
        int flags = readShort(data, 6);
        int method = readShort(data, 8);
        long size = readInt(data, 18) & 0xFFFFFFFFL;
        headerLength = 30 + readShort(data, 26) + readShort(data, 28);
        String name = null;
        if (data.length >= headerLength) {
            name = new String(data, 30, readShort(data, 26), StandardCharsets.UTF_8);
            bytes.reset();
        }
        return new ZipEntryHeader(name, size, method, false, (flags & 8) != 0, data);
    }

    private static int readShort(byte[] data, int offset) {
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8;
    }

    private static int readInt(byte[] data, int offset) {
        return readShort(data, offset) | readShort(data, offset + 2) << 16;
    }
}
