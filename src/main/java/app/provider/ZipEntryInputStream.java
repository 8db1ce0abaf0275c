/*
 * Reads a ZIP stream one entry at a time. getNextEntry parses the next local header, after which
 * the read methods return only that entry's data, capped by entryRemaining. Header bytes are
 * gathered in buffer and appended to entryParser, whose parseEntry produces the ZipEntryHeader.
 * Once reachedEnd or endOfArchive is set, every later getNextEntry returns an empty header, and
 * reachedEnd also makes every later read return -1.
 */
package app.provider;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryInputStream extends FilterInputStream {
    public final CoroutineDispatchers entryParser = new CoroutineDispatchers();

    /**
     * Scratch space for header bytes and for skipping. getNextEntry grows it when a header needs
     * more room.
     */
    public byte[] buffer = new byte[4096];

    /**
     * Bytes of the current entry not yet returned, reduced by each read.
     */
    public long entryRemaining;

    public boolean reachedEnd = false;

    public boolean endOfArchive = false;

    public ZipEntryInputStream(InputStream in) {
        super(in);
    }

    public final ZipEntryHeader getNextEntry() throws IOException {
        // Skip to the end of current ZipEntry.
        if (entryRemaining > 0) {
            // The skip drains through the overridden read, which stops at the entry boundary, so
            // the next stream bytes belong to the following header.
            byte[] buffer = this.buffer;
            while (read(buffer, 0, buffer.length) != -1) { }
        }

        if (reachedEnd || endOfArchive) {
            return new ZipEntryHeader(null, -1L, -1, false, false, null);
        }

        // The first 30 header bytes are read before headerLength is known. A short read marks the
        // stream as ended and returns whatever the parser makes of the partial bytes.
        if (!fillBuffer(30)) {
            reachedEnd = true;
            return entryParser.parseEntry();
        }

        ZipEntryHeader entry = entryParser.parseEntry();
        if (entry.isEnd) {
            endOfArchive = true;
            return entry;
        }

        // A size field of 0xFFFFFFFF is rejected with BrowserWebViewClient rather than treated as
        // a size.
        if (entry.size == 0xFFFFFFFFL)
            throw new BrowserWebViewClient("Files bigger than 4GiB are not supported.");

        // Read the rest of the local header into the parser.
        int headerRemaining = entryParser.headerLength - 30;
        // Capacity doubles until it fits. For headerRemaining 10000, a 4096 buffer grows to 8192
        // and then 16384, and Arrays.copyOf keeps the existing bytes.
        if (headerRemaining > this.buffer.length) {
            int n = this.buffer.length;
            while (n < headerRemaining) n += n;
            this.buffer = Arrays.copyOf(this.buffer, n);
        }

        if (!fillBuffer(headerRemaining)) {
            reachedEnd = true;
            return entryParser.parseEntry();
        }

        entry = entryParser.parseEntry();
        // Only from here on does read accept data, up to the entry's size.
        entryRemaining = entry.size;
        return entry;
    }

    public final boolean fillBuffer(int count) throws IOException {
        // A short first read is retried once for the missing bytes. On a second shortfall, only
        // the first read's len bytes are appended and false is returned.
        int len = readUpTo(buffer, 0, count);
        if (len != count) {
            int remaining = count - len;
            if (readUpTo(buffer, len, remaining) != remaining) {
                entryParser.append(buffer, 0, len);
                return false;
            }
        }
        entryParser.append(buffer, 0, count);
        return true;
    }

    public final int readUpTo(byte[] buffer, int offset, int len) throws IOException {
        int n = 0, r;
        // super.read goes straight to the wrapped stream, bypassing this class's entry limit, so
        // header bytes can be read while entryRemaining is zero.
        while (n < len && (r = super.read(buffer, offset + n, len - n)) > 0) {
            n += r;
        }
        return n;
    }

    @Override
    public final int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        if (entryRemaining <= 0 || reachedEnd) return -1;
        // The request is capped at entryRemaining; for example, 100 bytes left with len 4096 reads
        // at most 100. A -1 from the stream becomes 0 through Math.max.
        int remaining = Math.max(0, super.read(b, off, (int) Math.min(entryRemaining, len)));
        entryRemaining -= remaining;
        // A zero-byte read sets reachedEnd and returns 0 once, and every later call returns -1.
        if (remaining == 0) {
            reachedEnd = true;
            return 0;
        } else return remaining;
    }
}
