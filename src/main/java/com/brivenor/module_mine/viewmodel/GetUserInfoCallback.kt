/*
 * Function object that takes a user info response and posts it into the userInfoState of its
 * assigned view model.
 */
package com.brivenor.module_mine.viewmodel

import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.entity.ApiLsResponse

class GetUserInfoCallback protected constructor() : (ApiLsResponse<UserInfoBean>) -> Unit {
    /**
     *  view model that receives the result
     */
    lateinit var viewModel: PersonInfoViewModel
    override fun invoke(it: ApiLsResponse<UserInfoBean>) {
        postResult(it)
    }

    /**
     * viewModel must be assigned before this runs, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    fun postResult(it: ApiLsResponse<UserInfoBean>){
        viewModel.userInfoState.setValue(it)
    }
}
