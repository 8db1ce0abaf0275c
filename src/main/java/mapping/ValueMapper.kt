package mapping

/** Maps one value to another (the merged dispatchers' apply role). */
interface ValueMapper {
    fun apply(o: Any?): Any?
}
