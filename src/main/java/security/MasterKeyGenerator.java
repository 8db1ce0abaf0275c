/*
 * A singleton function that builds a MasterKey with the AES-256 GCM scheme from a Context. Each
 * invoke runs the builder again.
 */
package security;

import android.content.Context;

import androidx.security.crypto.MasterKey;

import kotlin.jvm.functions.Function1;

/** Builds the keystore master key (AES-256 GCM) that wraps the encrypted preferences' keysets. */
public final class MasterKeyGenerator implements Function1<Context, MasterKey> {
    public static final MasterKeyGenerator INSTANCE = new MasterKeyGenerator();

    @Override
    public MasterKey invoke(Context context) {
        try {
            return new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        } catch (java.security.GeneralSecurityException | java.io.IOException e) {
            // Keystore and I/O failures are checked exceptions, which Function1.invoke cannot
            // declare, so they are rethrown unchecked with the cause kept.
            throw new IllegalStateException(e);
        }
    }
}
