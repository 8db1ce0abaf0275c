package loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs a screen's content work with its loading state on while the work runs, off afterwards. */
class LoadingHandler {
    fun runWithLoading(scope: CoroutineScope, setLoading: (Boolean) -> Unit, block: suspend () -> Unit) {
        scope.launch {
            setLoading(true)
            try {
                block()
            } finally {
                setLoading(false)
            }
        }
    }
}
