package com.rensavan.smartsari;

import app.di.ApplicationBase;
import app.di.InitAppContextHolderKt;
import app.di.InitContextHolderKt;
import app.di.SetProviderAuthorityKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import startup.StartupItem;
import startup.StartupManager;

/**
 * The application: Hilt's base injects it, then the startup tasks run on StartupManager; the
 * blocking ones (type 1) finish before MainActivity's onCreate goes on.
 */
public final class SariSariApplication extends ApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();
        // The session's encrypted prefs read this holder (the startup tasks fill app.context2's).
        app.context.AppContextHolder.appContext = this;
        add("initContextHolder", cont -> InitContextHolderKt.initContextHolder(this, cont));
        add("initAppContextHolder", cont -> InitAppContextHolderKt.initAppContextHolder(this, cont));
        add("setProviderAuthority", cont -> SetProviderAuthorityKt.setProviderAuthority(cont));
    }

    private void add(String name, Function1<Continuation<? super Unit>, Object> block) {
        StartupManager.INSTANCE.add(new StartupItem(name, null, 1, block));
    }
}
