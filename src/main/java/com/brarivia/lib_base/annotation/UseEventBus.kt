package com.brarivia.lib_base.annotation

/**
 * 标注在 Fragment 上: useEventBus 为 true 时该 Fragment 注册 EventBus
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class UseEventBus(val useEventBus: Boolean = true)
