package app.tls.protocol

/** An application protocol negotiated over TLS: OkHttp's Protocol. */
typealias TlsProtocol = okhttp3.Protocol
