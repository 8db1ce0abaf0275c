package app.dispatch

/** Told when a task fails; the exception may be missing. */
interface FailureListener {
    fun onFailure(e: Exception?)
}
