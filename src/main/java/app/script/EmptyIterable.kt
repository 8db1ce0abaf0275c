package app.script

/** An iterable with no elements. */
class EmptyIterable<T> : Iterable<T> {
    override fun iterator(): Iterator<T> = EmptyIterator()
}
