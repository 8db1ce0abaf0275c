package app.script

/** An iterator over nothing. */
class EmptyIterator<T> : Iterator<T> {
    override fun hasNext(): Boolean = false

    override fun next(): T = throw NoSuchElementException()
}
