package app.support;

import app.event.EventBridge;
import remoteconfig.RemoteConfigStore;

/**
 * Serves the support deeplinks from the "customer_support_config" remote config entry through
 * EventBridge.
 */
public final class CustomerSupportConfigSource implements EventBridge {

    public final RemoteConfigStore configStore;

    public CustomerSupportConfigSource(RemoteConfigStore remoteConfigStore) {
        this.configStore = remoteConfigStore;
    }

    @Override
    public CustomerSupportConfig getCustomerSupportConfig() {
        return this.configStore.getValue("customer_support_config", CustomerSupportConfig.class);
    }
}
