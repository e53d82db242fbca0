package app.network

/** Asks the cloud for the certificate of one app domain. */
data class AppCertReq(val appId: String, val domain: String)
