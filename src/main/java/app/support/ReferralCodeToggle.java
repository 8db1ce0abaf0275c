package app.support;

import remoteconfig.RemoteConfigStore;
import toggle.FeatureToggle;

/**
 * Reads the referral code flag. ReferralDefaults lists false for this key.
 */
public final class ReferralCodeToggle implements FeatureToggle {

    public final RemoteConfigStore configStore;

    public ReferralCodeToggle(RemoteConfigStore remoteConfigStore) {
        this.configStore = remoteConfigStore;
    }

    @Override
    public boolean isReferralCodeEnabled() {
        return this.configStore.getBoolean("referral_code_enabled");
    }
}
