/*
 * Supplier of the customer support deeplinks. Each call reads the customer_support_config remote
 * config entry as a CustomerSupportConfig, whose default value is registered by ReferralDefaults.
 */
package app.support;

import app.event.EventBridge;
import remoteconfig.RemoteConfig;

public final class CustomerSupportConfigSource implements EventBridge {

    public final RemoteConfig configStore;

    public CustomerSupportConfigSource(RemoteConfig remoteConfigStore) {
        this.configStore = remoteConfigStore;
    }

    @Override
    public CustomerSupportConfig getSocialMedia() {
        return this.configStore.getValue("customer_support_config", CustomerSupportConfig.class);
    }
}
