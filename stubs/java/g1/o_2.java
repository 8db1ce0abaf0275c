package g1;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for Room's InvalidationLiveDataContainer under the shrunk build's name (internal in the
 * library; not the real class): the database's active live data, held by identity so that they
 * stay reachable while observed.
 */
public final class o_2 {
    public final Set<LiveData<?>> a = Collections.newSetFromMap(new IdentityHashMap<>());
}
