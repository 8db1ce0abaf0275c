/*
 * Holds process-wide, mutable static configuration for resolving named variants into Startable
 * objects. resolveVariant prefixes the name and hands it to the replaceable factory, which by
 * default returns the shared no-op Startable. Two lazily computed values, an int and a string,
 * each read their provider field once on first access and then clear it. The providers must
 * therefore be assigned before lazyInt or lazyString is first read.
 */
package app.variant;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

public final class VariantResolver {
    /**
     * Supplies lazyInt's value; it is read and then set to null by DefaultIntProvider.
     */
    public static Function0<Integer> intProvider;

    public static Function0<String> stringProvider;

    public static Function1<? super String, Unit> errorReporter;

    public static boolean enabled;

    /**
     * Kotlin's lazy with the default mode is synchronized, so the initializer runs at most once
     * even under concurrent first access, and later reads return the cached value.
     */
    public static final Lazy lazyInt = LazyKt.lazy(DefaultIntProvider.INSTANCE);

    public static final Lazy lazyString = LazyKt.lazy(UnknownStringProvider.INSTANCE);

    /**
     * Can be replaced at any time; resolveVariant reads the current factory on each call.
     */
    public static Function1<? super String, ? extends Startable> factory = NoopFactory.INSTANCE;

    public static AtomicBoolean initialized = new AtomicBoolean(false);

    public static final VariantResolver INSTANCE = new VariantResolver();

    public final Startable resolveVariant(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // For example, the name "cart" reaches the factory as "bl_v_cart", and whatever the
        // factory returns is given back unchanged.
        Startable variant = factory.invoke("bl_v_" + name);
        return variant;
    }

    public static final class DefaultIntProvider extends Lambda<Integer> implements Function0<Integer> {
        public static final DefaultIntProvider INSTANCE = new DefaultIntProvider();

        public DefaultIntProvider() {
            super(0);
        }

        // Reads the provider once, then drops it; -1 when no value is available.
        @Override
        public final Integer invoke() {
            Function0<Integer> provider = VariantResolver.intProvider;
            int version = -1;
            if (provider != null) {
                Integer value = provider.invoke();
                if (value != null) {
                    version = value;
                }
            }
            // After clearing, a later direct call to invoke returns -1; lazyInt caches the first
            // result, so its readers are unaffected.
            VariantResolver.intProvider = null;
            return version;
        }
    }

    public static final class UnknownStringProvider extends Lambda<String> implements Function0<String> {
        public static final UnknownStringProvider INSTANCE = new UnknownStringProvider();

        public UnknownStringProvider() {
            super(0);
        }

        // Reads the provider once, then drops it; "unknown" when no value is available.
        @Override
        public final String invoke() {
            Function0<String> provider = VariantResolver.stringProvider;
            String os;
            // The assignment inside the condition invokes the provider once, and a null result
            // also falls back to "unknown".
            if (provider == null || (os = provider.invoke()) == null) {
                os = "unknown";
            }
            // Cleared as in DefaultIntProvider; a later direct call returns "unknown".
            VariantResolver.stringProvider = null;
            return os;
        }
    }

    public static final class NoopFactory extends Lambda<NoopStartable> implements Function1<String, NoopStartable> {
        public static final NoopFactory INSTANCE = new NoopFactory();

        public NoopFactory() {
            super(1);
        }

        @Override
        public final NoopStartable invoke(String it) {
            // The name is otherwise ignored, so every non-null name gets the same singleton.
            Intrinsics.checkNotNullParameter(it, "it");
            return NoopStartable.INSTANCE;
        }
    }
}
