/*
 * View model for the contact-support section. It starts with a fresh ContactSupportState and
 * receives a ContactSupportHolder through bindExternalData. It stores that holder as the section's
 * external data source and observes the holder's loading stream. Screen and order lookups for
 * tracking are answered from the stored holder, and the account comes from the injected
 * preferences. The tracker and navigator are public so the click handler can track and navigate
 * through them.
 */
package app.contactsupport;

import app.contactsupport2.ContactSupportHolder;
import app.contactsupport2.ContactSupportState;
import app.dispatch.CallbackRouter;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.actions.ScreenNavigator;
import preferencesfactory.DralaBexProduct;
import app.tracking.route.ScreenRoute;
import app.ui.section.BaseSection;
import app.tracker.BLTracker;
import tracking.TrackingHost;

public final class ContactSupportViewModel extends BaseSection<ContactSupportState, ContactSupportHolder> implements TrackingHost {
    public static final int DEFAULT_ID = 0;
    public final DralaBexProduct account;
    public final ScreenNavigator navigator;
    public final BLTracker.EventSender tracker;

    public ContactSupportViewModel(ScreenNavigator navigator2, DralaBexProduct sessionPref, BLTracker.EventSender eventSender) {
        super(new ContactSupportState(false, 1));
        // Only sessionPref is null-checked; the navigator and event sender are stored as given.
        Intrinsics.checkNotNullParameter(sessionPref, "sessionPref");
        this.navigator = navigator2;
        this.account = sessionPref;
        this.tracker = eventSender;
    }

    @Override
    public BLTracker.EventSender getTracker() {
        return this.tracker;
    }

    public void loadExternalData(ContactSupportHolder contactSupportHolder) {
        Intrinsics.checkNotNullParameter(contactSupportHolder, "externalData");
        setExternalData(contactSupportHolder);
        // The holder is stored before observation starts, so anything the loading callback reads
        // through the external data source already refers to this holder.
        observe(contactSupportHolder.isLoading(), new CallbackRouter(this, 7));
    }

    public void setExternalData(ContactSupportHolder externalData) {
        setExternalDataSource(externalData);
    }

    private ContactSupportHolder getExternalData() {
        return getExternalDataSource();
    }

    @Override
    public ScreenRoute getItem() {
        // Reads from whichever holder was set last through setExternalData.
        return getExternalData().getScreen();
    }

    @Override
    public ScreenRoute getOrder() {
        // Takes the order stream's current value at call time, so successive calls can return
        // different routes.
        return getExternalData().getOrderId().getValue();
    }

    @Override
    public DralaBexProduct getAccount() {
        return this.account;
    }

    /** Binding through the section's common entry (bind, setListener, setDataSource). */
    @Override
    public void bindExternalData(ContactSupportHolder externalData) {
        loadExternalData(externalData);
    }
}
