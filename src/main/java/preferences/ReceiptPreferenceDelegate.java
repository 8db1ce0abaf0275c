package preferences;

import android.content.SharedPreferences;

import app.prefs2.BooleanPrefDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Receipt settings (receiptPref): whether the logo is shown on receipts. Off until turned on. It is
 * also the receipt store the receipt navigator writes the business name and logo switch to.
 */
public final class ReceiptPreferenceDelegate implements forms.FormValidator {

    public static final KProperty<Object>[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(ReceiptPreferenceDelegate.class, "logoEnabled", "getLogoEnabled()Z", 0)};
    public final Lazy prefs$delegate;
    public final ReadWriteProperty switchEnabledPreference;

    public ReceiptPreferenceDelegate(Function0<? extends SharedPreferences> prefs) {
        this.prefs$delegate = LazyKt.lazy(prefs);
        this.switchEnabledPreference = new BooleanPrefDelegate((SharedPreferences) this.prefs$delegate.getValue(), "logoEnabled", false, false);
    }

    public final boolean getLogoEnabled() {
        return (Boolean) this.switchEnabledPreference.getValue(this, delegatedProperties[0]);
    }

    @Override
    public boolean isLogoEnabled() {
        return getLogoEnabled();
    }

    @Override
    public void setLogoSwitchState(boolean logoSwitchState) {
        switchEnabledPreference.setValue(this, delegatedProperties[0], logoSwitchState);
    }

    /** The print text the receipt navigator stored under "businessName", as the printer screen reads it. */
    @Override
    public String getDeviceName() {
        return ((SharedPreferences) prefs$delegate.getValue()).getString("businessName", null);
    }

    @Override
    public void setBusinessName(String businessName) {
        ((SharedPreferences) prefs$delegate.getValue()).edit().putString("businessName", businessName).apply();
    }
}
