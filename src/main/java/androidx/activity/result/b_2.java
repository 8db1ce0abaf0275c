package androidx.activity.result;

/**
 * A callback the shrinker kept under this name (not part of AndroidX): an activity result callback
 * whose body is onResult.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}
