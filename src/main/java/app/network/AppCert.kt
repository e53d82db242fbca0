package app.network

/** The certificate that the cloud keeps for one app domain. */
data class AppCert(val cert: String? = null)
