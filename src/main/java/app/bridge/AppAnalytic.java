package app.bridge;

import java.math.BigDecimal;
import java.util.HashMap;

/**
 * The marketing analytics the app reports to: purchases and page visits.
 */
public interface AppAnalytic {
    void logPurchase(String itemId, String currency, BigDecimal price, int quantity, HashMap<String, Object> attr);

    void putValue(String pageName, String deeplinkUrl);
}
