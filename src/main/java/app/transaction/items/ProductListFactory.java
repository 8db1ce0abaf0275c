/*
 * Creates a ProductListAdapterFactory for the Tracker args supplied by each caller.
 */
package app.transaction.items;

import app.support2.Tracker;

public interface ProductListFactory {
    ProductListAdapterFactory create(Tracker param);
}
