/*
 * Provides a shared base for screens. It wraps each subclass's data-binding layout in a common
 * frame with a header bar, an empty-state area and a message area, and offers overridable hooks
 * for header clicks, full screen, keep-screen-on and a share button. onCreate sets window flags,
 * forces portrait and builds the frame, then calls mapOnCreate, getViewModel and initData in that
 * order, so those hooks can already use the header views and mBinding. Pause, resume, destroy and
 * activity results are forwarded to the view model. Taps within 500 ms of the last accepted one
 * are dropped, and each resume tries to reconnect the last bound watch through a WatchComService
 * the activity subscribes to until destroy.
 */
package com.caldatro.alnovan.base;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.app.HyApplication;
import com.caldatro.alnovan.manager.UserInfoManager;
import com.caldatro.alnovan.service.watch.WatchComService;
import com.caldatro.alnovan.utils.CommonUtil;
import com.caldatro.lib_room.table.BoundedDeviceTable;
import com.brarivia.protocol.base.WatchBleState;

import app.task.BleStateParser;
import app.watch.core.R;
import app.log.AppManager;
import app.log.LogWrapper;
import app.log.PermissionUtils2;
import app.watch.core.util.StatusBarHelper;
import app.prefs.watch.WatchPrefs;
import app.core.main.viewmodel.ActivityViewModel;
import app.bluetooth.BluetoothHelper;
import app.ble.control.BleCommandHandler;
import app.ble.control.WatchBleManager;
import app.core.common.log.Logger;
import app.model.ActivityRecord;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类， 头部和中间内容的统一实现，需要特殊处理的部分会预留接口给子类化
 * 个性化的内容交由子类实现，公共部分复用！！！
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends ActivityViewModel> extends BaseFunActivity {

    //头部公共控件
    public TextView head_tv_left, head_tv_right, head_middle;
    public View btn_empty;
    public View view, divisionLine;
    public View layout_empty, layout_msg, layout_head;
    public TextView tv_msg;
    public T mBinding;
    public V mVm;
    /**
     * Computed once from getTag() while the instance is being built, so an override of getTag that
     * reads subclass fields would see them still unset.
     */
    public final String TAG = getTag();

    public String getTag() {
        return getClass().getSimpleName();
    }


    /**
     * Used only by isOnClickValid; the touch filter in dispatchTouchEvent keeps its own
     * lastClickTime.
     */
    private long lastOnClickTime;
    private LinearLayout content;
    /**
     * Stays null until the application supplies the service or the binding connects; it is
     * assigned in bindWatchService, onServiceConnected and onCreate.
     */
    public WatchComService watchBleComService = null;


    /**
     * Read at the end of onCreate, so a subclass must change it in mapOnCreate or initData for the
     * change to take effect.
     */
    private boolean cancelAutoSize = true;//是否禁用自动适配


    public ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to LocalBinder only succeeds for a binder returned by a WatchComService in
            // the same process.
            watchBleComService = ((WatchComService.LocalBinder) service).getService();
            bindWatchServiceSucc();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only drops the subscription; the service reference is kept.
            if (watchBleComService != null) {
                watchBleComService.unsubscribe(BaseActivity.this);
            }
        }
    };

    /**
     * Becomes true once the activity has subscribed to the service, by either path;
     * unbindWatchService reads it to decide whether to unbind.
     */
    public boolean isWatchService = false;

    /**
     * Holds what bindService returned, so unbindWatchService knows a binding request was made.
     */
    private boolean watchServiceBound = false;

    public void bindWatchService() {
        try {
            // If the application already holds the service, the activity subscribes directly and
            // no binding is made.
            watchBleComService = HyApplication.mApp.getWatchBleComService();
            if (watchBleComService != null) {
                bindWatchServiceSucc();
                return;
            }
            watchServiceBound = bindService(new Intent(this, WatchComService.class), mServiceConnection, BIND_AUTO_CREATE);
            //绑定之外同时启动服务
            Intent intent = new Intent(this, WatchComService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Requires watchBleComService to be non-null; both callers set it first.
     */
    public void bindWatchServiceSucc() {
        watchBleComService.subscribe(this);
        isWatchService = true;
    }

    /**
     * 防止快速点击，连续跳转多个页面的情况
     */
    public boolean isOnClickValid() {
        LogWrapper.logDebug("wl", "点击时间：" + System.currentTimeMillis() + ", 上次点击时间：" + lastOnClickTime);
        // An earlier tap is not recorded. Example: last accepted at 5000 ms, tap at 5800 (gap 800)
        // returns false, tap at 6100 (gap 1100) returns true and becomes the new reference.
        if (System.currentTimeMillis() - lastOnClickTime > 1000) {
            lastOnClickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * 设置是否取消自动适配，默认为true，取消
     */
    public void setCancelAutoSize(boolean cancelAutoSize) {
        this.cancelAutoSize = cancelAutoSize;
    }

    @Nullable
    public abstract V getViewModel();


    public abstract T getmBinding();

    public abstract void initData();

    public void mapOnCreate(Bundle savedInstanceState) {
    }

    /**
     * Routes header and empty-button taps to the overridable hooks. The left text and the left
     * icon (id head_left) both go to onClickLeft, and the right text and the right icon both go to
     * onClickRight.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.head_tv_left || v.getId() == R.id.head_left) {
                onClickLeft();
            } else if (v.getId() == R.id.head_iv_share) {
                onclickShare();
            } else if (v.getId() == R.id.head_tv_right || v.getId() == R.id.head_iv_right) {
                onClickRight();
            } else if (v.getId() == R.id.btn_empty) {
                onClickBtn();
            }

        }
    };

    /**
     * 供子类处理点击事件，默认空实现
     */
    public void onClickView(View v) {

    }


    /**
     * 左边返回键回调
     */
    public void onClickLeft() {
        // By default the left header control closes the screen.
        finish();
    }

    /**
     * 右边按钮(功能自定义)，子类重写即可。
     */
    public void onClickRight() {
    }

    /**
     * 中间按钮被点击（子类重写即可）
     */
    public void onClickBtn() {
    }

    public boolean isFullScreen() {
        return false;
    }


    public boolean isKeepScreenOn() {
        return false;
    }


    /**
     * 设置头部区域是否有margin系统状态栏的高度
     */
    public boolean isMarginTop() {
        return true;
    }

    /**
     * 设置左边图标，默认是返回，如需修改设置图片
     */
    public void setHeadLeftIcon(int resId) {
        head_iv_left.setImageResource(resId);
    }

    /**
     * 由右边功能按钮（文字）访问
     *
     * @param rightName 按钮上的文字
     */
    public void setHeadRight(String rightName, int rightImage) {
        // A rightImage of -1 selects text mode; any other value is treated as a drawable resource
        // and hides the text.
        if (rightImage == -1) {
            head_tv_right.setText(rightName);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        } else {
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(rightImage);
        }
    }

    public void setHeadRight(String rightName, int rightImage, int textColor, int textSize) {
        if (rightImage == -1) {
            head_tv_right.setText(rightName);
            head_tv_right.setTextColor(textColor);
            // TextView.setTextSize(float) takes scaled pixels (sp).
            head_tv_right.setTextSize(textSize);
            head_tv_right.setVisibility(View.VISIBLE);
            head_iv_right.setVisibility(View.GONE);
        } else {
            head_tv_right.setVisibility(View.GONE);
            head_iv_right.setVisibility(View.VISIBLE);
            head_iv_right.setImageResource(rightImage);
        }
    }

    /**
     * 右边按钮是否可用，不可用时半透明显示
     */
    public void setHeadRightEnable(boolean enable) {
        head_tv_right.setEnabled(enable);
        head_iv_right.setEnabled(enable);
        // A disabled button is shown at 30% opacity.
        head_tv_right.setAlpha(enable ? 1.0f : 0.3f);
        head_iv_right.setAlpha(enable ? 1.0f : 0.3f);
    }

    /**
     * 是否有分享按钮
     */
    public boolean showShareBtn() {
        return false;
    }

    /**
     * 设置头部分享图标
     */
    public void setShareIcon(int resId) {
        head_iv_share.setImageResource(resId);
    }

    /**
     * 分享点击 （子类重写即可）
     */
    public void onclickShare() {
    }

    public void hiddenHeaderLeft() {
        if( head_iv_left != null){
            head_iv_left.setVisibility(View.INVISIBLE);
        }
    }

    public void showHeaderLeft() {
        if( head_iv_left != null){
            head_iv_left.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowRight() {
        boolean isShow = false;
        // isShown is true only if the view and all its ancestors are visible. Right-hand text
        // therefore counts only when it is non-empty, and the icon counts whenever it is shown.
        if (head_tv_right.isShown() && !TextUtils.isEmpty(head_tv_right.getText().toString())) {
            isShow = true;
        } else if (head_iv_right.isShown()) {
            isShow = true;
        }
        return isShow;
    }

    /**
     * 设置是否需要头部区域
     */
    public void showHeadLayout(boolean isShow) {
        layout_head.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setHeadLineVisibility(int visibility) {
        divisionLine.setVisibility(visibility);
    }

    public void setHeadBackground(int color) {
        layout_head.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void setRightImageViewVisible(int visibility) {
        if( head_iv_right != null){
            head_iv_right.setVisibility(visibility);
        }
    }

    public void setRightTextVisible(int visibility) {
        if( head_tv_right != null){
            head_tv_right.setVisibility(visibility);
        }
    }
    public void setRightTextEnable(boolean enable) {
        if( head_tv_right != null){
            head_tv_right.setEnabled(enable);
        }
    }


    public void setHeadLeft(String resetText) {
        // Empty or null text shows the back icon; otherwise the icon is hidden and the text is
        // shown.
        if (TextUtils.isEmpty(resetText)) {
            head_iv_left.setVisibility(View.VISIBLE);
            head_tv_left.setVisibility(View.INVISIBLE);
        } else {
            head_iv_left.setVisibility(View.INVISIBLE);
            head_tv_left.setVisibility(View.VISIBLE);
            head_tv_left.setText(resetText);
        }
    }

    /**
     * 是否有中间空白弹窗区域
     */
    public void showEmptyLayout(boolean isShow) {
        layout_empty.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * true状态栏空白占位与正常状态一样，false不留空。
     */
    public void marginStatus(boolean isShow) {
        ((FrameLayout.LayoutParams) view.getLayoutParams()).topMargin = isShow ? StatusBarHelper.getStatusBarHeight() : 0;
    }

    /**
     * head_iv_left is bound to the view with id head_left, the same id the click dispatcher treats
     * as the left button.
     */
    public ImageView head_iv_left, head_iv_right, head_iv_share;

    private void setContentView() {

        // The frame is inflated without a parent. Its layout params only exist after
        // setContentView(view), which is why the status-bar margin is applied after that call.
        view = getLayoutInflater().inflate(R.layout.activity_base, null);
        content = view.findViewById(R.id.content);
        mBinding = getmBinding();
        LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // The subclass binding root fills the content container of the shared frame.
        content.addView(mBinding.getRoot(), rootParams);
        setContentView(view);

        head_middle = view.findViewById(R.id.head_middle);
        divisionLine = view.findViewById(R.id.division_line);
        head_tv_right = view.findViewById(R.id.head_tv_right);
        head_iv_share = view.findViewById(R.id.head_iv_share);
        head_iv_right = view.findViewById(R.id.head_iv_right);
        head_iv_left = view.findViewById(R.id.head_left);
        head_tv_left = view.findViewById(R.id.head_tv_left);

        layout_empty = view.findViewById(R.id.layout_empty);
        layout_head = view.findViewById(R.id.layout_head);
        btn_empty = view.findViewById(R.id.btn_empty);
        btn_empty.setOnClickListener(onClickListener);
        layout_msg = view.findViewById(R.id.layout_msg);
        tv_msg = view.findViewById(R.id.tv_msg);

        // In full-screen mode the header is not pushed below the status bar.
        if (isMarginTop() && !isFullScreen()) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.topMargin = StatusBarHelper.getStatusBarHeight();
        }

        head_tv_left.setOnClickListener(onClickListener);

        head_tv_right.setOnClickListener(onClickListener);
        head_iv_right.setOnClickListener(onClickListener);
        head_iv_left.setOnClickListener(onClickListener);
        // Whether the share icon appears is decided once here from showShareBtn; later overrides
        // have no effect.
        head_iv_share.setVisibility(showShareBtn() ? View.VISIBLE : View.GONE);
        if (showShareBtn()) {
            head_iv_share.setOnClickListener(onClickListener);
        }
    }

    public void setTitle(String str) {
        // Moves focus to the title view as well as setting its text.
        head_middle.setText(str);
        head_middle.setFocusable(true);
        head_middle.setFocusableInTouchMode(true);
        head_middle.requestFocus();
    }

    @Override
    public void setTitle(int id) {
        head_middle.setText(id);
        head_middle.setFocusable(true);
        head_middle.setFocusableInTouchMode(true);
        head_middle.requestFocus();
    }

    @Override
    public void setTitleColor(int colorId) {
        // colorId is a color resource id, resolved here to a color.
        head_middle.setTextColor(getResources().getColor(colorId));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setContentView.
        if (isFullScreen()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isKeepScreenOn()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager
                    .LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        super.onCreate(savedInstanceState);
        AppManager.getInstance().push(this);
        StatusBarHelper.setupStatusBar(this);
        // Forces portrait when the screen is in any other orientation.
        int current_rotation = getResources().getConfiguration().orientation;
        if (current_rotation != Configuration.ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The frame must exist before the hooks below, because subclasses and setStatusBarColor
        // touch the header views.
        setContentView();
        mapOnCreate(savedInstanceState);
        mVm = getViewModel();
        // Paints both the status bar and the header white, with dark status bar icons.
        setStatusBarColor(R.color.white, false);
        // Takes the application's service if it has one; this may be null, and no binding happens
        // here.
        watchBleComService = HyApplication.mApp.getWatchBleComService();
        initData();
        if (isRegistEventBus()) {
            EventBus.getDefault().register(this);
        }
        // With the default of true, this activity class is added to AutoSize's list of activities
        // that are not adapted.
        if (cancelAutoSize) {
            AutoSizeConfig.getInstance().
                    getExternalAdaptManager().addCancelAdaptOfActivity(this.getClass());
        }
    }

    /**
     * 设置状态栏字体颜色底色色
     */
    public void setStatusBarColor(int colorId, boolean isDarkFrond) {

        // LAYOUT_FULLSCREEN lets content draw behind the status bar, which is why the frame gets a
        // top margin. LIGHT_STATUS_BAR switches the bar to dark icons, so true leaves the icons
        // light.
        if (isDarkFrond) {
            // 状态栏图标和文字颜色为浅色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            /// 状态栏图标和文字颜色为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        int currentapiVersion = Build.VERSION.SDK_INT;
        // LIGHT_STATUS_BAR only takes effect from API 23, so on API 21–22 the bar is painted black
        // and the requested color is ignored.
        if (currentapiVersion >= Build.VERSION_CODES.M) {
            // 设置状态栏颜色
            getWindow().setStatusBarColor(getResources().getColor(colorId));
        } else if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏颜色
            getWindow().setStatusBarColor(Color.BLACK);
        }
        // The header takes the same color so it blends with the status bar.
        layout_head.setBackgroundColor(getResources().getColor(colorId));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Unless setDoubleClickEnable(true) was called, a new press within 500 ms of the last
        // accepted one is consumed here and never reaches the views.
        if (!isOpenDoubleClick && event.getAction() == MotionEvent.ACTION_DOWN) {//点击事件
            if (isDoubleClick()) {
                return true;
            }
        }

        return super.dispatchTouchEvent(event);
    }

    private long lastClickTime;

    private boolean isDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        // Example: last accepted press at 10000 ms; a press at 10300 is rejected without updating
        // the time, and one at 10600 is accepted.
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * The default false means the double-tap filter is active.
     */
    private boolean isOpenDoubleClick = false;

    /**
     * 设置是否允许快速连续点击
     */
    public void setDoubleClickEnable(boolean isOpen) {
        this.isOpenDoubleClick = isOpen;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isKeepScreenOn()) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        AppManager.getInstance().pop(this);
        if (mVm != null)
            mVm.onDestroy();
        unsubscribe();

        // Unregistration runs whether or not isRegistEventBus registered this activity.
        EventBus.getDefault().unregister(this);
        unbindWatchService();
    }

    public void unbindWatchService() {
        // Returns early only when there is neither a service reference nor a pending binding.
        if (watchBleComService == null && !watchServiceBound) return;

        Logger.debug(TAG, "unbindWatchService");
        try {
            //检查注册的回调连接，如果有就解除
            if (watchBleComService != null) {
                watchBleComService.unsubscribe(this);
            }
            // The bound flag is cleared before unbindService, so a second call will not unbind
            // again; exceptions from unsubscribe or unbind are swallowed.
            if (isWatchService || watchServiceBound) {
                watchServiceBound = false;
                unbindService(mServiceConnection);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVm != null)
            mVm.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so openBluetooth receives true only if the user enabled
        // Bluetooth.
        if (requestCode == BLUETOOTH_REQUESCODE) {
            openBluetooth(resultCode == -1);
        }
        if (mVm != null) {
            mVm.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 蓝牙开启请求的结果回调，子类重写即可
     */
    public void openBluetooth(boolean open) {
    }

    //蓝牙请求码
    public final int BLUETOOTH_REQUESCODE = 0x70;

    @SuppressLint("MissingPermission")
    public boolean isBluetoothOpen() {
        // Returns the state at the time of the call, not the user's answer. If Bluetooth is off
        // and permissions are granted, the system enable dialog is launched and its result arrives
        // through onActivityResult to openBluetooth.
        boolean open = BluetoothHelper.isBluetoothEnabled();
        if (!open) {
            try {
                if (PermissionUtils2.hasBluetoothPermissions(this)) {
                    Intent enable = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enable, BLUETOOTH_REQUESCODE);
                }
            } catch (Exception e) {

            }
        }
        return open;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mVm != null)
            mVm.onResume();

        // Runs on every resume of every subclass.
        reConnectDevice();
    }

    public void reConnectDevice() {
        try {
            // Reconnection is skipped for this watch model while the DFU-mode preference is set.
            if (CommonUtil.isLs11Watch() && WatchPrefs.getBoolean("lordanix_duf_mode", false)) {
                Logger.info( getTag(),"baseAct reConnectDevice---dfu模式无需重连");
                return;
            }

            // Returns if the Room database is not open, because the lookup below needs it.
            if (!AppDatabase.Companion.getInstance().isOpen()) {
                return;
            }
            // The last connected address is the key for finding the bound device record.
            String mac = WatchPrefs.getString("last_connect_mac", "");
            BoundedDeviceTable boundedDevice = AppDatabase.Companion.getInstance().getBoundedDeviceDao().getFirstBoundDeviceByMac(mac);
            if (HyApplication.mApp.getWatchBleComService() != null && boundedDevice != null) {
                // A connection is started only when a user is loaded, the scanner service exists
                // and the watch is not already connected; any exception is swallowed.
                if (UserInfoManager.Companion.getInstance().getUserInfo() != null && HyApplication.mApp.getBleScannerService() != null && !HyApplication.mApp.getWatchBleComService().isWatchConnected()) {
                    HyApplication.mApp.getWatchBleComService().connectDevice(null, boundedDevice, "baseAct");
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Returns null when the application has no communication service yet.
     */
    public BleCommandHandler getControlHelper() {
        if (HyApplication.mApp.getWatchBleComService() != null) {
            return HyApplication.mApp.getWatchBleComService().getControlHelper();
        }
        return null;
    }

    public WatchBleManager getIControl() {
        if (HyApplication.mApp.getWatchBleComService() != null) {
            return HyApplication.mApp.getWatchBleComService().getmWatchBleControl();
        }
        return null;
    }

    public boolean hasLogin(boolean isNeedLogin) {
        // Returns true only when a login token is stored and user info is loaded.
        if (TextUtils.isEmpty(WatchPrefs.getLoginToken()) || UserInfoManager.Companion.getInstance().getUserInfo() == null) {
            return false;
        }
        return true;
    }

    public boolean isRegistEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventPost(ActivityRecord activityRecord) {
    }

    public boolean showNotConnectDevice() {
        try {
            // Returns true when the watch is not connected and shows a toast. If getIControl
            // returns null, the exception is caught and true is returned without a toast.
            if (getIControl().isWatchConnected()) {
                return false;
            } else {
                Toast.makeText(BaseActivity.this, getStr(R.string.ble_not_conn), Toast.LENGTH_LONG).show();
                return true;
            }
        } catch (Exception e) {

        }
        return true;
    }

    public void showDeviceState(int state) {
        // The end states pass an icon and true, and the in-progress states pass -1 and false. Any
        // other state shows nothing.
        WatchBleState bleState = BleStateParser.fromCode(state);
        switch (bleState) {
            case DISCONNECTED:
                showLoadingDialog(getStr(R.string.conn_off), R.drawable.device_ico_failure, true);
                break;
            case CONNECTING:
                showLoadingDialog(getStr(R.string.conn_ing), -1, false);
                break;
            case CONNECTED_READING_DATA:
                showLoadingDialog(getStr(R.string.reading_data), -1, false);
                break;
            case CONNECTED_IDLE:
                showLoadingDialog(getStr(R.string.read_data_complete), R.drawable.device_ico_success, true);
                break;
        }
    }

}
