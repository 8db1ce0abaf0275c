/*
 * Wraps a Provider as a no-argument function. Each invoke calls get on the wrapped provider and
 * casts the result to NotificationApi.
 */
package ui.fragment;

import app.notifications.NotificationApi;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProviderGetterReference extends FunctionReferenceImpl implements Function0 {
    public ProviderGetterReference(Object receiver) {
        super(0, receiver, Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        return (NotificationApi) ((Provider) this.receiver).get();
    }
}
