package producthistory;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import app.transaction2.TransactionPayload;

/** Gson type of the tracking payload a product history row click sends. */
public final class ProductTrackingPayloadType extends TypeToken<TransactionPayload> {
    public final Type type = getType();
}
