package app.core

import app.database.Database
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers a database's queries and transactions run on (off the main thread). */
object CoreFunctions {
    @JvmStatic
    fun queryDispatcher(database: Database): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun transactionDispatcher(database: Database): CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
