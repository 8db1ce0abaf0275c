package shared;

/** A shared marker object; reading INSTANCE loads the class. */
public final class SharedValue {
    public static final SharedValue INSTANCE = new SharedValue();

    private SharedValue() {
    }
}
