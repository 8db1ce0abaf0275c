/*
 * Produces, only when invoke runs, a message naming a Uri whose query parameters could not be
 * mapped.
 */
package app.util2;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class QueryMapFailureMessage extends Lambda implements Function0 {
    public final ObjectRef<Uri> $uri;

    public QueryMapFailureMessage(ObjectRef<Uri> objectRef) {
        super(0);
        this.$uri = objectRef;
    }

    @Override // functions.Function0
    public Object invoke() {
        // The Uri is taken from the ObjectRef at call time; stringPlus concatenates, so a null
        // element appears as the text "null".
        return Intrinsics.stringPlus("Failed to map the query parameters of Uri: ", this.$uri.element);
    }
}
