/*
 * Holds two boolean flags behind getter and setter pairs, each flag stored in its own
 * SharedPreferences file. The two suppliers are wrapped in lazies, but the constructor reads both
 * at once to build one BooleanPrefDelegate per flag. Both stores are therefore opened during
 * construction, not on first access. Each accessor hands its delegate the matching KProperty from
 * delegatedProperties.
 */
package account.verification;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.reflect.KProperty;

import app.prefs2.BooleanPrefDelegate;

import kotlin.LazyKt;

public final class VerificationPrefs {

    // Property references of the two preference-backed flags
    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(VerificationPrefs.class, "shouldShowVerifiedSheet", "getShouldShowVerifiedSheet()Z", 0),
            new MutablePropertyReference1Impl(VerificationPrefs.class, "shouldShowValueProposition", "getShouldShowValueProposition()Z", 0)};
    public final Lazy firstPrefs$delegate;
    public final Lazy secondPrefs$delegate;
    public final ReadWriteProperty verifiedSheetPref;
    public final ReadWriteProperty valuePropositionPref;
    public static final DefaultMarker defaultProvider = new DefaultMarker(null);

    public VerificationPrefs(Function0<? extends SharedPreferences> firstPrefs, Function0<? extends SharedPreferences> secondPrefs) {
        this.firstPrefs$delegate = LazyKt.lazy(firstPrefs);
        this.secondPrefs$delegate = LazyKt.lazy(secondPrefs);
        // The verified-sheet flag lives in the second store and the value-proposition flag in the
        // first, which is the reverse of the constructor's argument order; keep this pairing when
        // moving either key.
        this.verifiedSheetPref = new BooleanPrefDelegate((SharedPreferences) this.secondPrefs$delegate.getValue(), "shouldShowVerifiedSheet", true, false);
        this.valuePropositionPref = new BooleanPrefDelegate((SharedPreferences) this.firstPrefs$delegate.getValue(), "shouldShowValueProposition", true, false);
    }

    public final boolean getShouldShowVerifiedSheet() {
        // The accessors pick references by position, so index 0 must stay the verified-sheet
        // reference and index 1 the value-proposition one.
        return (Boolean) this.verifiedSheetPref.getValue(this, delegatedProperties[0]);
    }

    public final void setShouldShowVerifiedSheet(boolean value) {
        this.verifiedSheetPref.setValue(this, delegatedProperties[0], value);
    }

    /** Read by MainActivity as showValuePropositionPref. */
    public final boolean getShowValuePropositionPref() {
        return (Boolean) this.valuePropositionPref.getValue(this, delegatedProperties[1]);
    }

    public final void setShowValuePropositionPref(boolean value) {
        this.valuePropositionPref.setValue(this, delegatedProperties[1], value);
    }

    public static final class DefaultMarker {
        public DefaultMarker(DefaultConstructorMarker marker) {}
    }

}
