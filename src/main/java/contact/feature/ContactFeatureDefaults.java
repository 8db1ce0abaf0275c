/*
 * Supplies the contact feature's remote-config defaults: one boolean key defaulting to false and
 * an empty list of object defaults. The combined map comes from the mapper interface's default
 * implementation.
 */
package contact.feature;

import kotlin.collections.CollectionsKt;

import remoteconfig.RemoteConfigMapper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.EmptyList;

public final class ContactFeatureDefaults implements RemoteConfigMapper {
    public static final ContactFeatureDefaults INSTANCE = new ContactFeatureDefaults();

    @Override
    public List<Pair<String, Boolean>> getBooleanDefaults() {
        // This is the key ContactEntryPointToggle reads; the default listed for it here is false.
        return CollectionsKt.listOf(new Pair<>("contact_entry_point_toggle", Boolean.FALSE));
    }

    @Override
    public List<Pair<String, Object>> getObjectDefaults() {
        RemoteConfigMapper.DefaultImpls.getObjectDefaults(this);
        return EmptyList.INSTANCE;
    }

    @Override
    public Map<String, Object> getDefaults() {
        return RemoteConfigMapper.DefaultImpls.getDefaults(this);
    }
}
