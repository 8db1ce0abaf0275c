package app.deeplink.params

import app.support2.EncodedStrings
import java.nio.charset.Charset

// Empty payload, encoded as ISO-8859-1, with no extra strings.
class Latin1Payload : EncodedStrings("".toByteArray(Charset.forName("ISO_8859_1")), *emptyArray<String>())
