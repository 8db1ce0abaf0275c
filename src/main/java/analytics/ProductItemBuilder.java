/*
 * Fills the ImageSelectionState for one coming-soon product. The label shows the product title and
 * the image shows the product image at size x24. The click handler is a ProductActionClickHandler
 * that carries the controller, position, product, Context and verified flag, so a tap can be
 * tracked and routed.
 */
package analytics;

import android.content.Context;

import app.comingsoon.ComingSoonItem;
import app.imageview.StatefulLabelView;
import app.ui.input.ImageSelectionBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductItemBuilder extends Lambda<Unit> implements Function1<ImageSelectionBlock.ImageSelectionState, Unit> {
    public final Context context;
    public final ProductSectionController controller;
    public final int index;
    public final boolean isVerified;
    public final ComingSoonItem product;
    @Override
    public Unit invoke(ImageSelectionBlock.ImageSelectionState imageSelectionState) {
        ImageSelectionBlock.ImageSelectionState imageSelectionState2 = imageSelectionState;
        Intrinsics.checkNotNullParameter(imageSelectionState2, "$this$newItem");
        StatefulLabelView.LabelState labelState = imageSelectionState2.label;
        // Setting the minimum to the current maximum fixes the label's line count, so a short
        // title reserves as many lines as a long one.
        labelState.minLines = labelState.maxLines;
        // The title may be null here; ProductActionClickHandler turns a null title into an empty
        // string, but only for tracking.
        labelState.text = this.product.title;
        imageSelectionState2.image.source = this.product.image;
        imageSelectionState2.size = ImageSelectionBlock.ImageSize.x24;
        imageSelectionState2.onClick = new ProductActionClickHandler(this.controller, this.index, this.product, this.context, this.isVerified);
        return Unit.INSTANCE;
    }

    public ProductItemBuilder(ComingSoonItem comingSoonItem, ProductSectionController productSectionController, int i2, Context context2, boolean z) {
        super(1);
        this.product = comingSoonItem;
        this.controller = productSectionController;
        this.index = i2;
        this.context = context2;
        this.isVerified = z;
    }
}
