/*
 * Shows a checklist of extra apps whose notifications can be picked, and hands the picked package
 * names back to the caller. startBy opens it for a result with the current picks and a device
 * address, and initData reads both, attaches the adapter and fetches the server rule.
 * showOtherAppInfos builds the candidate list on an IO thread from that rule, the installed apps
 * and the device's stored table, then refills otherApps on the main thread. Checkbox clicks edit
 * othersOpen in place, and finish returns othersOpen under "others" with RESULT_OK.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.AppDatabase;
import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.AppInfo;
import com.caldatro.alnovan.bean.MoreNotifyAppBean;
import com.caldatro.alnovan.common.RxHelper;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ActivityMsgNotifySettingMoreBinding;
import com.caldatro.alnovan.databinding.ItemMsgNotifyBinding;
import com.caldatro.alnovan.view.RecyclerViewDefaultDecoration;
import com.caldatro.lib_room.table.MsgNotifyAppItem;
import com.caldatro.lib_room.table.MsgNotifyTable;

import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.network.ApiObserver;
import app.log.AppUtils2;
import app.core.main.viewmodel.ActivityViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description：消息提醒-更多
 */
public class MsgNotifySettingMoreActivity extends BaseActivity<ActivityMsgNotifySettingMoreBinding,ActivityViewModel> {
    /**
     * Built in the instance initializer and bound to otherApps, so otherApps must be refilled in
     * place rather than replaced, or the adapter would keep rendering the old list.
     */
    public CommonAdapter adapter;
    public List<AppInfo> otherApps = new ArrayList<>();
    /**
     * Package names currently checked; the adapter reads this field at bind time, so reassigning
     * it in initData still reaches the rows.
     */
    public List<String> othersOpen= new ArrayList<>();

    private String bindAddress;

    {

        adapter = new CommonAdapter<AppInfo, ItemMsgNotifyBinding>(this, otherApps, LayoutIds.item_msg_notify) {
            @Override
            public void contentConvert(ItemMsgNotifyBinding binding, AppInfo item, int position) {
                binding.icon.setImageDrawable(item.getAppIcon());
                binding.name.setText(item.getAppName());
                // The checkbox state is derived only from membership in othersOpen, so a recycled
                // row always shows the right state for its app.
                binding.checkBox.setChecked(othersOpen.contains(item.getPackageName()));
                binding.checkBox.setOnClickListener(v -> {
                    // isChecked already reflects the state after the click, so a checked box adds
                    // the package and an unchecked one removes it.
                    if(binding.checkBox.isChecked()){
                        othersOpen.add(item.getPackageName());
                    }else{
                        othersOpen.remove(item.getPackageName());
                    }
                });
            }

        };
    }

    /**
     * Every way of closing, including back, returns RESULT_OK with the current selection, so the
     * caller always receives the edited list.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("others",(Serializable)othersOpen);
        setResult(RESULT_OK,intent);
        super.finish();
    }

    @Override
    public ActivityViewModel getViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    public ActivityMsgNotifySettingMoreBinding getmBinding() {
        // Inflation also assigns mBinding as a side effect, which initData relies on.
        return  mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_msg_notify_setting_more, null, false);
    }

    /**
     * rVal is the request code for onActivityResult; others goes in as a Serializable and initData
     * reads it back as a String ArrayList.
     */
    public static void startBy(BaseFunActivity baseActivity, int rVal,List<String> others,String address) {
        Intent intent = new Intent(baseActivity, MsgNotifySettingMoreActivity.class);
        intent.putExtra("others",(Serializable)others);
        intent.putExtra("bindAddress",address);
        baseActivity.startActivityForResult(intent,rVal);
    }



