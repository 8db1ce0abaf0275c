/*
 * Fills the socket-adapter role for Conscrypt sockets, using Conscrypt's static helpers to read
 * the negotiated protocol, enable session tickets and set ALPN names. The reading and configuring
 * methods check Conscrypt.isConscrypt first, so other sockets get null or no change. The companion
 * FACTORY matches Conscrypt sockets while ConscryptPlatform.e is true and creates a new adapter on
 * each call.
 */
package app.tls

import app.tls.factory.SocketAdapterFactory
import app.tls.protocol.TlsProtocol
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : ImageRequestListener {
    override fun isAvailable(): Boolean = ConscryptPlatform.e

    override fun isSupportedSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override fun getSelectedProtocol(socket: SSLSocket): String? =
        if (isSupportedSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<TlsProtocol>
    ) {
        // A non-Conscrypt socket is skipped silently, with neither tickets nor protocols set.
        if (isSupportedSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(
                socket,
                Platform.c.a(protocols).toTypedArray()
            )
        }
    }

    companion object {
        val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                ConscryptPlatform.e && Conscrypt.isConscrypt(sslSocket)

            override fun create(sslSocket: SSLSocket): ImageRequestListener =
                ConscryptSocketAdapter()
        }
    }
}
