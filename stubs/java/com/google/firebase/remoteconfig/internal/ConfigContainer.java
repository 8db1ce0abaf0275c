package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's fetched-config container (firebase-config is not served;
 * not the real SDK): the config values and when they were fetched.
 */
public class ConfigContainer {
    public final JSONObject configs;
    public final Date fetchTime;

    public ConfigContainer(JSONObject configs, Date fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}
