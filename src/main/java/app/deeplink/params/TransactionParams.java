/*
 * Holds two path segments of a deep link, each bound by name to an annotated constructor argument:
 * transaction_category as text and order_id as a long.
 */
package app.deeplink.params;

import com.airbnb.deeplinkdispatch.handler.DeeplinkParam;

import com.airbnb.deeplinkdispatch.handler.DeepLinkParamType;

public final class TransactionParams {
    public final String transactionCategory;
    public final long orderId;

    public TransactionParams(
            @DeeplinkParam(
                    name = "transaction_category",
                    type = DeepLinkParamType.Path
            )
            String transactionCategory,
            @DeeplinkParam(
                    name = "order_id",
                    type = DeepLinkParamType.Path
            )
            long orderId
    ) {
        // Only the category needs checking, because orderId is a primitive and always has a value.
        // A null category throws before either field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionCategory, "transactionCategory");

        this.transactionCategory = transactionCategory;
        this.orderId = orderId;
    }
}
