/*
 * Weight detail screen for the current weight member: it shows the avatar and name, the latest
 * weight, fat rate and body score, and two chart fragments, all fed by LiveData from
 * WeightDetailVm. initData sets up the binding, fragments and listeners, then asks the view model
 * to start the Bluetooth receiver, scan and load the main member. Each onResume refreshes the unit
 * and the member list. Scale readings come through an observer registered with observeForever,
 * which onDestroy removes. The isVisibleForUser flag, set in onResume and onPause, decides whether
 * a reading opens the measurement dialog or brings this activity to the front.
 */
package com.caldatro.alnovan.ui.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightDetailBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.ui.fatweight.BMIChartFragment;
import com.caldatro.alnovan.ui.fatweight.UnKnowWeightListActivity;
import com.caldatro.alnovan.ui.fatweight.WeightChartFragment;
import com.caldatro.alnovan.ui.fatweight.WeightReportActivity;
import com.caldatro.alnovan.ui.fatweight.WeightSettingActivity;
import com.caldatro.alnovan.ui.fatweight.WeightUnitSettingActivity;
import com.caldatro.alnovan.ui.fatweight.WeightUserManagerActivity;
import com.caldatro.alnovan.ui.fatweight.data.WeightRecordEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightResultEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUnitEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserStatusEnum;
import com.caldatro.alnovan.ui.fatweight.data.live.WeightUserInfoLiveData;
import com.caldatro.alnovan.ui.main.home.vm.WeightDetailVm;
import com.caldatro.alnovan.view.dialog.UnKnowWeightDialog;
import com.caldatro.alnovan.view.dialog.WeightMoreDialog;
import com.caldatro.alnovan.view.dialog.WeightUserChooseDialog;

import app.resources2.ColorRes;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.image.ImageLoader2;
import app.log.AppUtils2;
import app.log.ByteUtils;
import com.blankj.utilcode.util.SpanUtils;
import app.log.ToastUtils2;

/**
 * 体重详情页
 */
@Route(path = "/alnovanBaseic/WeightDetailActivity")
public class StatisticsWeightActivity extends BaseVmActivity<ActivityWeightDetailBinding, WeightDetailVm> {
    /**
     * Both chart fragments are created once in initFragments and added to fixed containers;
     * nothing else replaces them.
     */
    private BMIChartFragment mBmiFragment;
    private WeightChartFragment mWeightFragment;
    /**
     * The dialog fields keep the current instance, so a new reading or a new member list can
     * update a dialog that is already showing instead of opening a second one.
     */
    private UnKnowWeightDialog mUnKnowWeightDialog;
    private WeightUserChooseDialog mUserChooseDialog;
    /**
     * Request codes checked in onActivityResult: 100 comes back from the unknown-record list and
     * reloads the count, recent weight and charts; 200 comes back from unit settings and changes
     * the unit.
     */
    private static final int REQUEST_MSG_CODE = 100;
    private static final int REQUEST_UNIT_CODE = 200;
    /**
     * True only between onResume and onPause; weightResultObserver reads it, because that observer
     * keeps receiving readings while the page is in the background.
     */
    private boolean isVisibleForUser = false ;

    @Override
    public int initLayout() {
        return LayoutIds.activity_weight_detail;
    }

