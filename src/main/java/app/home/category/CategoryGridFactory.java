/*
 * Factory function that builds the item grid component for the home category section from a
 * Context and tags it with the category grid component id. It sets the margins through the
 * default-argument helper, with x16 as the only explicit spacing.
 */
package app.home.category;

import android.content.Context;
import app.ui.component.BaseComponent;
import app.ui.component.Spacing;
import app.ui.components.ItemGridController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryGridFactory extends Lambda implements Function1 {
    public CategoryGridFactory() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemGridController itemGridController = new ItemGridController((Context) obj);
        itemGridController.setComponentId(com.rensavan.smartsari.R.id.home_gridSectionMV_category);
        // Mask 13 leaves every spacing but the second one at its default.
        BaseComponent.setMargins$default(itemGridController, null, Spacing.x16, null, null, 13, null);
        return itemGridController;
    }
}
