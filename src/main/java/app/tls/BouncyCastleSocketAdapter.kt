/*
 * Fills the same socket-adapter role for Bouncy Castle JSSE sockets, casting to BCSSLSocket to
 * read and set ALPN protocols. The companion FACTORY matches only BCSSLSocket instances while
 * BouncyCastlePlatform.e is true. It builds a fresh adapter on each call and ignores the socket it
 * is given.
 */
package app.tls

import app.tls.factory.SocketAdapterFactory
import app.tls.protocol.TlsProtocol
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : ImageRequestListener {

    override fun isAvailable(): Boolean = BouncyCastlePlatform.e

    override fun isSupportedSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when (val protocol = (socket as BCSSLSocket).applicationProtocol) {
            // A null or empty negotiated protocol is reported as null.
            null, "" -> null
            else -> protocol
        }

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<TlsProtocol>
    ) {
        // Sockets that are not BCSSLSocket are left unchanged instead of failing.
        if (isSupportedSocket(socket)) {
            (socket as BCSSLSocket).apply {
                // Assigning the edited parameters back is what applies them to the socket.
                parameters = parameters.apply {
                    applicationProtocols =
                        Platform.c.a(protocols).toTypedArray()
                }
            }
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BouncyCastlePlatform.e && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): ImageRequestListener =
                BouncyCastleSocketAdapter()
        }
    }
}
