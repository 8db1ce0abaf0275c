/*
 * Forwards deep links to the Adjust SDK and turns purchase, price-limit and clear-selection calls
 * into coroutines launched through CoroutineUtils.launch on CoroutineDispatchers.MAIN. Each launch
 * wraps an OpenScreenClickHandler built with a KeyBase variant, an optional amount and an optional
 * map of string attributes. The user_id and ui values are read from the DralaBexProduct service at
 * call time.
 */
package app.tracking.adjust;

import android.content.Context;
import android.net.Uri;

import app.lifecycle2.KeyBase;
import app.ui.cards.CardActionsView;
import app.ui.cards.CoroutineUtils;

import com.adjust.sdk.Adjust;

import java.math.BigDecimal;
import java.util.HashMap;

import preferencesfactory.DralaBexProduct;

import coroutines.CoroutineDispatchers;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class AdjustTracker implements CardActionsView {
    public final DralaBexProduct service;

    public AdjustTracker(DralaBexProduct service) {
        this.service = service;
    }

    @Override
    public void openUri(Uri uri, Context context) {
        Adjust.appWillOpenUrl(uri, context);
    }

    @Override
    public void recordPurchase(String invoiceId, String productType, BigDecimal amount) {
        Pair[] pairs = new Pair[4];
        // String.valueOf stores the user id as text whatever type getUserId returns.
        pairs[0] = new Pair<>("user_id", String.valueOf(this.service.getUserId()));
        pairs[1] = new Pair<>("ui", this.service.getUi());
        pairs[2] = new Pair<>("invoice_id", invoiceId);
        pairs[3] = new Pair<>("product_type", productType);
        HashMap map = MapsKt.hashMapOf(pairs);
        // Passes KeyVariantTwo with both the amount and the four-entry map.
        CoroutineUtils.launch(CoroutineDispatchers.MAIN, null, 0, new OpenScreenClickHandler(KeyBase.KeyVariantTwo.INSTANCE, null, amount, map, null), 3, null);
    }

    @Override
    public void setPriceLimit(BigDecimal amount) {
        // Passes KeyVariantThree with only the amount and no attribute map.
        CoroutineUtils.launch(CoroutineDispatchers.MAIN, null, 0, new OpenScreenClickHandler(KeyBase.KeyVariantThree.INSTANCE, null, amount, null, null), 3, null);
    }

    @Override
    public void clearSelection() {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("user_id", String.valueOf(this.service.getUserId()));
        pairs[1] = new Pair<>("ui", this.service.getUi());
        HashMap map = MapsKt.hashMapOf(pairs);
        // Passes KeyVariantOne with only user_id and ui and no amount.
        CoroutineUtils.launch(CoroutineDispatchers.MAIN, null, 0, new OpenScreenClickHandler(KeyBase.KeyVariantOne.INSTANCE, null, null, map, null), 3, null);
    }
}
