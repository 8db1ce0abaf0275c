package remoteconfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Default values of one feature's remote-config keys.
 */
public interface RemoteConfigMapper {
    List<Pair<String, Boolean>> getBooleanDefaults();

    List<Pair<String, Object>> getObjectDefaults();

    Map<String, Object> getDefaults();

    final class DefaultImpls {
        /** No object defaults unless a mapper lists its own. */
        public static List<Pair<String, Object>> getObjectDefaults(RemoteConfigMapper mapper) {
            return java.util.Collections.emptyList();
        }

        /** The boolean and object defaults in one map, keyed by config key. */
        public static Map<String, Object> getDefaults(RemoteConfigMapper mapper) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Pair<String, Boolean> p : mapper.getBooleanDefaults()) map.put(p.getFirst(), p.getSecond());
            for (Pair<String, Object> p : mapper.getObjectDefaults()) map.put(p.getFirst(), p.getSecond());
            return map;
        }
    }
}
