/*
 * A Kotlin zero-argument function that opens the encrypted preferences file named pref_session.
 * Calling invoke reads the Context from AppContextHolder and derives a MasterKey with
 * MasterKeyGenerator. It then calls EncryptedSharedPreferences.create, using AES-SIV for
 * preference names and AES-GCM for values. AppContextHolder.appContext must be set before the
 * first call, and every call runs create again.
 */
package app.session;

import android.content.Context;

import app.context.AppContextHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.daead.AesSivKeyManager;

import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import kotlin.jvm.internal.Intrinsics;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import security.MasterKeyGenerator;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.Registry;
import com.google.crypto.tink.KeysetHandle;

import com.google.crypto.tink.config.TinkConfig;

public final class EncryptedPrefsProvider extends Lambda implements Function0 {
    public static final EncryptedPrefsProvider INSTANCE = new EncryptedPrefsProvider();

    public EncryptedPrefsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        EncryptedSharedPreferences.PrefKeyEncryptionScheme keyEncryptionScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
        EncryptedSharedPreferences.PrefValueEncryptionScheme valueEncryptionScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
        MasterKeyGenerator masterKeyGenerator = MasterKeyGenerator.INSTANCE;
        Intrinsics.checkNotNullParameter(keyEncryptionScheme, "prefKeyEncryptionScheme");
        Intrinsics.checkNotNullParameter(valueEncryptionScheme, "prefValueEncryptionScheme");
        Intrinsics.checkNotNullParameter(masterKeyGenerator, "masterKeyGenerator");
        Context context = AppContextHolder.appContext;
        // A null context raises Kotlin's uninitialized-property exception. The following throw
        // null is never reached; it only ends the branch for the compiler.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        MasterKey masterKey = masterKeyGenerator.invoke(context);
        // The holder is read a second time, so the same null check is repeated here.
        Context appContext = AppContextHolder.appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Names are encrypted with AES-SIV and values with AES-GCM; both keysets are wrapped by the
        // master key and kept in the same "pref_session" file.
        try {
            // The Context's application context is passed to create rather than the held Context
            // itself.
            return EncryptedSharedPreferences.create(appContext.getApplicationContext(), "pref_session", masterKey, keyEncryptionScheme, valueEncryptionScheme);
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // create can fail with checked crypto or I/O exceptions, which invoke cannot declare,
            // so they are rethrown wrapped in an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
