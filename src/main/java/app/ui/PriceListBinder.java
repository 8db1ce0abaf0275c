/*
 * Contract for objects that bind themselves to a given PriceListFragment.
 */
package app.ui;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;

public interface PriceListBinder {
    public void bindFragment(PriceListFragment fragment);
}
