package app.session;

import android.content.Context;

import app.context.AppContextHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.daead.AesSivKeyManager;
import keymanagers.TinkVersion;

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

/**
 * Builds the "pref_session" encrypted preferences: names are encrypted with AES-SIV, values with
 * AES-GCM, and both keysets are wrapped by the keystore master key.
 */
public final class EncryptedPrefsProvider extends Lambda implements Function0 {
    public static final EncryptedPrefsProvider INSTANCE = new EncryptedPrefsProvider();

    public EncryptedPrefsProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        EncryptedSharedPreferences.KeyEncryptionScheme keyEncryptionScheme = EncryptedSharedPreferences.KeyEncryptionScheme.AES256_SIV;
        EncryptedSharedPreferences.ValueEncryptionScheme valueEncryptionScheme = EncryptedSharedPreferences.ValueEncryptionScheme.AES256_GCM;
        MasterKeyGenerator masterKeyGenerator = MasterKeyGenerator.INSTANCE;
        Intrinsics.checkNotNullParameter(keyEncryptionScheme, "prefKeyEncryptionScheme");
        Intrinsics.checkNotNullParameter(valueEncryptionScheme, "prefValueEncryptionScheme");
        Intrinsics.checkNotNullParameter(masterKeyGenerator, "masterKeyGenerator");
        // AppContextHolder.appContext must be set before invoke, or this throws an
        // uninitialized-property exception.
        Context context = AppContextHolder.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        MasterKey masterKey = (MasterKey) masterKeyGenerator.invoke(context);
        Context appContext = AppContextHolder.appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        String str = masterKey.keyAlias;
        Context applicationContext = appContext.getApplicationContext();
        int version = TinkVersion.version;
        // Both key managers and TinkConfig must be registered before any keyset is built or any
        // primitive is requested from it.
        Registry.registerKeyManager(new AesSivKeyManager(), true);
        Registry.registerKeyManager(new AesGcmKeyManager());
        TinkConfig.register();
        AndroidKeysetManager.Builder builder = new AndroidKeysetManager.Builder();
        builder.keyTemplate = keyEncryptionScheme.getKeyTemplate();
        // The name and value keysets are saved under different names in the same "pref_session"
        // file, so renaming either one would not find the keyset already stored.
        builder.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "pref_session");
        String str2 = "android-keystore://" + str;
        if (str2.startsWith("android-keystore://")) {
            builder.masterKeyUri = str2;
        } else {
            throw new IllegalArgumentException("key URI must start with android-keystore://");
        }
        AndroidKeysetManager build = builder.build();
        AndroidKeysetManager encryptedKeysetStore = build;
        KeysetHandle keyKeysetHandle;
        // The handle is read while holding the store's monitor.
        synchronized (build) {
            keyKeysetHandle = encryptedKeysetStore.keysetManager.getKeysetHandle();
        }
        AndroidKeysetManager.Builder builder2 = new AndroidKeysetManager.Builder();
        builder2.keyTemplate = valueEncryptionScheme.getKeyTemplate();
        builder2.withSharedPref(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "pref_session");
        String str3 = "android-keystore://" + str;
        if (str3.startsWith("android-keystore://")) {
            builder2.masterKeyUri = str3;
            AndroidKeysetManager build2 = builder2.build();
            AndroidKeysetManager encryptedKeysetStore2 = build2;
            KeysetHandle valueKeysetHandle;
            synchronized (build2) {
                valueKeysetHandle = encryptedKeysetStore2.keysetManager.getKeysetHandle();
            }
            // Deterministic AEAD makes the same preference name always encrypt to the same stored
            // key, so lookups work; values use randomized AEAD.
            DeterministicAead deterministicAead = keyKeysetHandle.getPrimitive(DeterministicAead.class);
            Aead aead = valueKeysetHandle.getPrimitive(Aead.class);
            // Mode 0 is Context.MODE_PRIVATE.
            return new EncryptedSharedPreferences("pref_session", str, applicationContext.getSharedPreferences("pref_session", 0), aead, deterministicAead);
        }
        throw new IllegalArgumentException("key URI must start with android-keystore://");
    }
}
