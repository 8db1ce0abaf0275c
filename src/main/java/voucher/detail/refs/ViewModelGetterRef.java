/*
 * Zero-argument function reference to get() on a javax.inject Provider passed in as the receiver.
 * Each invoke calls get() and casts the result to NotificationApi.
 */
package voucher.detail.refs;

import app.notification.api.NotificationApi;

public final class ViewModelGetterRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return (NotificationApi)((javax.inject.Provider)this.receiver).get();
    }

    public ViewModelGetterRef(Object receiver) {
        super(0, receiver, javax.inject.Provider.class, "get", "get()Ljava/lang/Object;", 0);
    }
}
