package preferencesfactory;

import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The session's user preferences (shrinker-merged session class): the signed-in user's type
 * ("user" once signed in, "limited" while sign-up is pending) and id, plus the id of this app
 * session used by the trackers.
 */
public final class DralaBexProduct {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(DralaBexProduct.class, "userType", "getUserType()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(DralaBexProduct.class, "userId", "getUserId()J", 0)};

    public final Lazy prefs$delegate;
    public final ReadWriteProperty userType = new Pref("userType", "");
    public final ReadWriteProperty userId = new Pref("userId", 0L);
    /** A new id for every process start. */
    public final String sessionId = UUID.randomUUID().toString();

    public DralaBexProduct(Function0<? extends SharedPreferences> prefs) {
        this.prefs$delegate = LazyKt.lazy(prefs);
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefs$delegate.getValue();
    }

    public final String getUserType() {
        return (String) this.userType.getValue(this, delegatedProperties[0]);
    }

    public final long getUserId() {
        return (Long) this.userId.getValue(this, delegatedProperties[1]);
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /** The user id as the crash logger's user identifier. */
    public final String getUserIdentifier() {
        return String.valueOf(getUserId());
    }

    /** The "ui" value the trackers send: "member" when signed in, else "guest". */
    public final String getSessionInfo() {
        return isLoggedIn() ? "member" : "guest";
    }

    public final boolean isLoggedIn() {
        return "user".equals(getUserType());
    }

    public final boolean isNotLoggedIn() {
        return !isLoggedIn();
    }

    /** True until a user has signed in on this device (no user id stored yet). */
    public final boolean isNewUser() {
        return getUserId() == 0L;
    }

    private static final class Pref implements ReadWriteProperty<DralaBexProduct, Object> {
        private final String key;
        private final Object defaultValue;

        Pref(String key, Object defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        @Override
        public Object getValue(DralaBexProduct thisRef, KProperty<?> property) {
            Object value = thisRef.getPrefs().getAll().get(key);
            return value == null ? defaultValue : value;
        }

        @Override
        public void setValue(DralaBexProduct thisRef, KProperty<?> property, Object value) {
            SharedPreferences.Editor editor = thisRef.getPrefs().edit();
            if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else {
                editor.putString(key, value == null ? null : value.toString());
            }
            editor.apply();
        }
    }
}
