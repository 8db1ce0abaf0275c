/*
 * Wraps an X509TrustManager and its Android X509TrustManagerExtensions as an OkHttp
 * CertificateChainCleaner, letting the platform check a server chain against a hostname and return
 * the chain it trusted. Equality and hash codes follow the identity of the wrapped trust manager.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import okhttp3.internal.tls.CertificateChainCleaner

internal class CustomTrustManager(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    override fun equals(other: Any?): Boolean =
        other is CustomTrustManager && other.trustManager === trustManager

    @Suppress("UNCHECKED_CAST")
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        // The unchecked cast assumes every certificate in the chain is X.509.
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        return try {
            extensions.checkServerTrusted(
                certificates,
                "RSA",
                hostname
            )
        } catch (exception: CertificateException) {
            // A rejected chain surfaces as SSLPeerUnverifiedException, keeping the
            // CertificateException as its cause.
            throw SSLPeerUnverifiedException(exception.message).also {
                it.initCause(exception)
            }
        }
    }

    override fun hashCode(): Int = System.identityHashCode(trustManager)
}
