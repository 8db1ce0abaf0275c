/*
 * Single-method callback that is handed a BillsProductListFragment.
 */
package app.bills.list;

import com.rensavan.smartsari.feature.bills.presentation.product_list.BillsProductListFragment;

public interface ProductListListener {

    void onProductListReady(BillsProductListFragment fragment);
}
