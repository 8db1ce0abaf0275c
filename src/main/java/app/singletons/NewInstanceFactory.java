/*
 * Zero-argument factory that builds a new default Gson on every call; through LazyHolder it runs
 * once, when lazyRsInstance is first read.
 */
package app.singletons;

import kotlin.jvm.internal.Lambda;
import com.google.gson.Gson;

public final class NewInstanceFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public NewInstanceFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new Gson();
    }
}
