/*
 * Builds a UserTypeAttribute label for the current user from session and account preferences.
 * Logged-out users are split by whether they are new; logged-in users are classified by the
 * account's KYC status string, and any unrecognised status falls back to a not-started label. The
 * label is computed afresh on each invoke, so it reflects the preferences at call time.
 */
package app.di.providers;

import app.userprops.UserTypeAttribute;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import preferencesfactory.AccountPreferences;
import preferencesfactory.DralaBexProduct;

public final class KycStatusProvider extends Lambda<Object> implements Function0<Object> {
    public final AccountPreferences $accountPref;
    public final DralaBexProduct $sessionPref;

    public KycStatusProvider(AccountPreferences accountPreferences, DralaBexProduct sessionPreferences) {
        super(0);
        this.$accountPref = accountPreferences;
        this.$sessionPref = sessionPreferences;
    }

    // Maps the session state and the account's KYC status to a user type attribute.
    @Override
    public Object invoke() {
        String str;
        // Fallback label for in_progress and for any status not matched below.
        String str2 = "kyc_not_started";
        // Session state comes first: a logged-out user never reaches the KYC lookup and gets
        // new-non-login or returning-non-login from isNewUser.
        if (this.$sessionPref.isNotLoggedIn()) {
            str = this.$sessionPref.isNewUser() ? "new-non-login" : "returning-non-login";
        } else {
            String b = this.$accountPref.getKycStatus();
            // Switches on the string's hash, and each case then confirms with equals because
            // different strings can share a hash. The status must be non-null, since hashCode is
            // called on it directly. Example: "submitted" hits its hash case, equals succeeds, and
            // the label is kyc_pending; need_manual_action gives the same label.
            switch (b.hashCode()) {
                case -1994383672:
                    if (!b.equals("verified")) {
                        str = str2;
                        break;
                    }
                    str = "kyc";
                    break;
                case -1732311834:
                    if (!b.equals("need_manual_action")) {
                        str = str2;
                        break;
                    } else {
                        str = "kyc_pending";
                        break;
                    }
                case -753541113:
                    // in_progress takes the fallback on both branches, so it counts as not
                    // started.
                    if (b.equals("in_progress")) {
                        str = str2;
                        break;
                    }
                    str = str2;
                    break;
                case -608496514:
                    if (!b.equals("rejected")) {
                        str = str2;
                        break;
                    } else {
                        str = "non-kyc";
                        break;
                    }
                case 348678395:
                    if (!b.equals("submitted")) {
                        str = str2;
                        break;
                    } else {
                        str = "kyc_pending";
                        break;
                    }
                default:
                    str = str2;
                    break;
            }
        }
        return new UserTypeAttribute(str);
    }
}
