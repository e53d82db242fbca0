/*
 * Builds the profile tab: a header whose avatar and nickname shrink as the app bar collapses, a
 * bound-device list that shows at most three rows until "more" is tapped, and rows that open other
 * screens or web pages. initView runs initHeaderAndList (scroll listener, adapter, click
 * listeners), then initData, then observeData. observeData ties the update flag, three watch flows
 * and the database device list to the view lifecycle. onResume refreshes the avatar, nickname and
 * background-permission badge on every return to the screen. Adding a device passes through
 * location permission checks before openDeviceAction picks a router path.
 */
package com.brivenor.module_mine.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.viewBindingFragment
import app.url.UrlConfig
import app.device.util.DeviceInfo
import app.device.util.UrlBuilder
import app.view.util.hideView
import app.view.util.invisibleView
import app.view.util.showView
import app.image.ImageLoader2 as ImageLoader
import app.data.repo.DatabaseRepo
import app.res.DrawableIds
import app.res.Layout
import app.lib.res.ShapeDrawables
import app.res.StringResources
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.module_mine.databinding.MineFragmentBinding
import com.google.android.material.appbar.AppBarLayout
import com.brivenor.module_mine.adapter.MineDeviceAdapter
import com.caldatro.alnovan.ui.bg.entity.BgRunPermissionListData
import com.brivenor.module_mine.ui.activity.AboutUsActivity
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.brivenor.module_mine.ui.activity.PersonalInfoActivity
import com.brivenor.module_mine.ui.activity.SettingActivity
import com.brivenor.module_mine.viewmodel.MineViewModel
import com.caldatro.AppDatabase
import com.caldatro.alnovan.manager.UserInfoManager
import com.caldatro.alnovan.ui.bg.BgSettingActivity
import com.caldatro.alnovan.ui.bg.setting.BgPermissionFactory
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.databinding.CommonDailyManageFilterPopBinding
import com.caldatro.lib_common.permission.PermissionHelper
import com.caldatro.lib_common.update.UpdateViewModel
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.utils.listener.AppBarStateChangeListener
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

class MineFragment : BaseFragment(Layout.mine_fragment) {

    /**
     * mineViewModel is scoped to this fragment, while updateViewModel is scoped to the host
     * activity, so the update check state is shared with other screens of that activity.
     */
    internal val mineViewModel by viewModels<MineViewModel>()
    private val updateViewModel by activityViewModels<UpdateViewModel>()
    internal val mBinding by viewBindingFragment(MineFragmentBinding::bind)
    /**
     * Assigned only in initAdapter, so any use before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MineDeviceAdapter
    /**
     * Lazy because getString needs an attached context; the list holds two entries keyed "1" and
     * "2".
     */
    internal val filterSignList by
        lazy { arrayListOf(KeyValueParam("1", getString(StringResources.common_scan_and_scan)), KeyValueParam("2", getString(StringResources.common_add_device))) }

    /**
     * Both stay 0 until the first offset callback copies rlBarPhoto's measured size; a header
     * still measured at 0 is re-read on the next callback.
     */
    var headerHeight = 0
    var headerWidth = 0
    /**
     * Filled only when more than three devices arrive, so onMoreDevicesClick can restore the full
     * list after the adapter was given a three-item slice.
     */
    private var deviceList: MutableList<BoundedDeviceTable> = ArrayList()

    /**
     * AppBarLayout offsets are 0 or negative, and the initial -1 makes the first callback at
     * offset 0 count as a change rather than being skipped.
     */
    internal var currentOffset = -1
    /**
     * Created on the first showFilterPopup call and reused afterwards; the closure receives this
     * fragment.
     */
    private val homePop by lazy {
        BasePopWindow<CommonDailyManageFilterPopBinding>(Layout.common_daily_manage_filter_pop, requireContext(), MineFragmentHomePopClosure2x1(this))
    }

    private fun showFilterPopup(view: View) {
        homePop.showAtDropDownLeft(view)
    }

    /**
     * Once background location is granted, group 1 is opened, which openDeviceAction maps to the
     * device group screen.
     */
    private fun requestLocationPermission(view: View) {
        PermissionHelper.checkBgLocationPermission(
            requireActivity(),
            { openDeviceAction(1) }
        )
    }

