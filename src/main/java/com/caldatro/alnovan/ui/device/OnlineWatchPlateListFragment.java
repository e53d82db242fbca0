/*
 * Shows the online watch faces fetched through OnlineWatchPlateVm in a RecyclerView, with the head
 * layout hidden. initData asks the view model for the list and observes its mPlates value; each
 * emitted list is stored in the mPlates field and initAdapter builds a new adapter over it. Each
 * row shows the plate name and image, falling back to a round or rectangular default image chosen
 * by the view model's isRectWatch. Tapping a row opens OnlineWatchPlateActivity for that plate.
 */
package com.caldatro.alnovan.ui.device;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFragment;
import com.caldatro.alnovan.bean.WatchPlateBean;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ActivityWatchPlateListBinding;
import com.caldatro.alnovan.databinding.ItemOnlineWatchPlateBinding;
import com.caldatro.alnovan.ui.device.vm.OnlineWatchPlateVm;
import com.caldatro.alnovan.view.RecyclerViewMarginDecoration;

import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.image.ImageLoader2;
import app.log.AppUtils2;

import java.util.List;

public class OnlineWatchPlateListFragment extends BaseFragment<ActivityWatchPlateListBinding, OnlineWatchPlateVm> {

    private List<WatchPlateBean.WatchPlateEntity> mPlates;

    @Override
    public void initData() {
        setTitle(StringRes.online_watch_plate_title);
        setHeadLayoutViesible(false);
        // The request is made before the observer is registered; the observer then handles each
        // list the view model emits.
        mVm.getPlateList();
        mVm.mPlates.observe(this, new Observer<List<WatchPlateBean.WatchPlateEntity>>() {
            @Override
            public void onChanged(List<WatchPlateBean.WatchPlateEntity> data) {
                mPlates = data;
                // A new adapter is built on every emission, so a second emission replaces the
                // whole list instead of merging into it.
                initAdapter();
            }
        });
    }

    /**
     * The margin decoration is added only on the first call, so margins stay the same if the list
     * is emitted more than once.
     */
    private void initAdapter() {
        // 30 dp converted to pixels for the current screen density, e.g. 90 px at a 3.0 density.
        int marginPx = AppUtils2.dpToPx(30.0F);
        if (mBinding.recyclerView.getItemDecorationCount() == 0) {
            mBinding.recyclerView.addItemDecoration(new RecyclerViewMarginDecoration(marginPx));
        }
        mBinding.recyclerView.setHasFixedSize(true);
        // Binds the list held in mPlates at this moment; later emissions reach the screen only
        // through another initAdapter call.
        CommonAdapter<WatchPlateBean.WatchPlateEntity, ItemOnlineWatchPlateBinding> adapter = new CommonAdapter<WatchPlateBean.WatchPlateEntity, ItemOnlineWatchPlateBinding>(
                requireContext(), mPlates, LayoutIds.item_online_watch_plate
        ) {
            @Override
            public void contentConvert(ItemOnlineWatchPlateBinding binding, WatchPlateBean.WatchPlateEntity item, int pos) {
                // An empty or null name sets an empty string rather than skipping the call, so a
                // recycled row never keeps another plate's name.
                if (!TextUtils.isEmpty(item.getPlateName())) {
                    binding.watchPlateName.setText(item.getPlateName());
                }else{
                    binding.watchPlateName.setText("");
                }
                // The default image depends on the watch shape and is used both alongside a remote
                // image URL and on its own when there is no URL.
                int defaultImage = MipmapIds.img_dail_default;
                if (mVm.isRectWatch()) {
                    defaultImage = MipmapIds.img_rect_dail_default;
                }
                if (!TextUtils.isEmpty(item.getPlateImg1())) {
                    ImageLoader2.loadWithSize(binding.watchPlate,item.getPlateImg1(), defaultImage);
                }else{
                    binding.watchPlate.setImageResource(defaultImage);
                }
            }

            @Override
            public void onItemClick(ItemOnlineWatchPlateBinding binding, WatchPlateBean.WatchPlateEntity item, int pos) {
                OnlineWatchPlateActivity.startBy(requireActivity(), item);
            }
        };
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClickView(View view) {

    }

    @Override
    public ActivityWatchPlateListBinding getDataBinding() {
        // Inflated with no parent and not attached; the base class is left to place the root view.
        return DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_watch_plate_list, null, false);
    }

    @Override
    public OnlineWatchPlateVm getViewModel() {
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        return new OnlineWatchPlateVm((BaseActivity) requireActivity());
    }
}
