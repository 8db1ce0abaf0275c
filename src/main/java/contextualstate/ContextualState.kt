package contextualstate

/** The state a ContextualSection renders. */
open class ContextualState
