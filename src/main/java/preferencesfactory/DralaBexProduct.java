package preferencesfactory;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.common.DeviceInfo;
import app.prefs2.LongPrefDelegate;
import app.prefs2.StringPrefDelegate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The session preferences (the shrinker merged the user preferences, the tracking session and the
 * screen info into this one class): user type and id kept in "com.rensavan.smartsari.UserPref",
 * and an id for this run of the app that events carry.
 */
public final class DralaBexProduct {
    public static final KProperty<?>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(DralaBexProduct.class, "userType", "getUserType()Ljava/lang/String;", 0),
            new MutablePropertyReference1Impl(DralaBexProduct.class, "userId", "getUserId()J", 0),
    };

    public final SharedPreferences prefs;
    /** "user" once logged in, "limited" while sign-up is pending, "" when logged out. */
    public final StringPrefDelegate userType;
    /** The user id's delegate; not named userId, which Kotlin would read instead of getUserId(). */
    public final LongPrefDelegate userIdDelegate;
    /** One id per run of the app. */
    public final String sessionId = UUID.randomUUID().toString();
    public final String id = sessionId;
    public final String screenId = sessionId;
    public final String trackerSessionId = sessionId;
    public String productCode = "";
    public String productName = "";
    /** The game and denomination last picked, which the game-credit impressions carry. */
    public String gameId = "";
    public String denomination = "";
    /** Where the current purchase journey started, which the checkout events send. */
    public String source = "";

    public DralaBexProduct(Context context) {
        this.prefs = context.getSharedPreferences("com.rensavan.smartsari.UserPref", Context.MODE_PRIVATE);
        this.userType = new StringPrefDelegate(prefs, "user_type", "", false);
        this.userIdDelegate = new LongPrefDelegate(prefs, "user_id", 0L, false);
    }

    public String getUserType() {
        return (String) userType.getValue(this, delegatedProperties[0]);
    }

    public long getUserId() {
        return (Long) userIdDelegate.getValue(this, delegatedProperties[1]);
    }

    public boolean isLoggedIn() {
        return "user".equals(getUserType());
    }

    public boolean isNotLoggedIn() {
        return !isLoggedIn();
    }

    /** True until an account has been stored on this device. */
    public boolean isNewUser() {
        return getUserId() == 0L;
    }

    public Boolean getFirstJourney() {
        return isNewUser();
    }

    public String getSessionId() {
        return sessionId;
    }

    /** The user id as events send it ("ui"), empty when logged out. */
    public String getUi() {
        long uid = getUserId();
        return uid == 0L ? "" : String.valueOf(uid);
    }

    public String getJourneyName() {
        return getUi();
    }

    public String getIdentity() {
        return getUi();
    }

    public String getAccountId() {
        return getUi();
    }

    public String getScreenType() {
        return getUserType();
    }

    public String getDeviceId() {
        return DeviceInfo.getDeviceId();
    }

    public String getProductName() {
        return productName;
    }

    /** The user id as the crash logger's user identifier. */
    public String getUserIdentifier() {
        return String.valueOf(getUserId());
    }

    /** The "ui" value the trackers send: "member" when signed in, else "guest". */
    public String getSessionInfo() {
        return isLoggedIn() ? "member" : "guest";
    }

    // The user type under the names the trackers send it by (category, label, role).
    public String getCategory() {
        return getUserType();
    }

    public String getLabel() {
        return getUserType();
    }

    public String getUserRole() {
        return getUserType();
    }

    /** The session code events carry as their journey id. */
    public String getCode() {
        return sessionId;
    }

    /** The account name the trackers show for the signed-in user. */
    public String displayName() {
        return getAccountId();
    }

    /** The session id under the name the e-load trackers read it by (the events' journey id). */
    public String getUser() {
        return sessionId;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getSource() {
        return source;
    }

    /** The journey source under the name the checkout view models call. */
    public String sessionSource() {
        return source;
    }

    /** The user type under the name the bills list's nav bar events send it by (as getCategory). */
    public String getSessionToken() {
        return getCategory();
    }

    // The session under the names the game list's click events read it by (journey id, "ui",
    // whether the user is signed in).
    public final String name = sessionId;

    public String category() {
        return getSessionInfo();
    }

    public boolean isAvailable() {
        return isLoggedIn();
    }
}
