/*
 * Injects dependencies into an AccountAndSecurityActivity through ARouter. inject looks up the
 * SerializationService, casts the target, and fills mThirdLoginService from the
 * "/login/loginService" route.
 */
package com.brivenor.module_mine.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.caldatro.lib_service.IThirdLoginService

class `AccountAndSecurityActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // 获取SerializationService实例
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target type, so this injector must only
        // be used with AccountAndSecurityActivity.
        val substitute = target as AccountAndSecurityActivity

        // 注入第三方登录服务的实例
        substitute.mThirdLoginService = ARouter.getInstance()
            .build("/login/loginService")
            .navigation() as IThirdLoginService
    }
}
