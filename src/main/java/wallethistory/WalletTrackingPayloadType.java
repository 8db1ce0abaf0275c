package wallethistory;

import java.lang.reflect.Type;

import com.google.gson.reflect.TypeToken;

import app.transaction2.TransactionPayload;

/** Gson type of the tracking payload a wallet history row click sends. */
public final class WalletTrackingPayloadType extends TypeToken<TransactionPayload> {
    public final Type type = getType();
}
