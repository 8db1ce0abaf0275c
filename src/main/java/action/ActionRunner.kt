package action

/** Runs queued actions; each action's result goes back to the runner. */
interface ActionRunner {
    fun interface Action {
        fun run(): Any?
    }
}
