package app.base.core.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a routed service (an ARouter IProvider) by its path. */
object ServiceLocator {

    fun get(path: String): Any? = ARouter.getInstance().build(path).navigation()
}
