/*
 * A second no-op OkHttpConfig: handleBuilder leaves the builder as it is.
 */
package net.jalvovia.config

import app.config.OkHttpConfig
import okhttp3.OkHttpClient

object EmptyOkHttpConfigB: OkHttpConfig() {
    override fun handleBuilder(builder: OkHttpClient.Builder) {
        // 不对 builder 做任何配置
    }
}
