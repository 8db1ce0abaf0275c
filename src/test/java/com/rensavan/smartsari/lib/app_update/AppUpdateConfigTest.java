/*
 * Checks how the app-update settings resolve from Firebase Remote Config: built-in defaults first,
 * then a JSON value stored under the app-update key. Each test seeds the shared
 * FirebaseRemoteConfig instance before building an AppUpdateConfigDataImpl, because getConfig
 * reads whatever the instance holds at that moment.
 */
package com.rensavan.smartsari.lib.app_update;

import static org.junit.Assert.assertEquals;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigDataImpl;
import com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigMapper;
import com.rensavan.smartsari.lib.app_update.remote_config.AppUpdateConfigSchema;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import analytics.FirebaseAnalyticsClient;
import app.di.FirebaseModule;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateConfigTest {
    @Test
    public void defaultsAskForNoUpdateAndRemindWeekly() {
        // The defaults must be set before getConfig is called. With no remote value, the config
        // yields 0 for both version fields and 7 for remindEvery.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(AppUpdateConfigMapper.INSTANCE.getDefaults());
        AppUpdateConfigSchema config = new AppUpdateConfigDataImpl(FirebaseModule.provideAnalytics()).getConfig();
        assertEquals(0, config.getForceUpdateVersion());
        assertEquals(0, config.getSoftUpdateVersion());
        assertEquals(7, config.getRemindEvery());
    }

    @Test
    public void remoteValueOverridesTheDefault() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setDefaultsAsync(new HashMap<>(AppUpdateConfigMapper.INSTANCE.getDefaults()));
        // The remote JSON carries all three fields, so each assertion traces one number: 113, 115
        // and 3.
        remoteConfig.setValue(AppUpdateConfigMapper.APP_UPDATE_VERSION_CONFIG, "{\"force_update_version\":113,\"soft_update_version\":115,\"remind_every\":3}");
        AppUpdateConfigSchema config = new AppUpdateConfigDataImpl(new FirebaseAnalyticsClient(remoteConfig)).getConfig();
        // The key is cleared before the assertions run. They can therefore only pass if the object
        // returned by getConfig kept the numbers it had already parsed.
        remoteConfig.setValue(AppUpdateConfigMapper.APP_UPDATE_VERSION_CONFIG, null);
        assertEquals(113, config.getForceUpdateVersion());
        assertEquals(115, config.getSoftUpdateVersion());
        assertEquals(3, config.getRemindEvery());
    }
}
