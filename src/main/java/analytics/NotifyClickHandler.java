/*
 * Click handler for the coming-soon section. It records a ComingSoonGoVote event on the
 * controller's PageViewTracker, then opens the coming-soon screen through the tracker's navigator,
 * passing the verified flag from the captured ComingSoonState.
 */
package analytics;

import android.content.Context;
import android.view.View;

import app.comingsoon.ComingSoonState;
import tracking.label.TrackingLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotifyClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Context context;
    public final ProductSectionController controller;
    public final ComingSoonState state;
    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The event carries an empty string and a null third argument, unlike the per-product
        // click, which sends the page name and the item's index.
        this.controller.viewModel.sendEvent(TrackingLabel.ComingSoonGoVote.INSTANCE, "", null);
        this.controller.viewModel.navigator.openComingSoon(this.context, this.state.isVerified);
        return Unit.INSTANCE;
    }

    public NotifyClickHandler(ProductSectionController productSectionController, Context context2, ComingSoonState comingSoonState) {
        super(1);
        this.controller = productSectionController;
        this.context = context2;
        this.state = comingSoonState;
    }
}
