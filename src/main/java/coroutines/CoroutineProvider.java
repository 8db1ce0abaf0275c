package coroutines;

/** Supplies the coroutine contexts of a view model; injected, the e-load detail reads none yet. */
public interface CoroutineProvider {
}
