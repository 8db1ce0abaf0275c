/*
 * Serves as the initializer each ResettableLazy gives its Kotlin lazy. On a read, it adds the
 * owner to the registry and then returns the result of the owner's own initializer.
 */
package app.lazy.managed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManagedValueInitializer extends Lambda<java.lang.Object> implements Function0<java.lang.Object> {
    public final ResettableLazy<java.lang.Object> owner;

    public ManagedValueInitializer(ResettableLazy<java.lang.Object> resettableLazy) {
        super(0);
        this.owner = resettableLazy;
    }

    @Override
    public final java.lang.Object invoke() {
        ResettableLazy<java.lang.Object> resettableLazy = this.owner;
        ListenerRegistry registry = resettableLazy.registry;
        // Register for invalidation before the value is computed.
        synchronized (registry.listeners) {
            registry.getListeners().add(resettableLazy);
        }
        // An invalidateAll that runs while this call is still computing already reaches the owner,
        // so later reads compute the value again.
        return resettableLazy.initializer.invoke();
    }
}
