/*
 * An OkHttpConfig whose builder hook leaves the OkHttpClient.Builder unchanged.
 */
package net.jalvovia.config

import app.config.OkHttpConfig
import okhttp3.OkHttpClient

object EmptyOkHttpConfigA: OkHttpConfig() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 不对 builder 做任何配置
    }
}
