package app.provider

/** Holds a lock object created with an optional char array (ComponentViewUtils.lock). */
class LockHolder(val chars: CharArray?)
