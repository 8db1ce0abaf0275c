/*
 * Presents a javax.inject Provider as a zero-argument Kotlin function that returns a ProfileInfo
 * when called.
 */
package app.di.providers;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import app.voucher.api.ProfileInfo;

public final class ProfileProvider extends FunctionReferenceImpl implements Function0 {
    public ProfileProvider(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // Each call delegates to Provider.get and casts the result to ProfileInfo.
        return (ProfileInfo) ((Provider) this.receiver).get();
    }
}
