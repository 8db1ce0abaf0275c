package app.ui.cards;

/**
 * Keys of the asset-pack session bundle (Play asset delivery): a pack's value is stored under
 * "key:packName", a slice's under "key:packName:sliceId".
 */
public final class BundleKeys {
    private BundleKeys() {
    }

    public static String packKey(String key, String packName) {
        return key + ":" + packName;
    }

    public static String sliceKey(String key, String packName, String sliceId) {
        return key + ":" + packName + ":" + sliceId;
    }
}
