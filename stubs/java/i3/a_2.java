package i3;

import com.braze.IBraze;

import java.math.BigDecimal;

/**
 * Stand-in for Braze's SDK handle under its shrunk name (i3.a_2 = IBraze; not the real SDK): the
 * two event calls the analytics tracker makes, handed to the real IBraze with the properties
 * that r3.a_2 gathered.
 */
public class a_2 {
    public final IBraze braze;

    public a_2(IBraze braze) {
        this.braze = braze;
    }

    public void logPurchase(String productId, String currencyCode, BigDecimal price, int quantity, r3.a_2 properties) {
        braze.logPurchase(productId, currencyCode, price, quantity, properties.properties);
    }

    public void logCustomEvent(String eventName, r3.a_2 properties) {
        braze.logCustomEvent(eventName, properties.properties);
    }
}
