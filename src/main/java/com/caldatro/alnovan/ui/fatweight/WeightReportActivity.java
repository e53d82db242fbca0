/*
 * Shows one body composition report for a user. The header holds the avatar, nickname, body shape,
 * score and weighing time, and below it is an expandable list of report entries. initData builds
 * the adapter, reads the user and an optional weight id from the intent and gives them to the view
 * model, and only then requests the report. The report's LiveData result fills the header and the
 * list in initObserver. The right header button opens the history screen for the same user, which
 * can reopen this screen for one record.
 */
package com.caldatro.alnovan.ui.fatweight;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.caldatro.alnovan.base.BaseFunActivity;
import com.caldatro.alnovan.base.BaseVmActivity;
import com.caldatro.alnovan.databinding.ActivityWeightReportBinding;
import com.caldatro.alnovan.net.HttpUrl;
import com.caldatro.alnovan.ui.fatweight.adapter.WeightReportAdapter;
import com.caldatro.alnovan.ui.fatweight.data.ShapeStandardEnum;
import com.caldatro.alnovan.ui.fatweight.data.WeightReportEntity;
import com.caldatro.alnovan.ui.fatweight.data.WeightStandardEnumKt;
import com.caldatro.alnovan.ui.fatweight.data.WeightUserInfoEntity;
import com.caldatro.alnovan.ui.fatweight.vm.WeightReportVm;

import app.image.ImageLoader2;
import app.log.DateUtils;
import app.resources2.MipmapIds;
import app.resources2.LayoutIds;
import app.resources2.StringRes;
import app.resources2.ViewIds;

import java.util.Date;

import net.cachapa.expandablelayout.ExpandableLayout;

public class WeightReportActivity extends BaseVmActivity<ActivityWeightReportBinding, WeightReportVm> {
    private WeightUserInfoEntity mCurrentUserInfo;
    private WeightReportAdapter mReportAdapter;
    private String mWeightId;

    /**
     * Opens the report of a specific record, identified by its weight id.
     */
    public static void startBy(BaseFunActivity context, WeightUserInfoEntity weightUserInfoEntity, String weightId){
        Intent intent = new Intent(context, WeightReportActivity.class);
        intent.putExtra("weightUserInfo", weightUserInfoEntity);
        intent.putExtra("weightId", weightId);
        context.startActivity(intent);
    }

    /**
     * Sends no "weightId" extra, so mWeightId ends up null and the view model decides which report
     * to load.
     */
    public static void startBy(BaseFunActivity context, WeightUserInfoEntity weightUserInfoEntity){
        Intent intent = new Intent(context, WeightReportActivity.class);
        intent.putExtra("weightUserInfo", weightUserInfoEntity);
        context.startActivity(intent);
    }

    @Override
    public void onClickView(View v) {

    }

    @Override
    public int initLayout() {
        return LayoutIds.activity_weight_report;
    }

    @Override
    public void initData() {
        super.initData();
        setTitle(getStr(StringRes.my_fat_weight_report_title));
        // An icon-only right button; tapping it calls onClickRight.
        setHeadRight("",  MipmapIds.ic_weight_history_more);
        initAdapter();
        initUserInfo();
        getWeightReport();
    }

    @Override
    public void initObserver() {
        super.initObserver();
        mViewModel.getWeightReportLiveData().observe(this, weightReportEntity -> {
            // A null report, or one without a list, is skipped entirely, so the header keeps its
            // previous values.
            if (null == weightReportEntity ||
                    weightReportEntity.getReportList() == null){
                return;
            }
            String shape = weightReportEntity.getShape();
            // A missing shape is treated as code "0"; a non-numeric shape would throw
            // NumberFormatException at parseInt below.
            if (shape == null){
                shape = "0";
            }
            int score = weightReportEntity.getBodyScore();
            // The weighing time is in seconds; multiplying by 1000L keeps the math in long, so
            // 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
            String dateText = DateUtils.formatDate(new Date(weightReportEntity.getWeighingTime() * 1000L),
                    "yyyy-MM-dd HH:mm");
            // A score of 0 is shown as "--", while 85 is shown as "85".
            String scoreValue = score == 0 ? "--" : String.valueOf(score);
            ShapeStandardEnum shapeStandardEnum = WeightStandardEnumKt.getShapeEnum(Integer.parseInt(shape));
            // Shape codes that getShapeEnum does not map give null, which is shown as "--".
            if (shapeStandardEnum != null){
                mBinding.bodyShapeValue.setText(shapeStandardEnum.getStandard());
            } else {
                mBinding.bodyShapeValue.setText("--");
            }
            mBinding.bodyScoreValue.setText(scoreValue);
            mBinding.recordDateText.setText(dateText);
            mReportAdapter.setList(weightReportEntity.getReportList());
        });
    }

    @Override
    public void onClickRight() {
        super.onClickRight();
        WeightHistoryActivity.startBy(this, mCurrentUserInfo);
    }

    private void getWeightReport(){
        mViewModel.getWeightReport();
    }

    private void initAdapter(){
        mReportAdapter = new WeightReportAdapter();
        // Rows lacking either the icon or the expandable layout ignore taps.
        mReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            ImageView expandIcon = view.findViewById(ViewIds.iv_expand_status);
            ExpandableLayout expandableLayout = view.findViewById(ViewIds.expandable_layout);
            if (null == expandableLayout || expandIcon == null){
                return;
            }
            boolean expanded = expandableLayout.isExpanded();
            if (expanded){
                expandableLayout.collapse();
            } else {
                expandableLayout.expand();
            }
            // The icon is chosen from the state before the toggle: a row that was expanded
            // collapses and gets the down arrow, and a collapsed row expands and gets the up
            // arrow.
            int expandIconId = expanded ? MipmapIds.icon_arrow_down : MipmapIds.icon_arrow_up;
            expandIcon.setImageResource(expandIconId);

        });
        mBinding.reportList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.reportList.setAdapter(mReportAdapter);
    }

    private void initUserInfo(){
        if (getIntent() != null){
            mCurrentUserInfo = getIntent().getParcelableExtra("weightUserInfo");
            mWeightId = getIntent().getStringExtra("weightId");
        }
        if (null != mCurrentUserInfo){
            if (!TextUtils.isEmpty(mCurrentUserInfo.getNickName())){
                mBinding.nickNameText.setText(mCurrentUserInfo.getNickName());
            }
            if (!TextUtils.isEmpty(mCurrentUserInfo.getAvatar())){
                String avatarUrl = mCurrentUserInfo.getAvatar();
                // Relative avatar paths are prefixed with the file base URL; values starting with
                // "http", which includes "https", are used as they are.
                if (!avatarUrl.startsWith("http")){
                    avatarUrl = HttpUrl.FILE_BASE_URL + avatarUrl;
                }
                //使用图片加载框架显示头像
                ImageLoader2.loadRounded(mBinding.avatarImage, avatarUrl);
            }
        }
        // Runs even when the intent carried no user, so the view model may receive a null user and
        // a null id.
        mViewModel.setCurrentWeightInfo(mCurrentUserInfo, mWeightId);
    }
}
