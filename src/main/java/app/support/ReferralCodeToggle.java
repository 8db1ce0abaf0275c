/*
 * Feature toggle backed by remote config. Each call reads the referral_code_enabled flag, which
 * ReferralDefaults sets to false by default.
 */
package app.support;

import remoteconfig.RemoteConfig;
import toggle.FeatureToggle;

public final class ReferralCodeToggle implements FeatureToggle {

    public final RemoteConfig configStore;

    public ReferralCodeToggle(RemoteConfig remoteConfigStore) {
        this.configStore = remoteConfigStore;
    }

    @Override
    public boolean isReferralCodeEnabled() {
        return this.configStore.getBoolean("referral_code_enabled");
    }
}
