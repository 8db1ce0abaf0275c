package assets;

/** Looks up asset file paths by name through the plugin binding's resolver. */
public final class PluginBinding {
    public interface Resolver {
        String resolve(String name);
    }

    public static final class AssetLookup {
        public final Resolver resolver;

        public AssetLookup(Resolver resolver) {
            this.resolver = resolver;
        }
    }
}
