/*
 * Fetches the server's domain list, stores it, then requests and caches a certificate for each
 * domain. AppRepository makes the network calls and MmkvStore holds the results. init does
 * nothing, so this work happens only when initDomainAndCert is called from a coroutine.
 */
package com.caldatro.hayloufun.impl

import android.content.Context
import app.common.MmkvStore
import app.network.AppCertReq
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.EncryptUtils
import com.caldatro.hayloufun.repository.AppRepository
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_service.IAppInitService

@Route(path = "/app/AppInitService")
class AppInitService : IAppInitService {
    val repository by lazy {
        AppRepository()
    }

    override fun init(context: Context?) {

    }

    /**
     * The steps run one after another. The list is stored before any certificate request, so it is
     * kept even if a later request throws, which ends the loop.
     */
    override suspend fun initDomainAndCert() {
        val appDomain = repository.getAppDomain()
        val domainList = appDomain.data

        if (domainList.isNullOrEmpty()) {
            throw RuntimeException("domain is null")
        }
        MmkvStore.put("country_domain_list", AppDomainList(domainList))

        domainList.forEach {
            // Entries missing either field are skipped without a request.
            if (it.appId.isBlank() || it.domain.isBlank()) {
                return@forEach
            }
            val appCertResp = repository.fetchAppCert(AppCertReq(it.appId, it.domain))
            if (!appCertResp.data?.cert.isNullOrBlank()) {
                // each certificate is cached under the MD5 of its domain
                MmkvStore.put(EncryptUtils.encryptMD5ToString(it.domain), appCertResp.data?.cert)
            }
        }
    }


}
