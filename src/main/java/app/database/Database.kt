package app.database

/** A database that may be open and inside a transaction on the calling thread. */
interface Database {
    fun isOpen(): Boolean

    fun inTransaction(): Boolean
}
