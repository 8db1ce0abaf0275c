package app.state

/** BooleanState holding its value in a field. */
class BooleanStateImpl(override var value: Boolean) : BooleanState
