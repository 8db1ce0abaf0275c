package app.support2

import app.bytes.ByteData

abstract class EncodedStrings(key: ByteArray, vararg chunks: String) {
    /**
     * Chunks become UTF-8 bytes, in order, before f9.
     */
    val encodedChunks: List<ByteArray> = vv.l_2.f9(chunks.map { it.toByteArray(Charsets.UTF_8) })
    val keyData = ByteData(key)
}
