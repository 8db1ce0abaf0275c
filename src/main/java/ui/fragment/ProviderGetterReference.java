package ui.fragment;

import app.notifications.NotificationApi;

public final class ProviderGetterReference extends gw.i_2 implements fw.a_2 {
    public ProviderGetterReference(Object receiver) {
        super(0, receiver, tv.a_2.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // Calls get() on the receiver on every invoke and casts the result.
        return (NotificationApi) ((tv.a_2) this.receiver).get();
    }
}
