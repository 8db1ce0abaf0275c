package signal

/** A signal of text updates; handlers receive each update in turn. */
class Signal {
    fun interface Handler {
        fun onUpdate(text: Text)
    }
}
