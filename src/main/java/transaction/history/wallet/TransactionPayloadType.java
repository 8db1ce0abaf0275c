/*
 * Gson TypeToken subclass whose type argument captures TransactionPayload for reflective parsing.
 */
package transaction.history.wallet;

import app.transaction2.TransactionPayload;

import com.google.gson.reflect.TypeToken;

public final class TransactionPayloadType extends TypeToken<TransactionPayload> {
}