    /**
     * Plain launch with no extras; this activity reads nothing from its intent and gets its member
     * through the view model.
     */
    public static void startBy(Context context) {
        Intent intent = new Intent(context, StatisticsWeightActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        mBinding.setWeightDetailVm(mViewModel);
        // The layout has its own headLeft and headRight views, so the shared header is hidden.
        showHeadLayout(false);
        initFragments();
        initListener();
        // Runs after the fragments and listeners exist, so the data it starts loading has views to
        // land in.
        initViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isVisibleForUser = true ;
        // The unit is read again on every resume because it may have changed while another screen
        // was in front.
        shoWeightUnit();
        // Reloading the list on each resume keeps the more-user arrow and the clickability of the
        // user row up to date.
        mViewModel.getMemberList();
    }
    @Override
    public void onPause() {
        super.onPause();
        this.isVisibleForUser = false ;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK triggers a reload; a cancelled child screen leaves the shown data as it
        // was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_MSG_CODE) {
                //更新消息数 更新曲线 body成绩
                mViewModel.getUnKnownWeightCount();
                mViewModel.getMemberRecentWeight();
                mViewModel.getWeightChartData();
            } else if (requestCode == REQUEST_UNIT_CODE) {
                //更新单位
                mViewModel.changeWeightUnit();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightUserLiveData().observe(this, item -> {
            showMemberInfo(item);
        });
        //是否连接了设备
        mViewModel.isBindLiveData().observe(this, boundedDeviceTables -> {

        });

        // More than one member shows the arrow and makes the user row clickable. A null, empty or
        // single-member list hides the arrow with INVISIBLE, which keeps its layout space, and
        // turns clicks off.
        mViewModel.getUserListLiveData().observe(this, list -> {
            if (list != null && list.size() >1) {
                mBinding.ivMoreUser.setVisibility(View.VISIBLE);
                mBinding.clUser.setClickable(true);
            } else {
                mBinding.ivMoreUser.setVisibility(View.INVISIBLE);
                mBinding.clUser.setClickable(false);
            }
            //刷新单列表
            if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
                mUserChooseDialog.setUserList(list);
                mUserChooseDialog.refreshUsers();
            }
        });

        //体重秤返回测量结果
        mViewModel.getWeightResultLiveData().observeForever(weightResultObserver);
        mViewModel.getRecentWeightLv().observe(this, item -> {
            showMemberRecentWeightData(item);
        });
        mViewModel.getUnReadMsgLiveData().observe(this, item -> {
            String text = getString(StringRes.my_fat_weight_dialog_msg);
            // The unread count is put into the message string through String.format, so the string
            // resource needs a matching placeholder.
            mBinding.tvWeightMsg.setText(String.format(text, item));
        });

        WeightUserInfoLiveData.Companion.getInstance().observe(this, item -> {
            // The change type is read from the shared singleton when the data arrives and passed
            // along with the new member data, so the view model can react to the kind of change.
            WeightUserStatusEnum lastUserStatus = WeightUserInfoLiveData.Companion.getInstance().getMChangeType();
            mViewModel.handleUserInfoChange(lastUserStatus, item);
        });

    }

