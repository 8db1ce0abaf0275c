package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import r2.a_2;

/**
 * Deep link holder for the "id" value; a primitive long, so never null.
 */
public final class RecordIdParam {
    public final long recordId;

    public RecordIdParam(
            @DeeplinkParam(
                    name = "id",
                    type = a_2.Path
            ) long recordId
    ) {
        this.recordId = recordId;
    }
}
