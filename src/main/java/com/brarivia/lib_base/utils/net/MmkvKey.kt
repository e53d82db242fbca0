/*
 * Holds string constants used as storage keys for access and refresh tokens, country domain data,
 * and install or first-start flags.
 */
package com.brarivia.lib_base.utils.net

interface MmkvKey {
    companion object {
        const val ACCESS_TOKEN: String = "accessToken"
        const val COUNTRY_DOMAIN_LIST: String = "country_domain_list"
        const val NOT_FIRST_INSTALL: String = "notFirstInstall"
        const val COUNTRY_DOMAIN: String = "country_domain"
        const val REFRESH_TOKEN: String = "refreshToken"
        const val FIRST_START_APP: String = "first_start_app"
    }
}
