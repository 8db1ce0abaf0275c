package signal

/** A text update carried by a Signal. */
class Text(@JvmField val value: CharSequence?)