    /**
     * A null reading or INIT status is ignored. While the page is visible, the weight is converted
     * to the display unit and shown in the dialog, with isEnd true only for END status. Otherwise
     * the activity starts itself with REORDER_TO_FRONT, which brings the existing instance forward
     * instead of stacking a new one.
     */
    private final Observer<WeightResultEntity> weightResultObserver = it -> {
        if (it == null || it.getStatusEnum() == WeightResultEntity.ResultStatusEnum.INIT) {
            return;
        }
        if (isVisibleForUser) {
            //测量结果
            String unitWeight = WeightUnitEnumKt.getUnitWeightValue(it.getWeight(), it.getScales());
            showUnKnowWeightDialog(unitWeight, it.getStatusEnum() == WeightResultEntity.ResultStatusEnum.END);
        } else {
            //直接打开页面
            Intent intent = new Intent(StatisticsWeightActivity.this, StatisticsWeightActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
    };

    private void initFragments() {
        mWeightFragment = new WeightChartFragment();
        mBmiFragment = new BMIChartFragment();
        // Both fragments go in one transaction. commitAllowingStateLoss does not throw if it runs
        // after the state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .add(ViewIds.fl_weight_history, mWeightFragment)
                .add(ViewIds.fl_bmi_history, mBmiFragment)
                .commitAllowingStateLoss()
        ;
    }

    private void initListener() {
        mBinding.headLeft.setOnClickListener(v -> finish());
        mBinding.headRight.setOnClickListener(v -> {
            showMoreDialog();
        });

    }

    private void initViewModel() {
        //打开蓝牙接受器
        mViewModel.startBluetoothReceiver();
        //扫描设备
        mViewModel.startScanning();
        //查询主用户信息
        mViewModel.getMainMemberInfo();
    }


    private void shoWeightUnit() {
        String weightUnit = WeightUnitEnumKt.getWeightUnit();
        mBinding.weightView.setWeightUnit(weightUnit);
    }

    private void showMemberInfo(WeightUserInfoEntity entity) {
        if (entity == null) {
            return;
        }
        mBinding.clUser.setVisibility(View.VISIBLE);
        // isMain is an int flag in which 1 marks the main member; that member's nickname N is
        // shown as N(label).
        boolean isMain = entity.isMain() == 1;
        String nikeName = entity.getNickName();
        if (isMain) {
            nikeName = nikeName + "(" + getString(StringRes.my_fat_main_user) + ")";
        }
        mBinding.tvUserNike.setText(nikeName);
        if (!TextUtils.isEmpty(entity.getAvatar())) {
            // An avatar that starts with http is used as is; any other value is taken as a path
            // and prefixed with FILE_BASE_URL. A null or empty avatar falls back to the default
            // image.
            String url = entity.getAvatar().startsWith("http")? entity.getAvatar() : HttpUrl.FILE_BASE_URL+entity.getAvatar() ;
            ImageLoader2.loadRounded(mBinding.ivUserAvatar,  url);
        } else {
            mBinding.ivUserAvatar.setImageResource(MipmapIds.ic_avatar_v3);
        }
    }

    private void showMemberRecentWeightData(WeightRecordEntity recordEntity) {
        // With no record, the weight is cleared and both values show -- placeholders.
        if (recordEntity == null) {
            mBinding.weightView.setWeight("");
            mBinding.tvMyFatRateValue.setText("--");
            mBinding.tvBodyScoreValue.setText("--");
        } else {
            int score = recordEntity.getBodyScore();
            // fatRate is a fraction: it is multiplied by 100 and passed to roundFloat with 1. For
            // example, 0.2311 gives 23.11 before rounding.
            float fatRate = ByteUtils.roundFloat(recordEntity.getFatRate()*100, 1);
            String weight = WeightUnitEnumKt.getUnitWeightValue(recordEntity.getWeight(), recordEntity.getScales());
            String weightUnit = WeightUnitEnumKt.getWeightUnit();
            mBinding.weightView.setWeight(weight);
            mBinding.weightView.setWeightUnit(weightUnit);
            // 脂肪率
            if (fatRate != 0) {
                mBinding.tvMyFatRateValue.setTextColor(ContextCompat.getColor(this, ColorRes.color_878787));
                mBinding.tvMyFatRateValue.setText(new SpanUtils().append(String.valueOf(fatRate))
                        .setForegroundColor(ContextCompat.getColor(this, ColorRes.black))
                        .append(" ")
                        .append("%")
                        .setFontProportion(0.5f)
                        .create());
            } else {
                mBinding.tvMyFatRateValue.setText("--");
            }
            // A score of 0 likewise shows --.
            if (score != 0) {
                mBinding.tvBodyScoreValue.setText(String.valueOf(score));
            } else {
                mBinding.tvBodyScoreValue.setText("--");
            }
        }
    }

    private void showMoreDialog() {
        // The unread count is read once when the menu opens and handed to it; it does not change
        // while the menu is shown.
        final int msgCount = mViewModel.getUnReadMsgCount();
        // The negative dp offsets move the drop-down 12dp left and 10dp up from headRight, with
        // GravityCompat.END aligning it to the anchor's end edge.
        int xoff = AppUtils2.dpToPx(-12.0F);
        int yoff = AppUtils2.dpToPx(-10.0F);
        WeightMoreDialog dialog = new WeightMoreDialog(this);
        dialog.setOnItemClickListener(view -> {
            int id = view.getId();
            if (id == ViewIds.tv_device_info) {
                //设备属性
                WeightSettingActivity.start(this);
            } else if (id == ViewIds.cl_weight_save) {
                //未知记录
                UnKnowWeightListActivity.startForResult(this, mViewModel.getCurrentWeightUser(), REQUEST_MSG_CODE);
            } else if (id == ViewIds.tv_user_manager) {
                //用户管理
                WeightUserManagerActivity.startBy(this);
            } else if (id == ViewIds.tv_unit_manager) {
                //体重设置
                WeightUnitSettingActivity.startForResult(this, REQUEST_UNIT_CODE);
            }
        });
        dialog.setUnReadMsgCount(msgCount);
        dialog.showAsDropDown(mBinding.headRight, xoff, yoff, GravityCompat.END);
    }

    private void showUnKnowWeightDialog(String weight, boolean isEnd) {
        String weightUnit = WeightUnitEnumKt.getWeightUnit();
        // A dialog that is already showing is updated in place with each reading; a new one is
        // built only when none is showing.
        if (mUnKnowWeightDialog != null && mUnKnowWeightDialog.isShow()) {
            mUnKnowWeightDialog.updateWeight(weight, weightUnit, isEnd);
        } else {
            mUnKnowWeightDialog = new UnKnowWeightDialog.Builder()
                    .setWeight(weight)
                    .setUnit(weightUnit)
                    .setListener(new UnKnowWeightDialog.OnWeightClickListener() {
                        @Override
                        public void onSave(String weight) {
                            // Save opens the unknown-record list for the current member with
                            // REQUEST_MSG_CODE, so an OK return reloads the count, recent weight
                            // and charts.
                            WeightUserInfoEntity entity = mViewModel.getCurrentWeightUser();
                            UnKnowWeightListActivity.startForResult(StatisticsWeightActivity.this, entity, REQUEST_MSG_CODE);
                        }

                        @Override
                        public void onGiveUp() {
                        }
                    }).build();
            mUnKnowWeightDialog.show(getSupportFragmentManager());
        }
    }

    private void showUserChooseDialog() {
        // Asks for a fresh list; it arrives through getUserListLiveData, whose observer pushes it
        // into this dialog once the dialog is showing.
        mViewModel.getMemberList();
        // Any chooser still showing is dismissed first, so only one exists at a time.
        if (mUserChooseDialog != null && mUserChooseDialog.isShow()) {
            mUserChooseDialog.dismiss();
        }
        mUserChooseDialog = new WeightUserChooseDialog.Builder()
                .setSelectedUser(mViewModel.getCurrentWeightUser())
                .setChooseListener(user -> {
                    mUserChooseDialog.dismiss();
                    // The dialog is closed before the switch, and the view model then loads the
                    // chosen member's data.
                    mViewModel.changeWeightUser(user);
                })
                .build();
        mUserChooseDialog.show(getSupportFragmentManager());
    }


    @Override
    public void onClickView(View view) {
        int id = view.getId();
        if (id == ViewIds.iv_del_msg_tip) {
            // Closing the tip only hides clContent for this instance; nothing stores the choice.
            mBinding.clContent.setVisibility(View.GONE);
        } else if (id == ViewIds.cl_msg_tip) {
            UnKnowWeightListActivity.startForResult(StatisticsWeightActivity.this, mViewModel.getCurrentWeightUser(), REQUEST_MSG_CODE);
        } else if (id == ViewIds.cl_user) {
            showUserChooseDialog();
        } else if (id == ViewIds.cl_weight_info) {
            //体重报告
            if (mViewModel.hasRecentWeight()) {
                WeightReportActivity.startBy(this, mViewModel.getCurrentWeightUser());
            } else {
                if (mViewModel.isBindWeightDevice()) {
                    ToastUtils2.show(StringRes.my_fat_weight_test_tip);
                } else {
                    ToastUtils2.show(StringRes.my_fat_weight_connect_tip);
                }
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog and the forever observer are not cleared by the lifecycle, so they are
        // released here, and the Bluetooth receiver started in initViewModel is stopped.
        if (mUnKnowWeightDialog != null) {
            mUnKnowWeightDialog.dismiss();
            mUnKnowWeightDialog = null;
        }
        if (mViewModel != null) {
            mViewModel.stopBluetoothReceiver();
            mViewModel.getWeightResultLiveData().removeObserver(weightResultObserver);
        }
    }
}
