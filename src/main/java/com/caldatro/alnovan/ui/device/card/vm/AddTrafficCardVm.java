/*
 * Builds and refreshes the list of traffic cards on the add-card screen. loadData must run first.
 * It creates the card list and header map, then hands both to the adapter and to the floating
 * header decoration. reFreshData clears both in place and refills them from two repository calls
 * made one after the other: first the cards waiting to be moved in, then the grouped card list.
 * Only after that does it notify the adapter.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.databinding.ActivityAddTransitCardBinding;
import com.caldatro.alnovan.ui.device.card.activity.AddTrafficCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.MoveInCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.activity.PhoneVerificationActivity;
import com.caldatro.alnovan.ui.device.card.activity.TrafficCardOrderActivity;
import com.caldatro.alnovan.ui.device.card.adapter.CustomDiverDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.FloatingBarItemDecoration;
import com.caldatro.alnovan.ui.device.card.adapter.TrafficCardListAdapter;
import com.caldatro.alnovan.ui.device.card.bean.CardRechargeJson;
import com.caldatro.alnovan.ui.device.card.bean.ShiftInCardJson;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCardJson;
import com.caldatro.alnovan.ui.device.card.data.CardRepository;

import app.resources2.ColorRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.network.ApiObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AddTrafficCardVm extends ActivityViewModel<AddTrafficCardActivity> {

    private ActivityAddTransitCardBinding binding;

    /**
     * Shared with the adapter by reference. Refreshes clear and refill this same list rather than
     * replacing it, which is how the adapter sees new data.
     */
    private ArrayList<TrafficCard.Card> trafficCards;

    private TrafficCardListAdapter mAdapter;

    private LinearLayoutManager mLayoutManager;

    /**
     * Maps the list position where a group starts to that group's header text. The header
     * decoration reads this same map, so its keys must line up with positions in trafficCards.
     */
    private LinkedHashMap<Integer, String> mHeaderList;

    /**
     * Created in reFreshData, not in loadData, yet the click handler in loadData calls it.
     */
    private CardRepository mCardRepository;

    private Context mContext;

    public AddTrafficCardVm(AddTrafficCardActivity activity) {
        super(activity);
        this.binding = activity.mBinding;
        this.mContext = activity;
    }

    /**
     * 第一次进入的界面，需加载数据
     */
    public void loadData() {
        this.mHeaderList = new LinkedHashMap<>();
        this.trafficCards = new ArrayList<>();
        this.mAdapter = new TrafficCardListAdapter(LayoutInflater.from(mContext), trafficCards);
        mAdapter.setOnContactsBeanClickListener(new TrafficCardListAdapter.OnTrafficCardItemClickListener() {
            @Override
            public void onTrafficCardItemClicked(TrafficCard.Card bean, int type) {
                // No device connected means neither navigation happens.
                if (mActivity.showNotConnectDevice()) {
                    return;
                }
                if (type == 2) {// 移入
                    MoveInCardLoadingActivity.startBy(mActivity, bean);
                } else if (type == 1) {// 查询充值记录，有则跳转充值记录，没有则跳转验证手机号界面
                    // A successful response opens the order screen. Both onError and onFailed open
                    // phone verification instead.
                    mCardRepository.getCardInfo(mActivity, bean.appCode, 3, new ApiObserver<CardRechargeJson>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            PhoneVerificationActivity.startBy(mActivity, bean, 1);
                        }

                        @Override
                        public void onNext(CardRechargeJson cardRechargeJson) {
                            TrafficCardOrderActivity.startBy(mActivity, bean);
                        }

                        @Override
                        public void onFailed(CardRechargeJson responseData) {
                            super.onFailed(responseData);
                            PhoneVerificationActivity.startBy(mActivity, bean, 1);
                        }
                    });
                }
            }
        });

        mLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.addItemDecoration(new FloatingBarItemDecoration(mContext, mHeaderList));
        binding.recyclerView.addItemDecoration(new CustomDiverDecoration(mContext, 0, 2, ContextCompat.getColor(mContext, ColorRes.color_ccc)));
        binding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 列表刷新
     */
    public void reFreshData() {
        // Clearing in place keeps the adapter and decoration pointing at the same objects. It
        // requires loadData to have run, since loadData creates both.
        this.mHeaderList.clear();
        this.trafficCards.clear();
        mActivity.showLoadingDialog();
        mCardRepository = new CardRepository();
        mCardRepository.getShiftInCardList(mActivity, new ApiObserver<ShiftInCardJson>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // If the move-in query errors, the list is built from the grouped cards alone,
                // with no move-in group.
                mCardRepository.getCardList(mActivity, new ApiObserver<TrafficCardJson>() {
                    @Override
                    public void onNext(TrafficCardJson trafficCardJson) {
                        mActivity.dismissLoadingDialog();
                        List<TrafficCard> list = trafficCardJson.getData();
                        // An empty result returns here without notifying the adapter.
                        if (null == list || list.size() <= 0) {
                            return;
                        }
                        // On this path the maps were just cleared and nothing was added, so each
                        // header goes at the current card count, which is where its group starts.
                        for (int i = 0; i < list.size(); i++) {
                            mHeaderList.put(trafficCards.size(), list.get(i).getShowType());
                            trafficCards.addAll(list.get(i).getList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onNext(ShiftInCardJson data) {
                List<TrafficCard.Card> list = data.getData();
                if (null != list && list.size() > 0) {
                    // The move-in group always starts at position 0.
                    mHeaderList.put(0, "待移入公交卡");
                    trafficCards.addAll(list);
                }
                mCardRepository.getCardList(mActivity, new ApiObserver<TrafficCardJson>() {
                    @Override
                    public void onNext(TrafficCardJson trafficCardJson) {
                        mActivity.dismissLoadingDialog();
                        List<TrafficCard> list = trafficCardJson.getData();
                        if (null == list || list.size() <= 0) {
                            // The adapter is still notified so that any move-in cards already
                            // added are shown.
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // If there are 2 move-in cards, index starts at 2. With groups of 3 and 4
                        // cards, headers go at 2 and then 2+3=5, for 9 cards in all. With no
                        // move-in cards, the same groups give headers at 0 and 3.
                        int index = mHeaderList.size() > 0 ? trafficCards.size() : 0;
                        for (int i = 0; i < list.size(); i++) {
                            if (i > 0) {
                                // Each group after the first begins where the previous group's
                                // cards end.
                                index += list.get(i - 1).getList().size();
                            }
                            mHeaderList.put(index, list.get(i).getShowType());
                            trafficCards.addAll(list.get(i).getList());
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
}
