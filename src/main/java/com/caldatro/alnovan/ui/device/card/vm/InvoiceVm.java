/*
 * Backs the invoice screen: loadData sets the invoice service fee title, and two dialogs show text
 * only. The notes dialog has a single button, and the submit success dialog hides cancel. Neither
 * submit handler does anything here.
 */
package com.caldatro.alnovan.ui.device.card.vm;

import android.view.Gravity;

import com.caldatro.alnovan.databinding.ActivityInvoiceBinding;
import com.caldatro.alnovan.ui.device.card.activity.InvoiceActivity;
import com.caldatro.alnovan.view.dialog.ConfirmDialog;
import com.caldatro.alnovan.view.dialog.NfcConfirmDialog;

import app.resources2.StringRes;
import app.core.main.viewmodel.ActivityViewModel;

public class InvoiceVm extends ActivityViewModel<InvoiceActivity> {

    private ActivityInvoiceBinding binding;

    public InvoiceVm(InvoiceActivity activity) {
        super(activity);
        binding = activity.mBinding;
    }

    public void loadData() {
        mActivity.setTitle(mActivity.getStr(StringRes.invoice_service_fee_invoice));
    }

    /**
     * Single-button notes dialog with an empty submit handler, so this method takes no action when
     * the user confirms.
     */
    public void showInvoiceNotes() {
        ConfirmDialog.create()
                .setSingleButton(true)
                .setTitleRes(StringRes.invoice_notes)
                .setMessageRes(StringRes.invoice_notes_tip)
                .setGravity(Gravity.LEFT)
                .setOnSubmitListener(new ConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {

                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager()).setMargin(12);
    }

    /**
     * Cancel is hidden, so the empty submit handler is the only button action, and this handler
     * does not close the screen.
     */
    public void showSubmitSuccess() {
        NfcConfirmDialog.newInstance()
                .setHideCancel(true)
                .setTitleRes(StringRes.invoice_submit_success)
                .setMessageRes(StringRes.invoice_submit_success_tip)
                .setGravity(Gravity.LEFT)
                .setSubmitListener(new NfcConfirmDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                    }
                })
                .setShowBottom(true)
                .show(mActivity.getSupportFragmentManager())
                .setMargin(12);

    }
}
