/*
 * Runs ApiService calls for the watch module through BaseRepository.executeHttp.
 */
package com.caldatro.module_watch.repository

import net.jalvovia.config.EmptyOkHttpConfigA as RetrofitClient
import app.common.MmkvStore
import com.caldatro.module_watch.bean.WeatherListJsonData
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse

class WatchRepository : BaseRepository() {
    /**
     * The base domain stored under "country_domain" in MmkvStore is read once, when the repository
     * is built. A later change to that domain only takes effect in a new repository.
     */
    val apiService =
        RetrofitClient.getService(
            ApiService::class.java,
            MmkvStore.getString("country_domain"),
        )

    suspend fun get7DayWeather(): ApiLsResponse<WeatherListJsonData> = executeHttp {
        apiService.getWeather()
    }
}
