package app.tls

import app.tls.protocol.TlsProtocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

// OkHttp's platform members under the shrunk names the socket adapters (copies of OkHttp's own)
// use: e = isSupported, c = the Platform companion, a(protocols) = alpnProtocolNames(protocols).

val BouncyCastlePlatform.Companion.e: Boolean
    get() = isSupported

val ConscryptPlatform.Companion.e: Boolean
    get() = isSupported

val Platform.Companion.c: Platform.Companion
    get() = this

fun Platform.Companion.a(protocols: List<TlsProtocol>): List<String> = alpnProtocolNames(protocols)
