package app.support2

import kotlin.collections.CollectionsKt
import app.bytes.ByteData

abstract class EncodedStrings(key: ByteArray, vararg chunks: String) {
    /**
     * Chunks become UTF-8 bytes, in order, before f9.
     */
    val encodedChunks: List<ByteArray> = CollectionsKt.toList(chunks.map { it.toByteArray(Charsets.UTF_8) })
    val keyData = ByteData(key)
}
