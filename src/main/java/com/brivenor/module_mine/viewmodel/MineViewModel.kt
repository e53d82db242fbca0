/*
 * View model that holds a private MineRepository, created lazily on first access.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import com.brivenor.module_mine.repository.MineRepository
import com.brarivia.lib_base.base.BaseViewModel

class MineViewModel(app: Application) : BaseViewModel(app) {
    private val repository by lazy { MineRepository() }
}
