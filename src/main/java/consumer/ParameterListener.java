package consumer;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

/** Told when a remote-config parameter is read, with the config it was read from. */
public interface ParameterListener {
    void onParameter(String parameterKey, ConfigContainer config);
}
