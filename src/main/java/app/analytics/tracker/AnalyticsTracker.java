/*
 * Sends analytics to Braze for the AppAnalytic interface. Purchases and page visits go through the
 * IBraze instance held inside a GeolocationPermissionAction. Both paths first turn their attribute
 * maps into BrazeProperties with toEventAttributes. Page visits are logged as a custom event, with
 * attributes taken from the userSession and from the caller.
 */
package app.analytics.tracker;

import analytics.GeolocationPermissionAction;

import app.bridge.AppAnalytic;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import preferencesfactory.DralaBexProduct;

public final class AnalyticsTracker implements AppAnalytic {
   public final DralaBexProduct userSession;
   public final GeolocationPermissionAction eventLogger;

   public AnalyticsTracker(com.braze.IBraze logger, DralaBexProduct userSession) {
      this.userSession = userSession;
      this.eventLogger = new GeolocationPermissionAction(logger);
   }

   @Override
   public void logPurchase(String itemId, String currency, BigDecimal price, int quantity, HashMap<String, Object> attr) {
      GeolocationPermissionAction eventLogger = this.eventLogger;
      // The attribute map is converted before the purchase is forwarded; a null map fails in
      // toEventAttributes when entrySet is called.
      com.braze.models.outgoing.BrazeProperties attributes = this.toEventAttributes(attr);
      ((com.braze.IBraze)eventLogger.logger).logPurchase(itemId, currency, price, quantity, attributes);
   }

   @Override
   public void putValue(String pageName, String deeplinkUrl) {
      // The user id is turned into text with String.valueOf, the version is a fixed literal, and a
      // null deeplink is sent as an empty string, so every attribute here is a String.
      com.braze.models.outgoing.BrazeProperties attributes = this.toEventAttributes(MapsKt.hashMapOf(new Pair[]{new Pair<>("user_id", String.valueOf(this.userSession.getUserId())), new Pair<>("app_version", "1.12.0"), new Pair<>("page_name", pageName), new Pair<>("deeplink_url", deeplinkUrl != null ? deeplinkUrl : "")}));
      GeolocationPermissionAction eventLogger = this.eventLogger;
      ((com.braze.IBraze)eventLogger.logger).logCustomEvent("page_visit", attributes);
   }

   // Floats are widened to double; values other than strings, numbers and booleans are sent as text.
   public final com.braze.models.outgoing.BrazeProperties toEventAttributes(HashMap<String, Object> attr) {
      com.braze.models.outgoing.BrazeProperties attributes = new com.braze.models.outgoing.BrazeProperties();
      Iterable<Map.Entry<String, Object>> entries = attr.entrySet();
      Iterator<Map.Entry<String, Object>> iterator = entries.iterator();

      // Strings, Integer, Long, Double and Boolean pass through unchanged. A null value matches
      // none of these types, so it becomes the text "null"; a Character 'x', for example, becomes
      // "x".
      while(iterator.hasNext()) {
         Map.Entry<String, Object> entry = iterator.next();
         // The value is read back from the map by its key, which for a HashMap gives the same
         // result as entry.getValue().
         Object value = attr.get(entry.getKey());
         String key;
         if (!(value instanceof String) && !(value instanceof Integer) && !(value instanceof Long)) {
            if (value instanceof Float) {
               key = entry.getKey();
               value = (double)((Number)value).floatValue();
            } else if (!(value instanceof Double) && !(value instanceof Boolean)) {
               key = entry.getKey();
               value = String.valueOf(value);
            } else {
               key = entry.getKey();
            }
         } else {
            key = entry.getKey();
         }

         attributes.addProperty(key, value);
      }

      return attributes;
   }
}
