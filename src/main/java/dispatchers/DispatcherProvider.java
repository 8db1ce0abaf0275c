package dispatchers;

/** Supplies the coroutine contexts of a view model; injected, the bills detail reads none yet. */
public interface DispatcherProvider extends kotlin.coroutines.CoroutineContext {
}
