package i3;

import com.braze.IBraze;
import com.braze.models.outgoing.BrazeProperties;

import java.math.BigDecimal;

/**
 * Stand-in for Braze's SDK handle under its shrunk name (i3.a_2 = IBraze; not the real SDK): the
 * two event calls the analytics tracker makes, handed to the real IBraze with their properties.
 */
public class a_2 {
    public final IBraze braze;

    public a_2(IBraze braze) {
        this.braze = braze;
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, int quantity, BrazeProperties properties) {
        braze.logPurchase(productId, currencyCode, price, quantity, properties);
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
        braze.logCustomEvent(eventName, properties);
    }
}
