/*
 * Backs the card-removal confirmation screen. The card comes from the intent, and loadData draws
 * its image and agreement text and greys out the remove button. isAgree toggles the agreement
 * checkbox, which enables or disables the button. removeCard passes the card on to the loading
 * screen. loadData, goOpenCardAgreement and removeCard's caller all rely on the intent carrying a
 * card, because card is read without a null check.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.text.TextUtils;
import android.view.View;

import com.caldatro.alnovan.databinding.ActivityRemoveCardBinding;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardActivity;
import com.caldatro.alnovan.ui.device.card.activity.RemoveCardLoadingActivity;
import com.caldatro.alnovan.ui.device.card.bean.TrafficCard;
import com.caldatro.alnovan.ui.main.WebViewActivity;

import app.resources2.ColorRes;
import app.resources2.DrawableIds;
import app.resources2.MipmapIds;
import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;
import app.image.ImageLoader2;
import com.blankj.utilcode.util.SpanUtils;

public class RemoveCardVm extends ActivityViewModel<RemoveCardActivity> {

    private ActivityRemoveCardBinding binding;

    private String title;
    private String needStr;
    /**
     * Starts false, which matches the disabled grey button that loadData sets up.
     */
    private boolean isAgree;

    private TrafficCard.Card card;

    public RemoveCardVm(RemoveCardActivity activity) {
        super(activity);
        binding = activity.mBinding;

        card = (TrafficCard.Card) activity.getIntent().getSerializableExtra("card");

        if (card != null && !TextUtils.isEmpty(card.cityName)) {
            title = card.cityName;
        } else {
            title = activity.getStr(StringRes.traffic_card);
        }
    }

    public void goOpenCardAgreement() {
        // needStr is only built in loadData, so this must run after loadData or the agreement page
        // gets a null title.
        WebViewActivity.goOpenCardAgreement(mActivity, needStr, card.appCode);
    }

    /**
     * Flips the flag and keeps the checkbox icon, button enabled state and button background in
     * step. Removal is only possible while the flag is true.
     */
    public void isAgree() {
        if (!isAgree) {
            isAgree = true;
            binding.ivSelect.setImageResource(MipmapIds.icon_selected_slice);

            binding.btnRemove.setEnabled(true);
            binding.btnRemove.setBackgroundResource(DrawableIds.btn_blue_bg);

        }else {
            isAgree = false;
            binding.ivSelect.setImageResource(MipmapIds.icon_unselected_slice);

            binding.btnRemove.setEnabled(false);
            binding.btnRemove.setBackgroundResource(DrawableIds.btn_gray_bg);
        }
    }

    public void loadData() {
        // The agreement name is built from card.remark and reused as the page title in
        // goOpenCardAgreement.
        needStr = "《晨光科技" + card.remark + "业务使用须知》";
        ImageLoader2.loadRoundedThumbnail(binding.ivCardType, card.imgUrl, 15);
        binding.tvAgree.setText(new SpanUtils().append(mActivity.getStr(StringRes.agree)).append(needStr).setForegroundColor(mActivity.getResources().getColor(ColorRes.color_558aff)).create());

        binding.btnRemove.setEnabled(false);

        // The enabled badge is hidden for cards whose isEnable is false, and left as laid out
        // otherwise.
        if (!card.isEnable) {
            binding.tvEnabled.setVisibility(View.GONE);
        }

        binding.btnRemove.setBackgroundResource(DrawableIds.btn_gray_bg);
    }

    public void removeCard() {
        RemoveCardLoadingActivity.startBy(mActivity, card);
    }
}
