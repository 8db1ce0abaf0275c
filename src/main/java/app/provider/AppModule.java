package app.provider;

import android.content.Context;

/** The asset-pack component's module: the application context every source starts from. */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
