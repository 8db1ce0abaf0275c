/*
 * Holds the id path segment of a deep link as a primitive long, bound to the annotated constructor
 * argument.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class RecordIdParam {
    public final long recordId;

    /**
     * Being primitive, the id can never be null.
     */
    public RecordIdParam(
            @DeeplinkParam(
                    name = "id",
                    type = DeepLinkParamType.Path
            ) long recordId
    ) {
        this.recordId = recordId;
    }
}
