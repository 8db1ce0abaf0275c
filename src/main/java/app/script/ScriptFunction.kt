package app.script

import app.interpreter.Interpreter

/** A function value of the script interpreter, called with the interpreter and its arguments. */
interface ScriptFunction : Callback {
    fun call(interpreter: Interpreter, arguments: List<Callback>): Callback
}
