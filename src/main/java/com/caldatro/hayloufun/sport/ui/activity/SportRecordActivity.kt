/*
 * Shows a user's sport records grouped into days, with running totals, a sport-type filter and
 * paged loading through a footer. init hooks up the filter, the footer and the list, requests the
 * totals and the first page, and then observes both results. The isRefresh flag is set to true by
 * a filter choice and to false by load-more. It decides whether an incoming page replaces
 * mRecordData or is added to it, and how the empty view and the footer react. After each
 * successful non-empty page, the whole day-grouped list is rebuilt from mRecordData and passed to
 * the adapter.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.metrics.TimeUtil
import app.view.util.DistanceFormatter
import app.view.util.hideView
import app.view.util.invisibleView
import app.view.util.showView
import app.view.util.parseFloatSafe
import by.kirich1409.viewbindingdelegate.viewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.hayloufun.sport.adapter.SportRecordAdapter
import com.caldatro.hayloufun.sport.bean.SportRecordInfo
import com.caldatro.hayloufun.sport.data.SportTypeData
import com.caldatro.hayloufun.sport.ui.dialog.SportTypeFilterDialog
import com.caldatro.hayloufun.sport.viewmodel.SportRecordViewModel
import com.caldatro.lib_service.bean.SportRecordResponse
import com.scwang.smartrefresh.layout.footer.BallPulseFooter
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ActivitySportRecordBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.showToast
import java.text.SimpleDateFormat
import kotlin.comparisons.compareValues

@Route(path = "/sport/SportRecordActivity")
class SportRecordActivity :
    BaseActivity(R.layout.activity_sport_record) {
    private val mBinding: ActivitySportRecordBinding by viewBinding(ActivitySportRecordBinding::bind)
    private val mViewModel by viewModels<SportRecordViewModel>()
    lateinit var mAdapter: SportRecordAdapter
    /**
     * Filter value sent with every record request; it starts at 0 and is replaced by the type
     * chosen in the filter dialog.
     */
    var sportType = 0
    var sportTypeDialog: SportTypeFilterDialog? = null
    /**
     * Starts true, so the first page loaded by initData is treated as a fresh list rather than an
     * appended page.
     */
    var isRefresh = true
    /**
     * Holds every page loaded since the last refresh, so each regrouping includes the earlier
     * pages as well as the new one.
     */
    private var mRecordData = ArrayList<SportRecordResponse>()
    private fun initData() {
        mViewModel.getTotalData()
        // The totals request goes out at once, but the first record request runs only once the
        // activity reaches the resumed state.
        lifecycleScope.launchWhenResumed {
            mViewModel.getSportRecord(sportType)

        }
    }

    private fun initInternalObserver() {
        mViewModel.sportRecordList.observeState(this) {
            doOnSuccess {
                // On a refresh, a non-empty page clears the no-more-data state so paging can start
                // again after a filter change. An empty or null page hides the list and shows the
                // no-data layout.
                if (isRefresh) {
                    if (it != null && it.size > 0) {
                        mBinding.smartRefreshLayout.setNoMoreData(false)
                        mBinding.llSportTypeNoData.hideView()
                        mBinding.smartRefreshLayout.showView()
                        parseSportRecordData(it)
                    } else {
                        mBinding.smartRefreshLayout.invisibleView()
                        mBinding.llSportTypeNoData.showView()
                    }
                } else {
                    // On load-more, a non-empty page is merged and the footer is told it
                    // succeeded. An empty or null page puts the footer into its no-more-data
                    // state.
                    if (it != null && it.size > 0) {
                        parseSportRecordData(it)
                        mBinding.smartRefreshLayout.finishLoadMore(true)
                    } else {
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

            }
            // A failed load-more page stops the footer, so the user can load more again.
            doOnFailed { _, _ -> if (!isRefresh) mBinding.smartRefreshLayout.finishLoadMore(false) }
            doOnError { if (!isRefresh) mBinding.smartRefreshLayout.finishLoadMore(false) }

        }
        mViewModel.sportRecordTotal.observeState(this) {
            doOnSuccess {
                // Null totals hide the whole content area and show the included no-data layout in
                // its place.
                if (it != null) {
                    mBinding.tvTotalSportCal.text = DistanceFormatter.formatTwoDecimalsRounded(it.totalKcal.parseFloatSafe())
                    mBinding.tvTotalSportTimes.text = it.sportTimes.toString()
                    mBinding.tvTimeValue.text = TimeUtil.formatDuration(it.duration.toLong())
                } else {
                    mBinding.llContent.invisibleView()
                    mBinding.includeNoData.recordRootLayout.showView()
                }
            }
        }
    }

    private fun initRecycler() {
        mAdapter = SportRecordAdapter(
            ArrayList(),
            object : SportRecordAdapter.OnSportClickListener {
                override fun onClick(response: SportRecordResponse) {
                    response?.let {
                        // The record time, as a string, serves as the sport id for the detail
                        // screen, which is opened with the record open type and the record's sport
                        // type.
                        if (!TextUtils.isEmpty(it.recordTime.toString())) {
                            ARouter.getInstance().build("/sport/SportDetailActivity")
                                .withInt(
                                    SportDetailActivity.KEY_SPORT_OPEN_TYPE,
                                    SportDetailActivity.TYPE_FROM_RECORD
                                ).withString(SportDetailActivity.KEY_SPORT_ID, it.recordTime.toString())
                                .withInt(SportDetailActivity.KEY_SPORT_TYPE, it.sportType)
                                .navigation()
                        } else {
                            showToast("can't find  id")
                        }

                    }
                }

            }
        )
        mBinding.rvSportRecord.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mBinding.rvSportRecord.adapter = mAdapter

    }

    private fun initRefresh() {
        // Pull-to-refresh is turned off, so a fresh first page comes only from initData or from a
        // filter choice.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        mBinding.smartRefreshLayout.setRefreshFooter(BallPulseFooter(this))
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Cleared before the request, so the observer appends the returned page instead of
            // replacing the list.
            isRefresh = false
            mViewModel.getSportRecord(sportType, isRefresh)
        }
    }

    private fun parseSportRecordData(
        recordDatas: MutableList<SportRecordResponse>
    ) {
        // Only a refresh drops the earlier pages. A load-more page is appended to what is already
        // held.
        if (isRefresh) {
            mRecordData.clear()
        }
        mRecordData.addAll(recordDatas)
        // records grouped by their formatted day
        val timeMap: MutableMap<String, ArrayList<SportRecordResponse>> = HashMap()
        val reversedRecordList: ArrayList<SportRecordResponse> = ArrayList<SportRecordResponse>()

        // recordTime is taken as seconds and multiplied by 1000 to get milliseconds, for example
        // 1700000000 becomes 1700000000000. Records whose formatted day strings match share one
        // group, in the order they were loaded.
        for (i in mRecordData.indices) {
            val date = TimeUtils.getString(
                mRecordData[i].recordTime * 1000L,
                SimpleDateFormat(getString(R.string.sport_yyyyMMDD)),
                0L,
                1
            )
            if (timeMap.containsKey(date)) {
                timeMap[date]?.add(mRecordData[i])
            } else {
                timeMap[date] = ArrayList()
                timeMap[date]?.add(mRecordData[i])
            }
        }
        // A HashMap gives no guaranteed iteration order, so the groups are sorted afterwards.
        val dataList = ArrayList<SportRecordInfo>(timeMap.size)
        for ((date, data) in timeMap) {
            val groupData = SportRecordInfo(date, data)
            dataList.add(groupData)
        }
        // newest day first
        if (dataList.size > 1) {
            // Each day string is parsed back with the same pattern. The comparator compares o2
            // against o1, which puts later days first.
            dataList.sortWith { o1, o2 ->
                compareValues(
                    TimeUtils.getDate(
                        o2.date,
                        SimpleDateFormat(getString(R.string.sport_yyyyMMDD)),
                        0L,
                        1000
                    ),
                    TimeUtils.getDate(
                        o1.date,
                        SimpleDateFormat(getString(R.string.sport_yyyyMMDD)),
                        0L,
                        1000
                    )
                )
            }
        }
        // The adapter receives the full regrouped list each time, not just the newly loaded page.
        mAdapter.setList(dataList)

    }

    private fun showFilterDialog() {
        // The dialog is built on first use and reused for every later opening.
        if (sportTypeDialog == null)
            sportTypeDialog = SportTypeFilterDialog(this, object : SportTypeFilterDialog.OnTypeSelectLister {
                override fun onTypeSelect(type: String) {
                    // The selected type string is both the key for the label map and, through
                    // toInt, the numeric filter. A non-numeric type makes toInt throw.
                    mBinding.tvSportType.text = SportTypeData.sportMainTypeMap!![type]
                    isRefresh = true
                    sportType = type.toInt()
                    // Both the totals and the first page are reloaded for the new type. Because
                    // isRefresh is true, the returned page replaces the current list.
                    mViewModel.getTotalData(sportType)
                    mViewModel.getSportRecord(sportType)
                }

            })
        sportTypeDialog?.show()
    }

    /**
     * Observers are attached after the requests in initData have started. The list and footer are
     * set up before any result can reach them.
     */
    override fun init() {
        mBinding.tvSportType.setOnClickListener {
            showFilterDialog()
        }
        initRefresh()
        initRecycler()
        initData()
        initInternalObserver()


    }


}
