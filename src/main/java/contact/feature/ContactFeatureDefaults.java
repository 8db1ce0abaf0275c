package contact.feature;

import a3.CollectionsKt;

import app.config.RemoteConfigMapper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class ContactFeatureDefaults implements RemoteConfigMapper {
    public static final ContactFeatureDefaults INSTANCE = new ContactFeatureDefaults();

    @Override
    public List<Pair<String, Boolean>> featureToggles() {
        // The contact entry point defaults to off.
        return CollectionsKt.H7(new Pair<>("contact_entry_point_toggle", Boolean.FALSE));
    }

    @Override
    public List<Pair<String, Object>> configValues() {
        // The default result is ignored; this mapper always supplies no config values.
        RemoteConfigMapper.DefaultImpls.configValues(this);
        return EmptyList.a;
    }

    @Override
    public Map<String, Object> defaults() {
        return RemoteConfigMapper.DefaultImpls.defaults(this);
    }
}
