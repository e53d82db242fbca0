/*
 * Profile view model whose StateLiveData fields carry the user info update result, the picture
 * upload result and fetched user info to observers. Updating user info first writes it to a
 * connected watch over BLE and then sends it to the server. Without an available device, only the
 * server update runs.
 */
package com.brivenor.module_mine.viewmodel

import android.app.Application
import app.settings.DeviceParamsFactory
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.repository.MineRepository
import com.caldatro.alnovan.bean.UserInfo
import com.caldatro.alnovan.ext.bleRequest
import com.caldatro.alnovan.ext.getControlHelper
import com.caldatro.alnovan.ext.isDeviceAvailable
import com.caldatro.lib_common.bean.UserInfoBean
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.observer.StateLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.util.HashMap

open class PersonInfoViewModel( application: Application) :BaseViewModel(application) {

    /**
     * Created on first use; GetUserInfoLambda also reaches it through this view model.
     */
    internal val repository:MineRepository by lazy {
        MineRepository()
    }

    /**
     *  string state
     */
    val stringState = StateLiveData<String>()

    /**
     * picture upload result
     */
    val uploadResult = StateLiveData<ResponseUploadPic>()

    /**
     *  user info state
     */
    val userInfoState = StateLiveData<UserInfoBean>()


    /**
     * Returns the launched job so callers can cancel it. If the watch write throws, the rethrown
     * error ends the job before the server update.
     */
    fun updateUserInfo(userInfo: UserInfo): Job {
        return launchWithLoadingHandling {
            /**
             *  is connect
             */
            if(isDeviceAvailable()){
                /**
                 *  set user info to watch
                 *
                 */


                bleRequest(true, true){
                    val params = DeviceParamsFactory.createDeviceParams(userInfo)
                    // If getControlHelper returns null, the watch write is skipped.
                    getControlHelper()?.setUserInfoToWatch(params)
                }.catch {
                    // failures are passed on to the launcher, the server update is then skipped
                    throw it
                }.collect{
                    // Runs once for each value the BLE flow emits, so it happens only after a
                    // successful watch write.
                    updateUserInfoToServer(userInfo)
                }
            }else{
                updateUserInfoToServer(userInfo)
            }
        }


    }

    /**
     *  update user info request
     */
    internal fun updateUserInfoToServer(userInfo: UserInfo){

        // Keys are the server's field names; weight is sent under currentWeight.
        val params = HashMap<String,Any>().apply {
            put("nickName", userInfo.nickName)
            put("avatar", userInfo.avatar)
            put("sex", userInfo.sex)
            put("age", userInfo.age)
            put("stature", userInfo.stature)
            put("currentWeight", userInfo.weight)
            put("stepTarget", userInfo.stepTarget)
            put("kcalTarget", userInfo.kcalTarget)
            put("sportTimeTarget", userInfo.sportTimeTarget)

            put("birth", userInfo.birth)
        }

        // The string returned by the server is posted to stringState for observers.
        launchWithLoading(true, block = {
            repository.updateUserInfo(params)
        }, success = { stringState.setValue(it) })

    }

    fun uploadFile(filePath:String){

        val file = File(filePath)
        // The whole file is sent as the body, typed multipart/form-data.
        val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        // The form field is named file, and the file's own name becomes the part's filename.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        launchWithLoading(block = {
            repository.uploadFile(part)
        }, success = { uploadResult.setValue(it) })
    }


}