    private fun onBgSettingClick(view: View) {
        BgSettingActivity.startWithoutDevice(requireActivity())
    }

    private fun onCheckUpdateClick(view: View) {
        updateViewModel.checkAppVersion(true, requireContext())
    }

    /**
     * Replaces the three-item slice with the stored full list and hides the "more" link, so it
     * cannot be tapped twice.
     */
    private fun onMoreDevicesClick(view: View) {
        mAdapter.setNewInstance(deviceList)
        mAdapter.notifyDataSetChanged()
        mBinding.tvMore.hideView()
    }

    private fun onPersonalInfoClick(view: View) {
        startActivity(Intent(activity, PersonalInfoActivity::class.java))
    }

    private fun onMyTargetClick(view: View) {
        startActivity(Intent(activity, MyTargetActivity::class.java))
    }

    private fun onSettingClick(view: View) {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    private fun onAboutUsClick(view: View) {
        startActivity(Intent(activity, AboutUsActivity::class.java))
    }

    private fun onHasUpdateChanged(hasUpdate: Boolean) {
        mBinding.ivDot.visibility = if (hasUpdate) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Null and empty both show the add-device button, but only the empty case resets the container
     * background. With 5 devices, deviceList keeps all 5, the adapter gets the first 3 and "more"
     * appears. With 3 or fewer, all are shown and "more" is hidden. In that case deviceList keeps
     * whatever it last stored.
     */
    private fun onDeviceListChanged(list: List<BoundedDeviceTable>?) {
        if (list == null) {
            mBinding.tvBlueAddDevice.showView()
            mBinding.llHaveDevice.hideView()
        } else {
            if (list.isEmpty()) {
                mBinding.tvBlueAddDevice.showView()
                mBinding.llHaveDevice.hideView()
                mBinding.llMineDevice.background = ContextCompat.getDrawable(requireContext(), DrawableIds.mine_device_bg)
            } else if (list.size > 3) {
                // 设备超过三个时只展示前三个，点击"更多"展示全部
                mBinding.tvMore.showView()
                mBinding.tvBlueAddDevice.hideView()
                mBinding.llHaveDevice.showView()
                deviceList = list.toMutableList()
                mBinding.llMineDevice.background = ContextCompat.getDrawable(requireContext(), ShapeDrawables.common_shape_layout_bg_corner16)
                // subList returns a view of the incoming list, and toMutableList copies it so the
                // adapter owns its own three-item list.
                mAdapter.setNewInstance(list.subList(0, 3).toMutableList())
                mAdapter.notifyDataSetChanged()
            } else {
                mBinding.tvMore.hideView()
                mBinding.tvBlueAddDevice.hideView()
                mBinding.llHaveDevice.showView()
                mBinding.llMineDevice.background = ContextCompat.getDrawable(requireContext(), ShapeDrawables.common_shape_layout_bg_corner16)
                mAdapter.setNewInstance(list.toMutableList())
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Items are cast to BoundedDeviceTable and passed by Serializable under the "BoundedDevice"
     * key. Type 2 opens device settings, type 3 opens weight device info, and any other type does
     * nothing.
     */
    private fun onDeviceItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = adapter.data[position] as BoundedDeviceTable
        when (device.type) {
            2 -> ARouter.getInstance().build("/device/DeviceSettingActivity").withSerializable("BoundedDevice", device)
                .navigation()

            3 ->     // 体重秤跳转详情页面
                ARouter.getInstance().build("/alnovanBaseic/WeightDeviceInfoActivity").withSerializable("BoundedDevice", device)
                    .navigation()
        }
    }

    private fun onHelpClick(view: View) {
        WebViewActivity.start(
            activity,
            getString(StringResources.mine_help),
            UrlBuilder.appendCommonParams(UrlConfig.helpDocumentList)
        )
    }

    private fun onFeedbackClick(view: View) {
        WebViewActivity.start(
            activity,
            getString(StringResources.mine_feedback),
            UrlBuilder.appendCommonParams(UrlConfig.feedbackTypesList)
        )
    }

    /**
     * Foreground location is checked first, and the background check runs only inside its granted
     * callback, so both requests are never shown at once.
     */
    private fun onScanClick(view: View) {

        PermissionHelper.checkLocationPermission(requireActivity(), {
            PermissionHelper.checkBgLocationPermission(
                requireActivity(),
                MineFragmentInitListenerClosure7x1x1(this)
            )
        })
    }

    /**
     * Every source is bound to viewLifecycleOwner, so observers stop with the view and are
     * registered again each time a new view is created.
     */
    private fun observeData() {
        // This observer uses the view lifecycle as owner, so it stops when the view is destroyed.
        updateViewModel.updateAvailable.observe(viewLifecycleOwner) { hasUpdate ->
            onHasUpdateChanged(hasUpdate)
        }
        // These three collectors run while the view lifecycle is at least created, tied to the
        // view lifecycle like the device list observer below.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each collector receives the fragment so it can update this screen's views when the
            // watch flow emits.
            WatchDataHelper.watchInfoChange.collect(NotifyCollector(this@MineFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WatchDataHelper.connectStateObserver.collect(SelectionCollector(this@MineFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            WatchDataHelper.batteryValueObserver.collect(RefreshCollector(this@MineFragment))
        }
        // The database LiveData delivers the current list on registration and again after every
        // change, with each delivery rebuilding the list section.
        DatabaseRepo.getBoundedDevicesLive().observe(viewLifecycleOwner) { list ->
            onDeviceListChanged(list)
        }
    }

    private fun initAdapter() {
        mAdapter = MineDeviceAdapter(ArrayList())
        mBinding.rvAddDevice.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onDeviceItemClick(adapter, view, position)
        }
    }

    private fun initHeaderAndList() {
        // Caps the nickname at 45% of the screen width, for example 486 px on a 1080 px wide
        // screen.
        mBinding.tvNickname.maxWidth = (ScreenUtils.getScreenWidth() * 0.45).toInt()

        mBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // Repeated callbacks with the same offset return early, which avoids relayout of
                // the avatar on every frame.
                if (currentOffset != verticalOffset) currentOffset = verticalOffset else return
                if (headerHeight <= 0) {
                    headerHeight = mBinding.rlBarPhoto.height
                    headerWidth = mBinding.rlBarPhoto.width
                }
                val ivArrow = mBinding.ivTitleArrow

                // The arrow disappears once the bar has scrolled past half the header height, for
                // example beyond 100 px for a 200 px header.
                if (abs(verticalOffset) > headerHeight / 2) {
                    ivArrow.invisibleView()
                } else {
                    ivArrow.showView()
                }
                // 每滚动15px头像缩小5%, down to nothing once the bar has scrolled 300 px
                val scaleRatio = abs(verticalOffset) / 15 * 0.05f

                // coerceAtLeast stops the scale from going negative after 300 px of scroll.
                updateAvatarScale((1f - scaleRatio).coerceAtLeast(0f))
            }

            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            }
        })

        // initAdapter runs before initListener and before observeData, so mAdapter exists before
        // any device list arrives.
        initAdapter()
        initListener()
    }

    /**
     * The order matters: initHeaderAndList creates the adapter and listeners before observers can
     * deliver data into them.
     */
    override fun initView() {
        initHeaderAndList()
        initData()
        observeData()
    }

    fun initData() {

    }

    // 更新头像显示
    private fun updateAvatar() {
        // The fallback image depends on sex: 1 picks the boy drawable, while any other value,
        // including a null user, picks the girl drawable.
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        ImageLoader.loadWithSize(
            mBinding.ivPhoto,
            UserInfoManager.getInstance().getUserInfo()?.avatar,
            if (userInfo?.sex == 1) DrawableIds.common_photo_boy else DrawableIds.common_photo_girl
        )
    }

    /**
     * Sizes the avatar to 64 dp times the ratio, converted to pixels. The nickname size goes from
     * 20 at ratio 1 to 14 at ratio 0, for example 17 at ratio 0.5. TextView.textSize assignment is
     * in sp.
     */
    fun updateAvatarScale(scaleRatio: Float) {
        val layoutParams = mBinding.ivPhoto.layoutParams
        layoutParams.width =
            (AutoSizeUtils.dp2px(context, 64f) * scaleRatio).toInt()
        layoutParams.height =
            (AutoSizeUtils.dp2px(context, 64f) * scaleRatio).toInt()
        mBinding.ivPhoto.layoutParams = layoutParams

        mBinding.tvNickname.textSize = 20f - 6 * (1 - scaleRatio)
    }

    /**
     * Wires each row and icon to its handler. It reads mBinding, so it must run after the view is
     * bound, and it relies on initAdapter for the "more" link.
     */
    private fun initListener() {
        mBinding.llPhoto.setOnClickListener {
            onPersonalInfoClick(it)
        }

        mBinding.itemviewTarget.setOnClickListener {
            onMyTargetClick(it)
        }

        mBinding.itemviewSetting.setOnClickListener {
            onSettingClick(it)
        }

        mBinding.itemviewAbout.setOnClickListener {
            onAboutUsClick(it)
        }

        mBinding.itemviewHelp.setOnClickListener {
            onHelpClick(it)
        }

        mBinding.itemviewFeedback.setOnClickListener {
            onFeedbackClick(it)
        }

        mBinding.ivScan.setOnClickListener {
            onScanClick(it)
        }

        mBinding.ivAdd.setOnClickListener {
            showFilterPopup(it)
        }

        mBinding.tvBlueAddDevice.setOnClickListener {
            requestLocationPermission(it)
        }

        mBinding.rlProtect.setOnClickListener {
            onBgSettingClick(it)
        }

        mBinding.rlUpdate.setOnClickListener {
            onCheckUpdateClick(it)
        }

        mBinding.tvMore.setOnClickListener {
            onMoreDevicesClick(it)
        }
    }

    private fun showBoundDialog() {
        CommonDialog.Builder(requireContext())
            .setMessage(getString(StringResources.common_device_bound_dialog_content))
            .setSinglePositiveButton(true)
            .setPositiveText(getString(StringResources.common_device_bound_dialog_button))
            .build()
            .show()
    }

    /**
     * Only groupId 0 reaches the scan screen, and only when the DAO reports no bound device of
     * type 2; otherwise the bound-device dialog is shown and nothing opens. Any other groupId
     * opens the group screen. The DAO call returns its list directly on the calling thread.
     */
    internal fun openDeviceAction(groupId: Int) {
        // 类型2为手表，已绑定手表时不再进入扫描
        val boundDevices = AppDatabase.getInstance().boundedDeviceDao.getBoundDeviceByType(2)
        val groupPath = if (groupId == 0) {
            if (boundDevices.isNotEmpty()) {
                showBoundDialog()
                return
            }
            "/device/DeviceScanActivity"
        } else {
            "/device/DeviceGroupActivity"
        }
        ARouter.getInstance().build(groupPath).navigation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request 111 with RESULT_OK only redraws the existing rows; the adapter data
        // is not replaced.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Runs on every return to the screen, so changes made in the profile or settings screens show
     * without re-observing.
     */
    override fun onResume() {
        super.onResume()
        updateAvatar()
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        mBinding.tvNickname.text = userInfo?.nickName
        val list: ArrayList<BgRunPermissionListData> = ArrayList()
        // Builds a permission checker for the normalized brand and asks whether every background
        // permission is enabled. The badge turns purple with "incomplete" if any is disabled, and
        // blue with "complete" otherwise.
        val bgPermissionEntityPack = BgPermissionFactory(DeviceInfo.getNormalizedBrand()).buildManufacturer(list).checkAllPermissionEnable()
        if (!bgPermissionEntityPack) {
            mBinding.tvPermissionSettingState.setBackgroundResource(ShapeDrawables.mine_shape_solid_corner10_purple)
            mBinding.tvPermissionSettingState.text = getString(StringResources.mine_incomplete)
        } else {
            mBinding.tvPermissionSettingState.setBackgroundResource(ShapeDrawables.common_shape_solid_corner10_blue)
            mBinding.tvPermissionSettingState.text = getString(StringResources.mine_complete)
        }
    }
}
