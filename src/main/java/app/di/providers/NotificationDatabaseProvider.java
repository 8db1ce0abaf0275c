/*
 * Wraps a javax.inject Provider as a zero-argument Kotlin function returning the
 * NotificationDatabase, so the database is fetched only when invoked.
 */
package app.di.providers;

import com.rensavan.smartsari.lib.notification.local.NotificationDatabase;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotificationDatabaseProvider extends FunctionReferenceImpl implements Function0 {
    public NotificationDatabaseProvider(Object obj) {
        super(0, obj, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // The casts throw ClassCastException if the receiver is not a Provider or yields another
        // type.
        return (NotificationDatabase) ((Provider) this.receiver).get();
    }
}
