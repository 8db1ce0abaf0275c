package up;

import app.config.ConfigHolder;

/** The client settings the asset-pack storage repository is built with. */
public final class ClientConfig extends ConfigHolder {
}
