package app.network

/** The API provider under the short name some callers use (Api.context, the app's context). */
typealias Api = ApiProvider
