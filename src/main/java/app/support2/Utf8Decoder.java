/*
 * A single shared, stateless function that turns a non-null byte array into a String by decoding
 * it as UTF-8.
 */
package app.support2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

public final class Utf8Decoder extends Lambda implements Function1 {
    public static final Utf8Decoder INSTANCE = new Utf8Decoder();

    public Utf8Decoder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        byte[] bArr = (byte[]) obj;
        Intrinsics.checkNotNullParameter(bArr, "it");
        // Malformed byte sequences become replacement characters rather than throwing.
        return new String(bArr, Charsets.UTF_8);
    }
}
