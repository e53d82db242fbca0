/*
 * Shows a bottom sheet for choosing between two payment methods and then paying. convertView binds
 * the views and renders the amount and city. Icon taps record the choice in payType through
 * setPayType, which swaps the selected and unselected images. The payment button then dispatches
 * to the listener method matching payType.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;

import app.base.common.AnimRes;
import app.resources2.ColorRes;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.base.common.util.SpannableBuilder;
import app.lib.base.ui.holder.DialogViewHolder;

public class PayDialog extends BaseDialog implements View.OnClickListener {

    public TextView tvMoney;
    public TextView tvCity;
    public ImageView ivWxPay;
    public ImageView ivAliPay;
    public Button btnPayment;

    /**
     * 1 selects the WeChat icon and 2 the Alipay icon. The default 0 means nothing is chosen, so
     * the payment button does nothing until an icon is tapped.
     */
    public int payType;
    /**
     * Rendered enlarged and colored, followed by a space and the currency unit string. For
     * example, 30 becomes a large "30" then " " plus the unit.
     */
    public int money;
    public String city;

    public PayDialog() {
        setSize(-2, -1);
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
    }

    /**
     * Uses the image views bound in convertView, so it must only be called after the view has been
     * built. Any value other than 1 or 2 is stored but leaves both icons unchanged.
     */
    public final void setPayType(int type) {
        this.payType = type;
        switch (payType) {
            case 1:
                ivAliPay.setImageResource(MipmapIds.icon_unselected_slice);
                ivWxPay.setImageResource(MipmapIds.icon_selected_slice);
                break;
            case 2:
                ivAliPay.setImageResource(MipmapIds.icon_selected_slice);
                ivWxPay.setImageResource(MipmapIds.icon_unselected_slice);
                break;
            default:
                break;
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseDialog dialog) {
        tvMoney = (TextView) holder.findView(ViewIds.tv_money);
        tvCity = (TextView) holder.findView(ViewIds.tv_city);
        ivWxPay = (ImageView) holder.findView(ViewIds.iv_wx_pay);
        ivAliPay = (ImageView) holder.findView(ViewIds.iv_ali_pay);
        btnPayment = (Button) holder.findView(ViewIds.btn_payment);
        tvCity.setText(city);
        tvMoney.setText(SpannableBuilder.of(String.valueOf(money)).color(HyApplication.getInstance().getResources().getColor(ColorRes.color_FF885E))
                .relSize(1.5f)
                .append(" ")
                .append(HyApplication.mApp.getString(StringRes.money_unit))
                .build());
        ivWxPay.setOnClickListener(this);
        ivAliPay.setOnClickListener(this);
        btnPayment.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.iv_wx_pay) {
            setPayType(1);
        } else if (v.getId() == ViewIds.iv_ali_pay) {
            setPayType(2);
        } else if (v.getId() == ViewIds.btn_payment) {
            // Without a listener the payment tap is ignored, but the chosen type is kept.
            if (listener == null) {
                return;
            }
            switch (payType) {
                case 1:
                    listener.onWeChatPay(v);
                    break;
                case 2:
                    listener.onAliPay(v);
                    break;
                default:

                    break;
            }
        }

    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_pay_type;
    }

    /**
     * Assigned directly by callers. It is read only when the payment button is pressed.
     */
    public OnClickPayListener listener;

    public interface OnClickPayListener {

        void onWeChatPay(View view);

        void onAliPay(View view);
    }
}
