/*
 * Gives access to the user consent settings held in remote config.
 */
package com.rensavan.smartsari.lib.user.remote_config;

public interface UserConfigData {

    UserConsentConfigSchema getUserConsentConfig();
}
