/*
 * Contract for reading the app-update version settings as one typed schema object.
 */
package com.rensavan.smartsari.lib.app_update.remote_config;

public interface AppUpdateConfigData {
    AppUpdateConfigSchema getConfig();
}
