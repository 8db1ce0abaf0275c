package com.rensavan.smartsari;

import app.di.ApplicationBase;

/**
 * The application: Hilt's base injects it, then the startup tasks run.
 */
public final class SariSariApplication extends ApplicationBase {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
