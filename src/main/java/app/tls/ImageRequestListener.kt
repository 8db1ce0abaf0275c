package app.tls

import app.tls.protocol.TlsProtocol
import javax.net.ssl.SSLSocket

/** A TLS socket adapter: whether it applies, and the ALPN set-up and result on its sockets. */
interface ImageRequestListener {
    fun isAvailable(): Boolean

    fun isSupportedSocket(socket: SSLSocket): Boolean

    fun getSelectedProtocol(socket: SSLSocket): String?

    fun configureSocket(socket: SSLSocket, hostname: String?, protocols: List<TlsProtocol>)
}
