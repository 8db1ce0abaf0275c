/*
 * Configures one accordion section of the price list from a product: its name as a single-line
 * bold title, its image as the icon, and whether it starts expanded. It also attaches an
 * ExpandChangeHandler for the same product and index, so toggling the section reports the click
 * and updates the view model's expanded index.
 */
package app.ui;

import com.rensavan.smartsari.feature.pricelist.presentation.PriceListFragment;
import com.rensavan.smartsari.feature.pricelist.presentation.PriceListViewModel;

import app.payment.Product;
import app.theme.TextStyle;
import app.ui.components.CustomAccordionView;
import image.model.ImageSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder extends Lambda implements Function1 {
    
    public final PriceListFragment this$0;
    
    public final int $index;
    
    public final Product $productSubcategory;
    
    public ItemBinder(PriceListFragment priceListFragment, int index, Product product) {
        super(1);
        this.this$0 = priceListFragment;
        this.$index = index;
        this.$productSubcategory = product;
    }
    
    @Override
    public Object invoke(Object object) {
        CustomAccordionView.AccordionState accordionState = (CustomAccordionView.AccordionState) object;
        PriceListViewModel.PriceListState state = this.this$0.requireViewModel().stateLiveData.getValue();
        // The section opens only when the live state exists and its expandedIndex equals this
        // section's index; when stateLiveData holds no value yet, the section stays closed.
        accordionState.expanded = state != null && state.expandedIndex == this.$index;
        String name = this.$productSubcategory.getName();
        accordionState.richText.set(name);
        accordionState.maxLines.set(1);
        TextStyle body16Bold = TextStyle.body16Bold;
        accordionState.textStyle.set(body16Bold);
        String string = this.$productSubcategory.getImageUrl();
        // A missing image URL leaves the icon null instead of wrapping null in an ImageSource.
        ImageSource imageSource = string == null ? null : new ImageSource(string);
        accordionState.iconImage.set(imageSource);
        accordionState.titleVisible = false;
        accordionState.onExpandChange = new ExpandChangeHandler(this.this$0, this.$productSubcategory, this.$index);
        return Unit.INSTANCE;
    }
}
