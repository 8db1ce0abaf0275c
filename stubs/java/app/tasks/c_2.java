package app.tasks;

/**
 * Play services' Task under the name the shrinker gave it (a stand-in, not the real library
 * class): p() is isSuccessful() and l() is getResult().
 */
public abstract class c_2<TResult> extends com.google.android.gms.tasks.Task<TResult> {

    public boolean p() {
        return isSuccessful();
    }

    public TResult l() {
        return getResult();
    }
}
