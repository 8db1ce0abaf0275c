/*
 * Wraps a javax.inject Provider as a Kotlin no-argument function reference, so each call to invoke
 * fetches an ELoadDatabase from the provider given to the constructor.
 */
package app.account.eload;

import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import com.rensavan.smartsari.feature.eload.local.ELoadDatabase;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ELoadDatabaseProvider extends FunctionReferenceImpl implements Function0 {
    public ELoadDatabaseProvider(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return (ELoadDatabase) ((Provider) this.receiver).get();
    }
}