    @Override
    public void onClickView(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void initData() {
        setTitle(StringRes.more_notify);
        // A missing extra yields null, which the next lines replace with an empty list so
        // contains, add and remove work.
        othersOpen = getIntent().getStringArrayListExtra("others");
        bindAddress = getIntent().getStringExtra("bindAddress");
        if(othersOpen==null){
            othersOpen = new ArrayList<>();
        }
        mBinding.list.addItemDecoration(new RecyclerViewDefaultDecoration());
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        mBinding.list.setAdapter(adapter);
        // Runs after the adapter is attached, so the later notifyDataSetChanged reaches the list.
        getMoreApp();
    }

    private void getMoreApp() {
        showLoadingDialog();
        requestHttp(buildHttpService().getMoreNotifyApp(), new ApiObserver<MoreNotifyAppBean>() {
            @Override
            public void onNext(MoreNotifyAppBean bean) {
                dismissLoadingDialog();
                showOtherAppInfos(bean);

            }
        });
    }
    private void showOtherAppInfos(MoreNotifyAppBean bean) {
        // A null bean or data leaves the list empty; the first loading dialog was already
        // dismissed in onNext.
        if(bean==null||bean.getData()==null){
            return;
        }
        List<AppInfo> newApps = new ArrayList<>();
        MoreNotifyAppBean.Data data = bean.getData();
        showLoadingDialog();
        // The list is built off the main thread into newApps; the adapter's list is refilled and
        // notified only in onNext, on the main thread.
        RxHelper.subscribeIo(this, new RxHelper.ISimperRxListener<Integer>() {
            @Override
            public Integer call() {
                // Built into a separate list; the adapter's list is refilled in onNext.
                List<AppInfo> otherApps = newApps;
                // wildcard picks the base set: 1 and 2 take installed apps queried with that
                // value, 3 takes the server's appListPlus only, 4 to 6 take installed apps
                // (queried with 0, 1, 2) minus appList, and any other value takes installed apps
                // queried with 0. For example, wildcard 5 gives installed(1) minus appList.
                switch (data.getWildcard()){
                    case 1:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(1));
                        break;
                    case 2:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(2));
                        break;
                    case 3:
                        otherApps.addAll(data.getAppListPlus());
                        // Only for wildcard 3, a checked package not in appListPlus is unchecked;
                        // the test compares against an AppInfo built from the package name alone.
                        for (int i = othersOpen.size()-1; i >=0 ; i--) {
                            String pn = othersOpen.get(i);
                            if(!otherApps.contains(new AppInfo(pn))){
                                othersOpen.remove(i);
                            }
                        }
                        break;
                    case 4:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(0));
                        otherApps.removeAll(data.getAppList());
                        break;
                    case 5:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(1));
                        otherApps.removeAll(data.getAppList());
                        break;
                    case 6:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(2));
                        otherApps.removeAll(data.getAppList());
                        break;
                    default:
                        otherApps.addAll(AppUtils2.getInstalledAppInfos(0));
                }
                // Each appListPlus entry not yet listed is appended using the locally installed
                // info; an entry for which getAppInfo returns null is skipped. Walking backwards
                // appends in reverse order, so plus [A, B] with neither present adds B then A.
                for (int i = data.getAppListPlus().size()-1; i >=0 ; i--) {
                    AppInfo appInfo = data.getAppListPlus().get(i);
                    if(!otherApps.contains(appInfo)){
                        AppInfo info = AppUtils2.getAppInfo(appInfo.getPackageName());
                        if(info!=null){
                            otherApps.add(info);
                        }
                    }
                }
                // Entries in appListExclude are removed last among the server lists, so they win
                // over wildcard and appListPlus.
                for (int i = data.getAppListExclude().size()-1; i >= 0; i--) {
                    AppInfo appInfo = data.getAppListExclude().get(i);
                    if(otherApps.contains(appInfo)){
                        otherApps.remove(appInfo);
                    }
                }
                // The database is read here on the IO thread; apps already stored for this device
                // address are dropped, so the list offers only apps not yet in its table.
                MsgNotifyTable table =AppDatabase.Companion.getInstance().getMsgNotifyDao().getDataByMac(bindAddress);
                if(table!=null&&table.getItems()!=null) {
                    for (MsgNotifyAppItem i : table.getItems()) {
                        for (AppInfo j: otherApps) {
                            // Matching uses exact package names; break after remove avoids
                            // modifying the list while still iterating it.
                            if(i.getPackageName().equals(j.getPackageName())){
                                otherApps.remove(j);
                                break;
                            }
                        }
                    }
                }
                // The returned value only signals completion; onNext ignores it.
                return 1;
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
            }

            @Override
            public void onNext(Integer integer) {
                // Clearing and refilling keeps the adapter's list reference, which the instance
                // initializer fixed.
                otherApps.clear();
                otherApps.addAll(newApps);
                adapter.notifyDataSetChanged();
                dismissLoadingDialog();
            }
        });
    }
}
