package app.tls.factory

import app.tls.ImageRequestListener
import javax.net.ssl.SSLSocket

/** Makes a TLS socket adapter for the sockets it matches. */
interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): ImageRequestListener
}
