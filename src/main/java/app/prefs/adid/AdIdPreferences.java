/*
 * Holds one string preference, stored under the key "adId" with an empty default, behind a Kotlin
 * read-write property delegate. The SharedPreferences come from a supplier wrapped in a Lazy. The
 * constructor reads that Lazy straight away, so the supplier runs once, during construction,
 * rather than on first use.
 */
package app.prefs.adid;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;

import app.util3.AppHelpers;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class AdIdPreferences {
    public static final Companion Companion = new Companion(null);
    /**
     * The only entry, at index 0, is the reflective reference to the mutable String property adId
     * that the delegate is used with.
     */
    public static final KProperty<Object>[] properties = new KProperty[]{new MutablePropertyReference1Impl(AdIdPreferences.class, "adId", "getAdId()Ljava/lang/String;", 0)};
    public final ReadWriteProperty adIdValue$delegate;
    public final Lazy preferences$delegate;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * The supplier must not be null and must return a SharedPreferences. It is invoked before the
     * constructor returns, so any failure it throws surfaces here.
     */
    public AdIdPreferences(Function0<? extends SharedPreferences> function0) {
        this.preferences$delegate = LazyKt.lazy(function0);
        // The delegate is bound to the already-resolved SharedPreferences instance. It uses "adId"
        // as the key and "" as the default value.
        this.adIdValue$delegate = AppHelpers.stringPreference((SharedPreferences) this.preferences$delegate.getValue(), "adId", "", false);
    }
}
