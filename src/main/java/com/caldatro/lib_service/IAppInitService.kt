/*
 * ARouter provider contract for suspending app-start setup of domain and certificate.
 */
package com.caldatro.lib_service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 负责APP初始化的服务
 */
interface IAppInitService : IProvider {
    suspend fun initDomainAndCert()
}
