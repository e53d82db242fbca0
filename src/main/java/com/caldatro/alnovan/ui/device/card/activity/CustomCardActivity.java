/*
 * Lets the user name a door card, either by typing or by tapping one of four preset names that
 * fill the text field. A text watcher keeps a flag, and the complete button's background, in step
 * with whether the field is non-empty. The complete button saves only when the flag is set and
 * shows a prompt otherwise. Back and the header's left button save whatever text is present, empty
 * included.
 */
package com.caldatro.alnovan.ui.device.card.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.databinding.ActivityCustomCardBinding;
import com.caldatro.alnovan.ui.device.card.bean.DoorCard;
import com.caldatro.alnovan.ui.device.card.vm.CustomCardVm;

import app.log.ToastUtils2;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

public class CustomCardActivity extends BaseActivity<ActivityCustomCardBinding, CustomCardVm> {

    /**
     * True only while the name field holds at least one character; afterTextChanged updates it on
     * every edit.
     */
    private boolean isClick;

    public static void startBy(BaseFunActivity contextApp, DoorCard.Card card) {
        Intent intent = new Intent(contextApp, CustomCardActivity.class);
        // The card is passed as the "doorCard" extra.
        intent.putExtra("doorCard", card);
        contextApp.startActivity(intent);
    }

    @Override
    public void initData() {
        setTitle(getStr(StringRes.custom_card));

        mBinding.edCardName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = mBinding.edCardName.getText().toString();
                // A single character is enough, e.g. "A" gives length 1 > 0, so the button becomes
                // clickable.
                if (s.length() > 0) {
                    isClick = true;
                    mBinding.btnComplete.setBackgroundResource(DrawableIds.btn_bg_click);
                } else {
                    isClick = false;
                    mBinding.btnComplete.setBackgroundResource(DrawableIds.btn_bg_not_click);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Saves the current text without the non-empty check, and super is not called, so pressing
        // back does not close the screen on its own here.
        String remark = mBinding.edCardName.getText().toString();
        mVm.modifyRemark(remark);
    }

    @Override
    public void onClickLeft() {
        String remark = mBinding.edCardName.getText().toString();
        mVm.modifyRemark(remark);
    }

    @Override
    public void onClickView(View view) {
        if (!isOnClickValid()) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.btn_complete) {
            if (isClick) {
                String remark = mBinding.edCardName.getText().toString();
                mVm.modifyRemark(remark);
            } else {
                ToastUtils2.show(getStr(StringRes.input_remark_name));
            }
        } else if (id == ViewIds.tv_home_card) {
            // Setting the text triggers the watcher, so tapping a preset also sets isClick and the
            // clickable background.
            mBinding.edCardName.setText(getStr(StringRes.home_card));
        } else if (id == ViewIds.tv_unit_card) {
            mBinding.edCardName.setText(getStr(StringRes.unit_card));
        } else if (id == ViewIds.tv_community_card) {
            mBinding.edCardName.setText(getStr(StringRes.community_card));
        } else if (id == ViewIds.tv_company_card) {
            mBinding.edCardName.setText(getStr(StringRes.company_card));
        }
    }

    @Override
    public CustomCardVm getViewModel() {
        return new CustomCardVm(this);
    }

    @Override
    public ActivityCustomCardBinding getmBinding() {
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_custom_card, null, false);
        return mBinding;
    }
}
