package labels;

import android.content.Context;

import locator.ServiceLocator;

/** Display label of a product or transaction type. */
public final class ProductLabels {
    private ProductLabels() {
    }

    public static String getLabel(Context context, String type) {
        return ServiceLocator.getTypeLabel(context, type);
    }
}
