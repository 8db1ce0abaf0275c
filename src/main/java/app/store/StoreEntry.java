package app.store;

import app.bridge.AppBridge;

import androidx.work.Logger;

import session.Session;

import javax.inject.Provider;

public final class StoreEntry {
    public static final Logger logger = Logger.get();
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AppBridge bridge;
    public final String key;
    public final Provider<Session> store;

    public StoreEntry(Provider<Session> provider, String key2) {
        this.key = key2;
        this.store = provider;
    }
}
