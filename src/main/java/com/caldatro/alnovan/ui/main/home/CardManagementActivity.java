/*
 * Lets the user choose which home cards are shown and in what order. Two lists back two
 * RecyclerViews: mData holds the shown cards from the view model's main list, and mDataDel holds
 * the hidden ones. Tapping a row's icon moves its card to the other list and refreshes both
 * adapters. Long-press dragging reorders mData, and leaving the screen saves mData through the
 * view model.
 */
package com.caldatro.alnovan.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.bean.CardBean;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ActivityCardManagmentBinding;
import com.caldatro.alnovan.databinding.ItemCardManagerBinding;
import com.caldatro.alnovan.ui.main.home.vm.CardManagementVm;

import app.resources2.DrawableIds;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CardManagementActivity extends BaseActivity<ActivityCardManagmentBinding, CardManagementVm> {

    public static final int REQUEST_CODE = 111;
    private final static String TAG = "CardManagementActivity";
    /**
     * The shown cards; their order here is the order saved on exit.
     */
    private final List<CardBean> mData = new ArrayList<>();
    private final List<CardBean> mDataDel = new ArrayList<>();

    /**
     * Controls whether the action icon shows on rows of both lists.
     */
    public boolean isEdit = true;

    private final CommonAdapter<CardBean, ItemCardManagerBinding> adapterAdd = new CommonAdapter<CardBean, ItemCardManagerBinding>(this, mData, LayoutIds.item_card_manager) {
        @Override
        public void contentConvert(ItemCardManagerBinding binding, final CardBean item, int position) {
            // Only the text before the first "-" is shown: "Sleep-detail" shows "Sleep", and a
            // title with no "-" shows whole.
            binding.titleText.setText(item.getTitle().split("-")[0]);
            binding.firstIcon.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Cards that cannot be deleted get no image (resource 0), and the click handler
            // ignores them.
            binding.firstIcon.setImageResource(item.canDelete() ? MipmapIds.icon_card_delete : 0);
            binding.firstIcon.setOnClickListener(v -> {
                if (!item.canDelete()) {
                    return;
                }
                // The card moves to the hidden list, and both adapters are notified because both
                // backing lists changed.
                mDataDel.add(item);
                mData.remove(item);
                adapterAdd.notifyDataSetChanged();
                adapterDel.notifyDataSetChanged();
            });
        }
    };
    private final CommonAdapter<CardBean, ItemCardManagerBinding> adapterDel = new CommonAdapter<CardBean, ItemCardManagerBinding>(this, mDataDel, LayoutIds.item_card_manager) {
        @Override
        public void contentConvert(ItemCardManagerBinding binding, final CardBean item, int position) {
            binding.titleText.setText(item.getTitle().split("-")[0]);
            binding.firstIcon.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Hidden rows always show the add icon, and the second icon stays invisible but keeps
            // its space in the layout.
            binding.firstIcon.setImageResource(DrawableIds.home_ico_cardopt_add);
            binding.secondIcon.setVisibility(View.INVISIBLE);
            binding.firstIcon.setOnClickListener(v -> {
                // A restored card is added at the end of the shown list.
                mData.add(item);
                mDataDel.remove(item);
                adapterDel.notifyDataSetChanged();
                adapterAdd.notifyDataSetChanged();
            });
        }
    };

    private void initListData() {
        // Both lists are cleared before filling, so a repeat call does not duplicate cards.
        mDataDel.clear();
        mData.clear();
        mData.addAll(mVm.getMainCardList());
        mDataDel.addAll(mVm.getInvisibleCardList());
    }

    public static void startBy(Context context) {
        context.startActivity(new Intent(context, CardManagementActivity.class));
    }

    @Override
    public void initData() {
        showHeadLayout(true);
        setTitle(StringRes.cards_manager);
        initListData();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewDel.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapterAdd);
        // Rows of the shown list can be dragged up and down after a long press; swipe flags are 0,
        // so swiping is off and onSwiped stays empty.
        new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // Swapping in mData keeps the saved order the same as the order on screen.
                Collections.swap(mData, viewHolder.getAdapterPosition(), target.getAdapterPosition());
                adapterAdd.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return false;
            }
        }).attachToRecyclerView(mBinding.recyclerView);
        mBinding.recyclerViewDel.setAdapter(adapterDel);
        adapterDel.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // The shown list is saved, RESULT_OK is set only when the save returns true, and the
        // screen closes either way.
        if (mVm.saveMainCardList(mData)) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClickLeft() {
        // The left header button goes through onBackPressed, so it saves too.
        onBackPressed();
    }

    @Override
    public CardManagementVm getViewModel() {
        return new CardManagementVm(this);
    }

    @Override
    public ActivityCardManagmentBinding getmBinding() {
        // Inflated with no parent, and the result is stored in mBinding before being returned.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_card_managment, null, false);
        return mBinding;
    }
}
