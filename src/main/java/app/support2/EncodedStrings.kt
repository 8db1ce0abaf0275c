/*
 * Keeps each chunk as UTF-8 bytes, in order, beside the wrapped key.
 */
package app.support2

import app.bytes.ByteData

abstract class EncodedStrings(key: ByteArray, vararg chunks: String) {
    val encodedChunks: List<ByteArray> = chunks.map { it.toByteArray(Charsets.UTF_8) }.toList()
    val keyData = ByteData(key)
}
