package app.form.generator;

import app.event.EventBridge;

import kotlinx.coroutines.CoroutineScope;

/**
 * Host for the form generator that also acts as an event bridge and exposes a coroutine scope.
 */
public interface FormGeneratorHost extends EventBridge {
    CoroutineScope getStateFlow();

    /** The scope under the name the view model launches the field checks in. */
    default CoroutineScope getScope() {
        return getStateFlow();
    }
}
