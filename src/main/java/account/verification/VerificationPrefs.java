package account.verification;

import android.content.SharedPreferences;

import androidx.lifecycle.o_2;

import gw.n_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import mw.i_2;

import app.util3.AppHelpers;

import app.provider.NavControllerHelper;

/**
 * Two boolean flags stored in two separate preference files.
 */
public final class VerificationPrefs {

    // Property references of the two preference-backed flags
    public static final i_2<Object>[] delegatedProperties = new i_2[]{
            new n_2(VerificationPrefs.class, "shouldShowVerifiedSheet", "getShouldShowVerifiedSheet()Z", 0),
            new n_2(VerificationPrefs.class, "shouldShowValueProposition", "getShouldShowValueProposition()Z", 0)};
    public final Lazy firstPrefs$delegate;
    public final Lazy secondPrefs$delegate;
    public final o_2 verifiedSheetPref;
    public final o_2 valuePropositionPref;
    public static final DefaultMarker defaultProvider = new DefaultMarker(null);

    public VerificationPrefs(Function0<? extends SharedPreferences> firstPrefs, Function0<? extends SharedPreferences> secondPrefs) {
        // Both lazies are read a few lines below, so both providers run during construction
        // anyway.
        this.firstPrefs$delegate = NavControllerHelper.lazy(firstPrefs);
        this.secondPrefs$delegate = NavControllerHelper.lazy(secondPrefs);
        // The verified-sheet flag lives in the second file and the value-proposition flag in the
        // first. Both default to true.
        this.verifiedSheetPref = AppHelpers.booleanPreference((SharedPreferences) this.secondPrefs$delegate.getValue(), "shouldShowVerifiedSheet", true, false, 4);
        this.valuePropositionPref = AppHelpers.booleanPreference((SharedPreferences) this.firstPrefs$delegate.getValue(), "shouldShowValueProposition", true, false, 4);
    }

    public static final class DefaultMarker {
        public DefaultMarker(DefaultConstructorMarker marker) {}
    }

}
