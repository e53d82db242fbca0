/*
 * Info screen for one bound scale, passed in as a serializable BoundedDeviceTable extra. It shows
 * the device name in tvValue and the address in tvName. A click routed to onClickView deletes the
 * device by address through DatabaseRepo, posts a DelDeviceEvent with that address on EventBus,
 * and closes the screen.
 */
package com.caldatro.alnovan.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.databinding.ActivityWeightDeviceInfoBinding;
import com.caldatro.alnovan.event.DelDeviceEvent;
import com.caldatro.lib_room.table.BoundedDeviceTable;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.data.repo.DatabaseRepo;
import app.log.ToastUtils2;
import app.core.main.viewmodel.ActivityViewModel;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/alnovanBaseic/WeightDeviceInfoActivity")
public class WeightDeviceInfoActivity extends BaseActivity<ActivityWeightDeviceInfoBinding, ActivityViewModel> {


    private BoundedDeviceTable mBondedDevice;

    public static void startBy(Context context, BoundedDeviceTable device) {
        Intent intent = new Intent(context, WeightDeviceInfoActivity.class);
        // The key "BoundedDevice" must match the one read in initData.
        intent.putExtra("BoundedDevice", device);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(getString(StringRes.my_weight_more_device_info));
        if (getIntent() == null) {
            return;
        }
        // A missing intent or extra leaves the views unset and mBondedDevice null, which
        // onClickView then treats as nothing to delete.
        mBondedDevice = (BoundedDeviceTable) getIntent().getSerializableExtra("BoundedDevice");
        if (mBondedDevice == null) {
            return;
        }
        String deviceName = mBondedDevice.getName();
        // A null or empty name is shown as empty text.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = "";
        }
        String address = mBondedDevice.getAddress();
        mBinding.tvValue.setText(deviceName);
        mBinding.tvName.setText(address);

    }

    @Override
    public void onClickView(View view) {
        // Without a device or address, the click does nothing, so it cannot delete twice or delete
        // an unknown device.
        if (mBondedDevice ==  null || TextUtils.isEmpty(mBondedDevice.getAddress())) {
            return;
        }
        //删除设备
        DatabaseRepo.INSTANCE.deleteBoundedDevice(mBondedDevice.getAddress());
        ToastUtils2.show(StringRes.my_fat_weight_delete_success);
        //发送删除设备
        EventBus.getDefault().post(new DelDeviceEvent(mBondedDevice.getAddress()));
        mBondedDevice = null;
        finish();
    }

    @Override
    public ActivityWeightDeviceInfoBinding getmBinding() {
        // The binding is inflated directly from the layout with no parent view and is kept in
        // mBinding before being returned.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_weight_device_info, null, false);
        return mBinding;
    }

    @Override
    public ActivityViewModel getViewModel() {
        return null;
    }
}
