package app.pelbetec

import app.pelbetec.state.PelbeTecState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchDralaBexProductsJob(private val viewModel: PelbeTecViewModel) : suspend (CoroutineScope) -> Unit {
    /** The form the home screen launches it in (CoroutineUtils.launch). */
    constructor(viewModel: PelbeTecViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val result= this.viewModel.repository.getDralaBex(null)
        val result2= this.viewModel.getState() as PelbeTecState
        // Positional copy: false and the items fill the first two PelbeTecState properties.
        this.viewModel.setState(PelbeTecState(false, result.first))
        val message = result.second
        if (message != null) {
            this.viewModel.liveSource.setValue(message)
        }
    }
}
