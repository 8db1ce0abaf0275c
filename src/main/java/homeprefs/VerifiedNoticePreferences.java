package homeprefs;

import account.verification.VerificationPrefs;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Whether the "account verified" notice is still to be shown: the verified-sheet flag of the home
 * preferences (shouldShowVerifiedSheet), read and cleared through its delegate.
 */
public final class VerifiedNoticePreferences {
    public static final KProperty<Object>[] $$delegatedProperties = VerificationPrefs.delegatedProperties;

    public final ReadWriteProperty showVerifiedNotice;

    public VerifiedNoticePreferences(VerificationPrefs prefs) {
        this.showVerifiedNotice = prefs.verifiedSheetPref;
    }
}
