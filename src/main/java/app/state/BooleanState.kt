package app.state

/** A boolean that can be read and changed. */
interface BooleanState {
    var value: Boolean
}
