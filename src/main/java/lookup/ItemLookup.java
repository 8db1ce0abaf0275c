package lookup;

import app.repository.ProductPartnerDataSource;

/**
 * Returns a ProductPartnerDataSource for an int; implementers decide what the int means.
 */
public interface ItemLookup {
    ProductPartnerDataSource getItem(int i);
}
