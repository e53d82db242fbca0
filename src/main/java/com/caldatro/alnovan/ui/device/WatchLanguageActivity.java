/*
 * Lists the watch languages loaded by WatchLanguageVm and marks the row whose name equals the
 * stored WatchPrefs language name. Tapping a different language shows a confirmation dialog;
 * confirming starts SettingWatchLanguageActivity for result, and the language it returns is saved
 * to WatchPrefs as name and code before the list is redrawn, so the mark moves. Both the back key
 * and the left title button set result -1 before leaving.
 */
package com.caldatro.alnovan.ui.device;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.base.BaseActivity;
import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.bean.WatchLanguage;
import com.caldatro.alnovan.common.recycleView.CommonAdapter;
import com.caldatro.alnovan.databinding.ActivityWatchLanguageBinding;
import com.caldatro.alnovan.databinding.ItemWatchLanguageBinding;
import com.caldatro.alnovan.ui.device.vm.WatchLanguageVm;
import com.caldatro.alnovan.view.RecyclerViewDefaultDecoration;
import com.caldatro.alnovan.view.dialog.ConfirmNoTitleDialog;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.core.common.log.Logger;
import app.prefs.watch.WatchPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 手表语言选择页
 */
public class WatchLanguageActivity extends BaseActivity<ActivityWatchLanguageBinding, WatchLanguageVm> {

    private String mLanguage = "";
    /**
     * Declared before the adapter so the adapter's initializer receives this list rather than
     * null; the observer refills it in place instead of replacing it.
     */
    private List<WatchLanguage> mData = new ArrayList<>();
    private static final int SETTING_REQUEST_CODE = 100;

    /**
     * A field initializer, so it runs while the activity is constructed and takes the activity
     * itself as context.
     */
    public CommonAdapter adapter = new CommonAdapter<WatchLanguage, ItemWatchLanguageBinding>(this, mData,
            LayoutIds.item_watch_language) {
        @Override
        public void contentConvert(ItemWatchLanguageBinding binding, WatchLanguage item, int pos) {
            binding.nameText.setText(item.getName());
            // Rows are matched by name, not code, and equals is called on the stored value, so
            // getWatchLanguage must return non-null.
            if (WatchPrefs.getWatchLanguage().equals(item.getName())) {
                binding.chooseIcon.setVisibility(View.VISIBLE);
            } else {
                binding.chooseIcon.setVisibility(View.GONE);
            }
        }

        @Override
        public void onItemClick(ItemWatchLanguageBinding binding, WatchLanguage item, int pos) {
            super.onItemClick(binding, item, pos);
            mLanguage = item.getCode();
            notifyDataSetChanged();

            // Tapping the language that is already stored only redraws the list; e.g. with
            // "English" stored, tapping "English" shows no dialog, tapping any other name does.
            if (!WatchPrefs.getWatchLanguage().equals(item.getName())) {
                showSetLanguageTipDialog(item);
            }

        }
    };

    public static void startBy(BaseFunActivity currentActivity, int requestCode) {
        Intent intent = new Intent(currentActivity, WatchLanguageActivity.class);
        currentActivity.startActivityForResult(intent, requestCode);
    }

    private void setResult() {
        setResult(-1);
    }

    private void showSetLanguageTipDialog(WatchLanguage language) {
        // Returns without showing a dialog when there is no language.
        if (language == null) {
            return;
        }
        // The dialog message inserts the language name into the set_watch_language_tip format
        // string.
        ConfirmNoTitleDialog.create()
                .setMessageText(String.format(getStr(StringRes.set_watch_language_tip), language.getName()))
                .setSingleButton(false)
                .setOnSubmitListener(new ConfirmNoTitleDialog.SubmitOnclickListener() {
                    @Override
                    public void onSubmit() {
                        //persist to watch
                        SettingWatchLanguageActivity.startForResult(WatchLanguageActivity.this, language, SETTING_REQUEST_CODE);
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void initData() {
        setTitle(StringRes.watch_language);
        // Adds the dashed-line row decoration once, since initData sets up the list before data
        // arrives.
        mBinding.languageListView.addItemDecoration(
                new RecyclerViewDefaultDecoration(DrawableIds.shape_bg_dash_line));
        mBinding.languageListView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.languageListView.setAdapter(adapter);

        // The list is requested before the observer is attached; each emitted list replaces mData
        // and redraws all rows.
        mVm.getWatchLanguageList();
        mVm.mLanguageList.observe(this, new Observer<List<WatchLanguage>>() {
            @Override
            public void onChanged(List<WatchLanguage> watchLanguages) {
                mData.clear();
                mData.addAll(watchLanguages);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the language update screen are handled; other request codes are left
        // to the super call.
        if (requestCode == SETTING_REQUEST_CODE) {
            if (resultCode == RESULT_OK && data != null) {
                WatchLanguage language = (WatchLanguage) data.getSerializableExtra("language");
                // A result without a language or with an empty code is ignored, leaving WatchPrefs
                // and the check mark unchanged.
                if (language != null && !TextUtils.isEmpty(language.getCode())) {
                    Logger.info("WatchLanguageActivity", "language is " + language.getCode());
                    mLanguage = language.getCode();
                    // The stored name is what contentConvert and onItemClick compare against, so
                    // this is what moves the mark to the new row.
                    WatchPrefs.setWatchLanguage(language.getName());
                    WatchPrefs.setWatchLastLanguage(language.getCode());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the super call finishes the activity, so the caller receives
        // it.
        setResult();
        super.onBackPressed();
    }

    @Override
    public void onClickLeft() {
        setResult();
        super.onClickLeft();
    }

    @Nullable
    @Override
    public WatchLanguageVm getViewModel() {
        // Creates a new view model bound to this activity each time the base class asks for one.
        return new WatchLanguageVm(this);
    }

    @Override
    public ActivityWatchLanguageBinding getmBinding() {
        // Assigns the field as well as returning it, so initData can use mBinding.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.activity_watch_language, null, false);
        return mBinding;
    }
}
