package app.pelbetec

import app.pelbetec.state.PelbeTecState

class FetchDralaBexProductsJob(private val viewModel: PelbeTecViewModel) {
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
