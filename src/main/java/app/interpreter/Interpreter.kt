package app.interpreter

import app.script.Callback

/** Evaluates an expression value of the script interpreter to its result. */
open class Interpreter {
    open fun evaluate(value: Callback): Callback = value
}
