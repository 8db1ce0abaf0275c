package console

import outcome.Outcome

/** Receives the failure of a task: the exception, or the outcome when there is none. */
interface ConsoleView {
    fun onFailure(exception: Exception)

    fun onFailure(outcome: Outcome)
}
