package qs;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for Firebase Remote Config's ConfigContainer under its shrunk name (firebase-config is
 * not served; not the real SDK).
 */
public class c_2 extends ConfigContainer {
    public c_2(JSONObject configs, Date fetchTime) {
        super(configs, fetchTime);
    }
}
