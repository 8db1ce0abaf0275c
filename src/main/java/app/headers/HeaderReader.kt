package app.headers

import okhttp3.Headers
import okhttp3.internal.addHeaderLenient
import okio.BufferedSource

class HeaderReader(
  private val source: BufferedSource
) {
  /**
   * The number of header bytes that may still be read.
   */
  private var headerLimit = 256L * 1024L

  fun readHeaders(): Headers {
    val result = ArrayList<String>(20)

    while (true) {
      val line = readLine()
      if (line.isEmpty()) break // Empty line means end of headers.

      // Searching from index 1 makes a leading colon fall to the branch below. The line is never
      // empty here, so line[0] is safe.
      val index = line.indexOf(':', 1)
      var value = line
      if (index != -1) {
        result.add(line.substring(0, index))
        value = line.substring(index + 1)
      } else if (line[0] == ':') {
        // Leading colon: the name is empty and the value follows it.
        result.add("")
        value = line.substring(1)
      } else {
        // No colon: the name is empty and the whole line is the value.
        result.add("")
      }

      // The result alternates name, value. Only values are trimmed.
      result.add(value.trim())
    }

    val builder = Headers.Builder()
    for (i in result.indices step 2) {
      addHeaderLenient(builder, result[i], result[i + 1])
    }
    return builder.build()
  }

  fun readLine(): String {
    val lineLength = source.readUtf8LineStrict(headerLimit)
    // The budget shrinks by each line's length.
    headerLimit -= lineLength.length
    return lineLength
  }
}
