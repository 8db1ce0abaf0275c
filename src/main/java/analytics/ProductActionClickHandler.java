/*
 * Click handler for a single coming-soon product. It sends a ComingSoon tracking label named after
 * the product, together with the current page name and the item's position. It then opens the
 * coming-soon screen with the verified flag captured at build time.
 */
package analytics;

import android.content.Context;
import android.view.View;

import app.comingsoon.ComingSoonItem;
import tracking.label.TrackingLabel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductActionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final ProductSectionController controller;
    /**
     * The product's position in the section, reported as the event's index.
     */
    public final int index;
    public final boolean isVerified;
    public final ComingSoonItem product;
    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        PageViewTracker tracker = this.controller.viewModel;
        int i2 = this.index;
        String str = this.product.title;
        // A product with no title is reported as a ComingSoon label with an empty name.
        if (str == null) {
            str = "";
        }
        Objects.requireNonNull(tracker);
        tracker.sendEvent(new TrackingLabel.ComingSoon(str), tracker.getPageState().getPage().getName(), i2);
        // Navigation runs after the event is sent, so the event is already recorded if opening the
        // screen throws.
        this.controller.viewModel.navigator.openComingSoon(this.context, this.isVerified);
        return Unit.INSTANCE;
    }

    public ProductActionClickHandler(ProductSectionController productSectionController, int i2, ComingSoonItem comingSoonItem, Context context2, boolean z) {
        super(1);
        this.controller = productSectionController;
        this.index = i2;
        this.product = comingSoonItem;
        this.context = context2;
        this.isVerified = z;
    }
}
