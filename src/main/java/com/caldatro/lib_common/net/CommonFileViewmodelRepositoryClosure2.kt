/*
 * Builds a new CommonRepository on every invocation, so no instance is shared between callers.
 */
package com.caldatro.lib_common.net

/**
 * 创建 CommonRepository 实例
 */
object CommonFileViewmodelRepositoryClosure2 : () -> CommonRepository {
    override fun invoke(): CommonRepository = CommonRepository()
}
