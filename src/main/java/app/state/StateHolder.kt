package app.state

/** Holds one state token as given. */
class StateHolder(@JvmField val state: Any?)
