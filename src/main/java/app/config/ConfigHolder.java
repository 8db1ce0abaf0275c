package app.config;

/** The asset-pack component's client settings, as its sources hand them to the objects they build. */
public class ConfigHolder {
}
