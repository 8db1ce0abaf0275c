package voucher.detail.refs;

import app.notification.api.NotificationApi;

/**
 * Each invoke calls the receiver's get() again and casts the result to NotificationApi.
 */
public final class ViewModelGetterRef extends gw.i_2 implements fw.a_2 {
    @Override
    public final Object invoke() {
        return (NotificationApi)((tv.a_2)this.receiver).get();
    }

    public ViewModelGetterRef(Object receiver) {
        super(0, receiver, tv.a_2.class, "get", "get()Ljava/lang/Object;", 0);
    }
}
