/*
 * One-argument function returning product string-resource ids for the transaction product filter;
 * both product filter builders call it, one per flag value.
 */
package filter;

import com.rensavan.smartsari.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProductIdsByFlag extends Lambda<List<Integer>> implements Function1<Boolean, List<Integer>> {
    public static final ProductIdsByFlag instance = new ProductIdsByFlag();

    public ProductIdsByFlag() {
        super(1);
    }

    // Water and electricity are only listed when the flag is set; null entries are left out.
    public final List<Integer> invoke(boolean isOfflineSource) {
        // Order is kept, so false gives a two-item list and true a four-item list ending with
        // water, then electricity. A new list is made on each call.
        return kotlin.collections.CollectionsKt.listOfNotNull(new Integer[]{R.string.transaction_product_eload,
                R.string.shared_res_game_credits,
                !isOfflineSource ? null : Integer.valueOf(R.string.shared_res_water),
                !isOfflineSource ? null : Integer.valueOf(R.string.shared_res_electricity)});
    }

    @Override
    public List<Integer> invoke(Boolean bool) {
        // Unboxing a null Boolean here throws NullPointerException.
        return invoke(bool.booleanValue());
    }
}
