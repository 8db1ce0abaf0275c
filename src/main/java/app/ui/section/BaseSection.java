package app.ui.section;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.properties.ReadWriteProperty;

import app.event.EventBridge;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;

import kotlin.reflect.KProperty;

public abstract class BaseSection<State extends SectionState, ExternalDataSource extends EventBridge> {

    /**
     * Slot 0 is the "state" property reference, used by both getState2 and setState.
     */
    public static final KProperty<Object>[] stateProperties;

    public ExternalDataSource externalDataSource;

    public final MediatorLiveData<State> stateLiveData = new MediatorLiveData<>();
    public final ReadWriteProperty stateDelegate;

    // Property reference for the delegated "state" property.
    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl stateProperty = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(BaseSection.class), "state", "getState()Lcom/rensavan/mitra/lib/section/SectionState;");
        // Class initialization fails with NullPointerException if Reflection.a is null.
        Reflection.mutableProperty1(stateProperty);
        properties[0] = stateProperty;
        stateProperties = properties;
    }

    public BaseSection(State initialState) {
        // The same initial state is passed as both StateProperty arguments.
        this.stateDelegate = new StateProperty(initialState, initialState, this);
    }

    public final <T> void observe(LiveData<T> liveData, EventBridge eventBridge) {
        // Removing first lets the same LiveData be re-observed with a new bridge.
        // MediatorLiveData.addSource throws IllegalArgumentException when a source is re-added
        // with a different observer.
        stateLiveData.removeSource(liveData);
        stateLiveData.addSource(liveData, eventBridge);
    }

    public final ExternalDataSource getExternalDataSource() {
        return this.externalDataSource;
    }

    public final State getState2() {
        // The cast is unchecked, so a value of another type fails only where the caller uses it.
        return (State) this.stateDelegate.getValue(this, stateProperties[0]);
    }

    /** The name most call sites use for getState2. */
    public final State getState() {
        return getState2();
    }

    public void setExternalDataSource(ExternalDataSource externalData) {
        this.externalDataSource = externalData;
    }

    /**
     * The name some sections use for setExternalDataSource. It takes any EventBridge, so a section's
     * own private setExternalData(ItsSource) stays an overload rather than a weaker override.
     */
    @SuppressWarnings("unchecked")
    public void setExternalData(EventBridge externalData) {
        setExternalDataSource((ExternalDataSource) externalData);
    }

    public final void setState(State state) {
        this.stateDelegate.setValue(this, stateProperties[0], state);
    }

    /** getState under the name the merged observers use. */
    public State getViewState() {
        return getState();
    }

    /** setState under the name the merged observers use. */
    public void setViewState(State state) {
        setState(state);
    }

    /**
     * Binds the section to its data source: stores it, and in sections that override this, observes
     * what the section shows from it.
     */
    public void bindExternalData(ExternalDataSource externalData) {
        setExternalDataSource(externalData);
    }

    /** The names the transaction detail screens bind a section to their shared data source by. */
    public void bind(ExternalDataSource externalData) {
        bindExternalData(externalData);
    }

    public final void setListener(ExternalDataSource externalData) {
        bind(externalData);
    }

    public final void setDataSource(ExternalDataSource externalData) {
        bind(externalData);
    }

    public final ExternalDataSource getDataSource() {
        return getExternalDataSource();
    }
}
