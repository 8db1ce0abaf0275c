package config;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import remoteconfig.RemoteConfigMapper;

/**
 * Defaults of the remote-config keys no feature mapper lists: the retry-payment button flag
 * (RetryPaymentSettings), off until remote config turns it on.
 */
public final class GeneralConfigMapper implements RemoteConfigMapper {
    public static final GeneralConfigMapper INSTANCE = new GeneralConfigMapper();
    public static final String RETRY_PAYMENT_BUTTON_ENABLED = "retry_payment_button_enabled";

    @Override
    public List<Pair<String, Boolean>> getBooleanDefaults() {
        return CollectionsKt.listOf(new Pair<>(RETRY_PAYMENT_BUTTON_ENABLED, Boolean.FALSE));
    }

    @Override
    public List<Pair<String, Object>> getObjectDefaults() {
        return RemoteConfigMapper.DefaultImpls.getObjectDefaults(this);
    }

    @Override
    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}
