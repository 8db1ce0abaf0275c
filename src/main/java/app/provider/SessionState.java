package app.provider;

/** An asset-pack download session: its id, the app version it started under, and its pack. */
public final class SessionState {
    public final int id;
    public final int appVersionCode;
    public final PackInfo pack;

    public SessionState(int id, int appVersionCode, PackInfo pack) {
        this.id = id;
        this.appVersionCode = appVersionCode;
        this.pack = pack;
    }
}
