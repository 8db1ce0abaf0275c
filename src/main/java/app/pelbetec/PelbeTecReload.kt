@file:JvmName("PelbeTecReload")

package app.pelbetec

import app.pelbetec.state.PelbeTecState
import kotlinx.coroutines.launch

/** Marks the section loading (its rows stay) and fetches the products in the screen's scope. */
fun PelbeTecViewModel.launchReload() {
    setState(PelbeTecState(true, (getState() as PelbeTecState).items))
    getExternalDataSource().getScope().launch(fallbackLazy) {
        FetchDralaBexProductsJob(this@launchReload).run()
    }
}
