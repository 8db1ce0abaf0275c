package app.account.eload;

import com.rensavan.smartsari.feature.eload.local.ELoadDatabase;

import gw.i_2;

public final class ELoadDatabaseProvider extends i_2 implements fw.a_2 {
    public ELoadDatabaseProvider(Object obj) {
        super(0, obj, tv.a_2.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public Object invoke() {
        // Calls get on the receiver every time and casts the result to ELoadDatabase.
        return (ELoadDatabase) ((tv.a_2) this.receiver).get();
    }
}
