package app.config;

/** The fetched remote-config values handed to an activation continuation; its contents go unread. */
public final class ConfigPayload {
}
