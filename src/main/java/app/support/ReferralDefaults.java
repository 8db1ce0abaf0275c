/*
 * Singleton that supplies remote config defaults. The referral code flag defaults to false, and
 * the customer support config defaults to an instance with all three default deeplinks.
 */
package app.support;

import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import remoteconfig.RemoteConfigMapper;

public final class ReferralDefaults implements RemoteConfigMapper {

    public static final ReferralDefaults INSTANCE = new ReferralDefaults();

    @Override
    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return CollectionsKt.listOf(new Pair<>(
                "referral_code_enabled",
                Boolean.FALSE
        ));
    }

    @Override
    public List<Pair<String, Object>> getObjectDefaults() {
        // A new list and a new config instance are built on every call.
        return CollectionsKt.listOf(new Pair<>(
                "customer_support_config",
                new CustomerSupportConfig(null, null, null, 7)
        ));
    }

    @Override
    public Map<String, Object> getDefaults() {
        // Delegates to the shared implementation on the mapper interface.
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}
