/*
 * Bottom-anchored payment sheet that shows a city name and an amount, and passes taps on its pay
 * button to a listener. Callers chain create(), setCity, setMoney and setOnClickPayListener before
 * showing. convertView, which BaseDialog runs while the view is created, reads city and money
 * once, so setter calls made later do not update an open sheet.
 */
package com.caldatro.alnovan.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldatro.alnovan.app.HyApplication;

import app.common.core.AnimRes;
import app.resources2.ColorRes;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;
import app.base.common.util.SpannableBuilder;
import app.lib.base.ui.holder.DialogViewHolder;

public class AliPayDialog extends BaseDialog implements View.OnClickListener {
    public TextView moneyView;
    public TextView cityView;
    public Button paymentButton;
    public String city;
    public int money;
    public AliPayDialog.OnClickPayListener payListener;

    public AliPayDialog() {
        // BaseDialog.initParams translates both codes, so the window fills the screen width and
        // its height follows the layout.
        setSize(MATCH_CONTENT, WRAP_CONTENT);
        // setOutCancel(true) also turns on the base cancel flag applied in onStart; the chained
        // setCancelable is the DialogFragment method, not the base setter.
        setOutCancel(true).setCancelable(true);
        setShowBottom(true);
        setAnimStyle(AnimRes.animate_dialog_bottom_in);
    }

    public static AliPayDialog create() {
        return new AliPayDialog();
    }

    public AliPayDialog setCity(String city) {
        this.city = city;
        return this;
    }

    public AliPayDialog setMoney(int money) {
        this.money = money;
        return this;
    }

    @Override
    public void convertView(DialogViewHolder viewHolder, BaseDialog dialog) {
        moneyView = (TextView) viewHolder.getView(ViewIds.tv_money);
        cityView = (TextView) viewHolder.getView(ViewIds.tv_city);
        paymentButton = (Button) viewHolder.getView(ViewIds.btn_payment);
        cityView.setText(city);

        // money is divided by 100 as a float, so 1250 shows as "12.5" and 100 as "1.0". The number
        // gets the color and a 1.5 relative size before the space and unit string are appended.
        moneyView.setText(SpannableBuilder.of(String.valueOf(money / 100f))
                .color(HyApplication.getInstance().getResources().getColor(ColorRes.color_FF885E))
                .relSize(1.5f)
                .append(" ")
                .append(HyApplication.mApp.getString(StringRes.money_unit))
                .build());

        paymentButton.setOnClickListener(this);
    }

    @Override
    public int setUpLayoutId() {
        return LayoutIds.dialog_ali_pay;
    }

    public AliPayDialog setOnClickPayListener(AliPayDialog.OnClickPayListener listener) {
        this.payListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // With no listener a tap does nothing, and this handler never dismisses the sheet.
        if (v.getId() == ViewIds.btn_payment) {
            if (payListener != null) {
                payListener.onAliPay(v);
            }
        }
    }

    public interface OnClickPayListener {
        void onAliPay(View view);
    }
}
