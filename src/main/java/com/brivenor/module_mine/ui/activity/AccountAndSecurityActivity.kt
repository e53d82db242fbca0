/*
 * Shows the account-and-security screen: it shows the account's phone, email and third-party bind
 * state, and starts bind, change, unbind and logout flows from taps on its rows. On every resume
 * the view model reloads the bind info, and setAccountView turns it into row titles, switch icons
 * and the fields that later click handlers read. Third-party binding runs through the routed login
 * service: a tap on an unbound switch calls its loginBy method, the service reports a credential
 * to thirdLoginCallback, and thirdBind hands it to the view model. init must inject the service
 * before anything else touches it, because mThirdLoginService is lateinit.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.common.MmkvStore
import app.res.DrawableRes2
import app.res.Layout
import app.res.StringResources
import app.view.util.FloatParser
import app.view.util.hideView
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_mine.databinding.MineActivityAccountAndSecurityBinding
import com.brivenor.module_mine.bean.ResponseBindInfo
import com.brivenor.module_mine.viewmodel.AccountAndSecurityModel
import com.caldatro.alnovan.app.HyApplication
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DialogUtil
import com.caldatro.lib_service.IThirdLoginService
import com.caldatro.lib_service.ThirdLoginCallback
import com.caldatro.lib_service.ThirdLoginType
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import app.binding.ViewBindingHelper

class AccountAndSecurityActivity :
    BaseActivity(Layout.mine_activity_account_and_security) {

    /**
     * Created on first access; the second and third arguments are passed to ViewModelLazy as its
     * store producer and factory producer.
     */
    internal val mViewModel: AccountAndSecurityModel by ViewModelLazy(
        AccountAndSecurityModel::class,
        AccountAndSecurityActivitySpecialInlinedViewModelsDefaultClosure2(this),
        AccountAndSecurityActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    private val mBinding: MineActivityAccountAndSecurityBinding by ViewBindingHelper.activityViewBinding(
        this,
        emptyVbCallback(),
        AccountAndSecurityActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )

    /**
     * Filled only by ARouter.inject in init, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "/login/loginService")
    lateinit var mThirdLoginService: IThirdLoginService

    /**
     * Holds the action that a tap on the first row dispatches through bindPhoneOrEmail. It starts
     * as bind-phone and is rewritten once bind info arrives. For example, a foreign user whose
     * email is bound gets MINE_SMS_TYPE_CHANGE_EMAIL.
     */
    private var firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_PHONE"
    private var secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_EMAIL"

    /**
     * The string "1" means bound and any other value means unbound. Both start as "0", so before
     * the first load bindPhone and bindEmail take the BindPhoneActivity path.
     */
    private var mBindPhoneState = "0"
    private var mBindEmailState = "0"

    internal var mBindInfo: ResponseBindInfo? = null

    /**
     * An empty credential is dropped without binding. Login types other than the four listed fall
     * into the empty branch and do nothing.
     */
    private var thirdLoginCallback = object : ThirdLoginCallback {
        override fun onLoginResult(type: ThirdLoginType, credential: String) {
            if (TextUtils.isEmpty(credential)) return
            when (type) {
                ThirdLoginType.WECHAT -> {
                    thirdBind("WECHAT", credential)
                }
                ThirdLoginType.QQ -> {
                    thirdBind("QQ", credential)
                }
                ThirdLoginType.FACEBOOK -> {
                    thirdBind("FACEBOOK", credential)
                }
                ThirdLoginType.TWITTER -> {
                    thirdBind("TWITTER", credential)
                }
                else -> {}
            }
        }
    }

    /**
     * The order matters: injection fills mThirdLoginService before initParams uses it, and
     * observers are registered before any click can trigger a request.
     */
    override fun init() {
        ARouter.getInstance().inject(this)
        mThirdLoginService.initParams(this, thirdLoginCallback)
        initObserver()
        initView()
    }

    private fun initObserver() {
        mViewModel.bindInfoLiveData.observeState(this) {
            doOnSuccess(AccountAndSecurityActivityInitObserverClosure1x1(this@AccountAndSecurityActivity))

            doOnFailed(AccountAndSecurityActivityInitObserverClosure1x2(this, this@AccountAndSecurityActivity))
        }
        mViewModel.bindResult.observeState(this) {
            doOnSuccess(AccountAndSecurityActivityInitObserverClosure2x1(this@AccountAndSecurityActivity))

            // A bind failure shows the server message, or the generic unknown-error string when
            // the message is null or empty.
            doOnFailed { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showShort(msg)
                } else {
                    ToastUtils.showShort(StringResources.common_unknown_error)
                }
            }
        }

        mViewModel.unbindResult.observeState(this) {
            doOnSuccess(AccountAndSecurityActivityInitObserverClosure3x1(this@AccountAndSecurityActivity))

            doOnFailed(AccountAndSecurityActivityInitObserverClosure3x2(this@AccountAndSecurityActivity))
        }
    }

    private fun initView() {
        mBinding.titleBar.setTitle(
            getString(StringResources.mine_account_and_security),
            ITitleBarLayout.POSITION.LEFT
        )
        // Reads firstLineBingPhoneOrEmailType at tap time, so the row follows the latest bind info
        // rather than its state when the listener was set.
        mBinding.phoneItem.setOnClickListener {
            bindPhoneOrEmail(firstLineBingPhoneOrEmailType)
        }
        // The tap opens the change-email verification screen with bind type MAIL and area code 86
        // on every call.
        mBinding.emailItem.setOnClickListener {
            val intent = Intent(this, BindPhoneVerifyCodeActivity::class.java)
            intent.putExtra("bindType", "MAIL")
            intent.putExtra("areaCode", "86")
            intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_EMAIL")
            startActivity(intent)
        }
        // Logout goes through a confirmation dialog. LogoutAccountActivity opens only from the
        // confirm action.
        mBinding.logoutItem.setOnClickListener {
            DialogUtil.showDefaultDialog(this,
                title = FloatParser.stringOf(this, StringResources.mine_logout_account),
                content = getString(StringResources.mine_account_logout_tips),
                confirm = {
                    startActivity(Intent(this, LogoutAccountActivity::class.java))
                })
        }
        mBinding.changePwdItem.setOnClickListener {
            startActivity(Intent(this, ChangePwdActivity::class.java))
        }
        // If the account is bound ("1"), the tap asks to unbind; otherwise it starts the service's
        // login, whose result comes back through thirdLoginCallback. A null mBindInfo makes the
        // comparison false, so it counts as unbound.
        mBinding.wechatItem.setOnValueViewClickListener {
            if ("1" == mBindInfo?.isBindWechat) {
                showUnBindDialog(getString(StringResources.mine_wechat_account), "WECHAT")
            } else {
                mThirdLoginService.loginByWechat()
            }
        }
        mBinding.qqItem.setOnValueViewClickListener {
            if ("1" == mBindInfo?.isBindQQ) {
                showUnBindDialog(getString(StringResources.mine_qq_account), "QQ")
            } else {
                mThirdLoginService.loginByQQ()
            }
        }
        mBinding.facebookItem.setOnValueViewClickListener {
            if ("1" == mBindInfo?.isBindFaceBook) {
                showUnBindDialog(getString(StringResources.mine_facebook_account), "FACEBOOK")
            } else {
                mThirdLoginService.loginByFaceBook()
            }
        }
        mBinding.twitterItem.setOnValueViewClickListener {
            if ("1" == mBindInfo?.isBindTwitter) {
                showUnBindDialog(getString(StringResources.mine_twitter_account), "TWITTER")
            } else {
                mThirdLoginService.loginByTwitter()
            }
        }
    }

    /**
     * Dispatches on one of the four SMS-type strings; any other value is ignored. The two change
     * cases go straight to verification, and the two bind cases branch on the other contact's
     * state.
     */
    private fun bindPhoneOrEmail(stateEnum: String) {
        when (stateEnum) {
            "MINE_SMS_TYPE_BIND_PHONE" -> {
                bindPhone()
            }

            "MINE_SMS_TYPE_BIND_EMAIL" -> {
                bindEmail()
            }

            "MINE_SMS_TYPE_CHANGE_PHONE" -> {
                val intent = Intent(this, BindPhoneVerifyCodeActivity::class.java)
                intent.putExtra("bindType", "PHONE")
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_PHONE")
                startActivity(intent)
            }

            "MINE_SMS_TYPE_CHANGE_EMAIL" -> {
                val intent = Intent(this, BindPhoneVerifyCodeActivity::class.java)
                intent.putExtra("bindType", "MAIL")
                intent.putExtra("areaCode", "86")
                intent.putExtra("smsType", "MINE_SMS_TYPE_CHANGE_EMAIL")
                startActivity(intent)
            }
        }
    }

    /**
     * If the email is not bound, the user enters a phone number in BindPhoneActivity. If the email
     * is bound (mBindEmailState "1"), the flow goes straight to BindPhoneVerifyCodeActivity with
     * SMS type MINE_SMS_TYPE_BIND_PHONE.
     */
    private fun bindPhone() {
        if ("1" != mBindEmailState) {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneActivity::class.java)
            intent.putExtra("bindType", "PHONE")
            startActivity(intent)
        } else {
            val intent =
                Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
            intent.putExtra("bindType", "PHONE") // 绑定类型为手机号码
            intent.putExtra("areaCode", "86") // 国内地区码默认86
            intent.putExtra("smsType", "MINE_SMS_TYPE_BIND_PHONE")
            startActivity(intent)
        }
    }

    /**
     * Mirrors bindPhone with the roles swapped: the phone state decides between BindPhoneActivity
     * and direct verification with SMS type MINE_SMS_TYPE_BIND_EMAIL.
     */
    private fun bindEmail() {
        if ("1" != mBindPhoneState) {
            val intent = Intent(this@AccountAndSecurityActivity, BindPhoneActivity::class.java)
            intent.putExtra("bindType", "MAIL")
            startActivity(intent)
        } else {
            val intent =
                Intent(this@AccountAndSecurityActivity, BindPhoneVerifyCodeActivity::class.java)
            intent.putExtra("bindType", "MAIL")
            intent.putExtra("areaCode", "86") // 国内地区码默认86
            intent.putExtra("smsType", "MINE_SMS_TYPE_BIND_EMAIL")
            startActivity(intent)
        }
    }

    /**
     * Hides the four third-party rows, then lays out the phone and email rows by region and saves
     * the phone and mail states for the bind handlers. After that it sets each switch icon,
     * selected for "1" and unselected otherwise.
     */
    internal fun setAccountView(info: ResponseBindInfo) {
        mBinding.qqItem.hideView()
        mBinding.wechatItem.hideView()
        mBinding.facebookItem.hideView()
        mBinding.twitterItem.hideView()
        // A China user gets phone as the first row, and any other user gets email. The choice also
        // decides which SMS type the first row sends.
        if (!HyApplication.mApp.isChinaUser()) {
            setPhoneAndEmailViewForeign(info)
        } else {
            setPhoneAndEmailViewChina(info)
        }
        mBindPhoneState = info.isBindPhone
        mBindEmailState = info.isBindMail
        if ("1" == info.isBindWechat) {
            mBinding.wechatItem.setRightIcon(DrawableRes2.ic_switch_selected)
        } else {
            mBinding.wechatItem.setRightIcon(DrawableRes2.ic_switch_unselected)
        }
        if ("1" == info.isBindQQ) {
            mBinding.qqItem.setRightIcon(DrawableRes2.ic_switch_selected)
        } else {
            mBinding.qqItem.setRightIcon(DrawableRes2.ic_switch_unselected)
        }
        if ("1" == info.isBindFaceBook) {
            mBinding.facebookItem.setRightIcon(DrawableRes2.ic_switch_selected)
        } else {
            mBinding.facebookItem.setRightIcon(DrawableRes2.ic_switch_unselected)
        }
        if ("1" == info.isBindTwitter) {
            mBinding.twitterItem.setRightIcon(DrawableRes2.ic_switch_selected)
        } else {
            mBinding.twitterItem.setRightIcon(DrawableRes2.ic_switch_unselected)
        }
        // With neither mail nor phone bound, the account is reached only through a third-party
        // login, so the view switches to third-party-only mode.
        if ("1" != info.isBindMail && "1" != info.isBindPhone) {
            setOnlyThirdLoginView()
        }
    }

    /**
     * Hides the change-password row. It also hides the value text of the row that matches the
     * stored login_type, so that login's switch shows no toggle. An unknown or missing login_type
     * leaves all four value texts as they are.
     */
    private fun setOnlyThirdLoginView() {
        mBinding.changePwdItem.hideView()
        // Matched against lowercase names, unlike the uppercase type strings sent to the view
        // model.
        when (MmkvStore.getString("login_type")) {
            "twitter" -> {
                mBinding.twitterItem.valueTextView.hideView()
            }
            "wechat" -> {
                mBinding.wechatItem.valueTextView.hideView()
            }
            "qq" -> {
                mBinding.qqItem.valueTextView.hideView()
            }
            "facebook" -> {
                mBinding.facebookItem.valueTextView.hideView()
            }
        }
    }

    /**
     * Sets the first row's value text and its dispatch type from isBindPhone. For example, "1"
     * gives the change-phone label and MINE_SMS_TYPE_CHANGE_PHONE.
     */
    private fun setPhoneAndEmailViewChina(info: ResponseBindInfo) {
        //先设置绑定手机
        mBinding.phoneItem.apply {
            setTitle(StringResources.mine_phone_num)
            setLeftIcon(DrawableRes2.mine_ic_options_phone)
            if ("1" == info.isBindPhone) {
                setValue(getString(StringResources.mine_change_phone))
                firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_PHONE"
            } else {
                setValue(getString(StringResources.mine_phone_bind))
                firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_PHONE"
            }
            visibility = View.GONE
        }
        //再设置绑定邮箱
        if ("1" == info.isBindMail) {
            mBinding.emailItem.apply {
                setTitle(StringResources.mine_email)
                setLeftIcon(DrawableRes2.mine_ic_options_email)
                setValue(getString(StringResources.mine_change_email))
                secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_EMAIL"
            }
        } else {
            mBinding.emailItem.hideView()
        }

    }

    /**
     * Swaps the China layout: the first row becomes email, driven by isBindMail. The second row
     * shows phone data only when the phone is bound, and is hidden otherwise.
     */
    private fun setPhoneAndEmailViewForeign(info: ResponseBindInfo) {
        //先设置绑定邮箱
        mBinding.phoneItem.apply {
            setTitle(StringResources.mine_email)
            setLeftIcon(DrawableRes2.mine_ic_options_email)
            if ("1" == info.isBindMail) {
                setValue(getString(StringResources.mine_change_email))
                firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_EMAIL"
            } else {
                setValue(getString(StringResources.mine_email_bind))
                firstLineBingPhoneOrEmailType = "MINE_SMS_TYPE_BIND_EMAIL"
            }

        }
        //再设置绑定手机
        if ("1" == info.isBindPhone) {
            mBinding.emailItem.apply {
                setTitle(StringResources.mine_phone_num)
                setLeftIcon(DrawableRes2.mine_ic_options_phone)
                setValue(getString(StringResources.mine_change_phone))
                secondLineBingPhoneOrEmailType = "MINE_SMS_TYPE_CHANGE_PHONE"
                visibility = View.GONE
            }
        } else {
            mBinding.emailItem.hideView()
        }

    }

    /**
     * Only the confirm action sends the unbind request. The type string ("WECHAT", "QQ",
     * "FACEBOOK" or "TWITTER") goes to unBindAccount, and the outcome arrives through the
     * unbindResult observer.
     */
    private fun showUnBindDialog(accountName: String, type: String) {
        DialogUtil.showDefaultDialog(this,
            title = getString(StringResources.mine_confirm_unbind),
            content = getString(StringResources.mine_unbind_tips, accountName),
            confirm = {
                mViewModel.unBindAccount(type)
            })
    }

    /**
     * Forwards every activity result to the login service, so third-party login flows started from
     * this screen can deliver their credential to thirdLoginCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mThirdLoginService.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // The rows show the account's bind state as the cloud has it, again after a bind screen.
        mViewModel.getBindInfo()
    }

    /**
     * Releases the login service registered in init, so its callback does not outlive the
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mThirdLoginService.release()
    }

    /**
     * Holds the sign type from the latest thirdBind call. It is overwritten on every attempt.
     */
    internal var mSignType: String = ""

    /**
     * Holds the credential from the latest thirdBind call, overwritten the same way as mSignType.
     */
    internal var mCredential: String = ""

    /**
     * Stores the type and credential before starting the bind request, so code running after the
     * request can read which attempt it belongs to.
     */
    fun thirdBind(bindType: String, credential: String) {
        mSignType = bindType
        mCredential = credential
        mViewModel.bindAccount(bindType, credential)
    }

    internal fun reqThirdRegister(identityVerify: String, signType: String, credential: String) {
        // The device id is sent along with the verification. A failure shows its message, or a
        // generic unknown-error string when the message is empty.
        launchAndCollect(requestBlock = {
            mViewModel.verifyCredential(identityVerify, signType, credential, DeviceUtils.getUniqueDeviceId())
        }) {
            // The success handler gets identityVerify and signType along with both receivers.
            onSuccess = AccountAndSecurityActivityReqThirdRegisterClosure2x1(
                this, this@AccountAndSecurityActivity, identityVerify, signType
            )
            onFailed = { _, msg ->
                if (!msg.isNullOrEmpty()) {
                    ToastUtils.showShort(msg)
                } else {
                    ToastUtils.showShort(StringResources.common_unknown_error)
                }
            }
            // An error, as distinct from a failed response, is handled by its own closure built
            // from the collector scope.
            onError = AccountAndSecurityActivityReqThirdRegisterClosure2x3(this)
        }
    }
}
