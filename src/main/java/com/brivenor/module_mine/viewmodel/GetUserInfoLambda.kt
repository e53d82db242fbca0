/*
 * Suspend function object that fetches user info through the repository of the view model it is
 * given.
 */
package com.brivenor.module_mine.viewmodel

import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.entity.ApiLsResponse

class GetUserInfoLambda(val model: PersonInfoViewModel) : suspend () -> ApiLsResponse<UserInfoBean> {
    override suspend fun invoke(): ApiLsResponse<UserInfoBean> {
         with(model){
             // The first call creates the repository, since it is a lazy property.
             return repository.getUserInfo()
         }
    }

}
