/*
 * Connects the platform's android.net.ssl SSLSockets API to the ImageRequestListener contract. It
 * reports availability, recognises supported sockets, reads the negotiated ALPN protocol, and
 * turns on session tickets while setting the offered protocol list. That API exists only from
 * Android 10 (API 29), and isSdkSupported checks for it.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import app.tls.protocol.TlsProtocol
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform

@SuppressLint("NewApi")
class AndroidSocketAdapter : ImageRequestListener {

    override fun isAvailable(): Boolean = AndroidSdkCheck.isSdkSupported()

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        when (val protocol = socket.applicationProtocol) {
            // An empty protocol string is treated like none negotiated, so callers see a real name
            // or null.
            null, "" -> null
            else -> protocol
        }

    @SuppressLint("NewApi")
    override fun configureSocket(
        socket: SSLSocket,
        hostname: String?,
        protocols: List<TlsProtocol>
    ) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            // Assigning the edited parameters back is what applies the new ALPN list to the
            // socket.
            socket.sslParameters = socket.sslParameters.apply {
                applicationProtocols =
                    Platform.alpnProtocolNames(protocols).toTypedArray()
            }
        } catch (exception: IllegalArgumentException) {
            // Platform argument errors reach callers as IOException, with the original kept as
            // cause.
            throw IOException("Android internal error", exception)
        }
    }

    object AndroidSdkCheck {
        fun isSdkSupported(): Boolean =
            Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
