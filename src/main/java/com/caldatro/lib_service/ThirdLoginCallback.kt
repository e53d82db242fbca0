/*
 * Receives a third-party login result as its ThirdLoginType plus a credential string.
 */
package com.caldatro.lib_service

interface ThirdLoginCallback {
    fun onLoginResult(type: ThirdLoginType, credential: String)
}
