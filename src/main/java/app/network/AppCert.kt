package app.network

import androidx.annotation.Keep

/** Request body of the certificate lookup: the app id and the domain it serves. */
@Keep
data class AppCertReq(val appId: String, val domain: String)

/** The certificate the cloud API holds for a domain. */
@Keep
data class AppCert(val cert: String?)
