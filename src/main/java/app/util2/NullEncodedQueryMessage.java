/*
 * Builds, only when invoke runs, a message saying a Uri had no encoded query and an empty
 * parameter map is returned instead.
 */
package app.util2;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import text.ContextFactory;

public final class NullEncodedQueryMessage extends Lambda implements Function0 {
    public final ObjectRef<Uri> $uri;

    public NullEncodedQueryMessage(ObjectRef<Uri> objectRef) {
        super(0);
        this.$uri = objectRef;
    }

    @Override // functions.Function0
    public Object invoke() {
        // The Uri is read from the shared ObjectRef at this moment, so the text shows whatever the
        // holder contains now, not at construction.
        return ContextFactory.newBuilder("Encoded query is null for Uri: ").append(this.$uri.element)
                .append(" Returning empty map for query parameters").toString();
    }
}
