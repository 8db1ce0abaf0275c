/*
 * Holds one piece of a split URL: a flag byte naming its kind and the piece's raw UTF-8 bytes.
 */
package app.support2;

import strings.ContextFactory;
import kotlin.text.Charsets;

public final class UrlSegment {
    public final byte type;
    public final byte[] value;

    public UrlSegment(byte b, byte[] bArr) {
        this.type = b;
        this.value = bArr;
    }

    @Override
    public String toString() {
        StringBuilder builder = ContextFactory.newBuilder("Type: ");
        byte b = this.type;
        // Bits are tested lowest first, so the lowest set bit names the kind: type 3 prints root,
        // and 0 prints unknown.
        return builder.append(((byte) (b & 1)) != 0 ? "root" : ((byte) (b & 2)) != 0 ? "scheme" : ((byte) (b & 4)) != 0 ? "host" : ((byte) (b & 8)) != 0 ? "path_segment" : "unknown").append(", Value: ").append(new String(this.value, Charsets.UTF_8)).toString();
    }
}
