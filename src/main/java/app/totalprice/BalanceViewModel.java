/*
 * View model for the total-price section. It starts from a fixed initial TotalPriceState and, once
 * given an EventBridge, listens to the bridge's data and event streams. bindExternalData only
 * delegates to bindData, so both entry points register the same observers.
 */
package app.totalprice;

import app.balance.DispatchingCallback;
import app.event.EventBridge;
import app.subscribers.UiEventDispatcher;
import app.ui.section.BaseSection;

import pricing.TotalPriceState;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceViewModel extends totalprice.TotalPriceViewModel {
    public static final int DEFAULT_VERSION = 0;

    public BalanceViewModel() {
        super(new TotalPriceState(false, null, null, 7));
    }

    public void bindData(EventBridge eventBridge) {
        Intrinsics.checkNotNullParameter(eventBridge, "externalData");
        // The bridge is stored before either subscription is registered.
        setExternalDataSource(eventBridge);
        // Data changes go to a DispatchingCallback that holds both this view model and the bridge.
        // Events go to a UiEventDispatcher that holds only the view model.
        observe(eventBridge.getDataSource(), new DispatchingCallback(this, eventBridge, 2));
        observe(eventBridge.getEventSource(), new UiEventDispatcher(this, 10));
    }

    /** Binding through the section's common entry (bind, setListener, setDataSource). */
    @Override
    public void bindExternalData(EventBridge externalData) {
        bindData(externalData);
    }
}
