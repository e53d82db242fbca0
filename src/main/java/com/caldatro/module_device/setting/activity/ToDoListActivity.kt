package com.caldatro.module_device.setting.activity

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateFormatter
import app.resources.device.ColorIds
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.StringResources
import app.todo.sort.comparator
import app.binding.ViewBindingHelper
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.databinding.DeviceToDoActivityBinding
import com.caldatro.module_device.entity.ToDoBean
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.entity.isSame
import com.caldatro.module_device.setting.adapter.DeviceToDoAdapter
import com.caldatro.module_device.setting.viewmodel.ToDoListViewModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * description 手表待办列表
 */
class ToDoListActivity : BleStateActivity(LayoutIds.device_to_do_activity) {

    /**
     * Each group label pairs the localized heading with a numeric group code; groups are matched
     * by comparing the whole Pair, so both the text and the code must agree.
     */
    private lateinit var outDateTypeName: Pair<String, Int>
    private lateinit var todayTypeName: Pair<String, Int>
    private lateinit var futureTypeName: Pair<String, Int>

    /**
     * Binding is created through ViewBindingHelper with an empty callback, and all view access in
     * this class goes through mBinder.
     */
    private val mBinder: DeviceToDoActivityBinding by ViewBindingHelper.viewBindingActivity(
        this,
        emptyVbCallback(),
        ToDoListActivitySpecialInlinedViewBindingActivityDefaultClosure()
    )

    private val mViewModel: ToDoListViewModel by viewModels()

    private val mAdapter: DeviceToDoAdapter by lazy { DeviceToDoAdapter() }

    private var clickParentPos = 0
    private var clickChildPos = 0

    /** 原始数据 */
    private var mMultipleTodoList: List<ToDoBean> = ArrayList()

    //所有已完成项+过期项+今日项+未来项，所有项均在同一父数据类型List<ToDoBean>集合对象
    private var mDeleteMultipleTodoList: MutableList<ToDoBean> = ArrayList()

    /**
     * True while the multi-select delete mode is shown; notifyDeleteButtonStyle does nothing while
     * it is false.
     */
    private var isEdit = false

    //是否首次进入界面
    private var isFirstInit = true

    //已选中todo数量
    private var checkedToDoCount: Int = 0

    //所有子项总数量
    private var childToDoBeanCount: Int = 0


    companion object {

        //新建待办时的父项标记
        private const val TODO_TODAY_TYPE = 1

        private const val REQUEST_TODO_CODE = 1001

        const val TAG = "ToDoListActivity"

        /**
         * Opens the list with no extras; the items are loaded from the watch once the screen
         * initializes.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ToDoListActivity::class.java))
        }
    }

    /**
     * Views and adapter are set up first, then the group labels, then listeners, and only then the
     * observer that starts the sync from the watch.
     */
    override fun init() {
        super.init()
        initView()
        initData()
        initListener()
        initObserver()
    }

    /**
     * The codes 0, 1 and 2 match the type values given to child items filed into these groups by
     * the checkbox listener.
     */
    private fun initData() {
        //过期分组类型值为0
        outDateTypeName = Pair(getString(StringResources.device_todo_out_of_date), 0)
        //今日分组类型值为1
        todayTypeName = Pair(getString(StringResources.device_todo_today), 1)
        //未来分组类型值为2
        futureTypeName = Pair(getString(StringResources.device_todo_future), 2)

    }

    /**
     * 将原始数据深拷贝到删除列表中，并对每组子项重新排序
     */
    private fun deepCopyOriginList() {
        // Each child is copied with its original creation time kept, so edits to the copy do not
        // touch the objects held by the adapter; groups whose child list is empty are left out, so
        // the copy can have fewer groups than the raw list.
        val mCopyTodoBeanList = ArrayList<ToDoBean>()

        for (toDoBeanAllChildList in mMultipleTodoList) {
            val toDoChildBeanList = toDoBeanAllChildList.list
            val mCopyToDoChildBeanList: MutableList<ToDoChildBean> = ArrayList()
            if (toDoChildBeanList != null) {
                if (toDoChildBeanList.isNotEmpty()) {
                    for (toDoChildBean in toDoChildBeanList) {
                        mCopyToDoChildBeanList.add(deepCopy(false, toDoChildBean))
                    }
                }
            }
            if (toDoChildBeanList.isNotEmpty()) {
                mCopyTodoBeanList.add(ToDoBean(
                    toDoBeanAllChildList.typeName,
                    mCopyToDoChildBeanList
                ))
            }
        }

        // Children are re-sorted with the shared comparator, the same ordering the other edit
        // paths restore after inserting.
        for (toDoBean in mCopyTodoBeanList) {
            toDoBean.list.sortWith(comparator)
        }

        // The previous copy is discarded, so each new emission from the view model starts edits
        // from the received data.
        mDeleteMultipleTodoList = mCopyTodoBeanList
    }

    /**
     * Switches between the empty placeholder and the list; when there is data, the adapter's
     * readOnly flag decides whether the edit header with its cancel button or the normal title
     * with edit and add buttons is shown, and the background changes from white to grey.
     */
    private fun showEmptyView() {
        if (mMultipleTodoList.isEmpty()) {
            mBinder.includeTitle.titleLayout.visibility = View.VISIBLE
            mBinder.todoEditTitle.root.visibility = View.GONE
            mBinder.editTodoCancel.visibility = View.GONE
            mBinder.includeTitle.titleText.visibility = View.VISIBLE
            mBinder.llRecycle.visibility = View.GONE
            mBinder.recyclerView.visibility = View.GONE
            mBinder.layoutEmptyToDo.root.visibility = View.VISIBLE
            mBinder.rootLayout.setBackgroundColor(getColor(ColorIds.white))
            mBinder.llDeleteToDo.visibility = View.GONE
            //为空时退出编辑状态
            mAdapter.readOnly = false
        } else {
            //编辑状态
            if (mAdapter.readOnly) {
                mBinder.includeTitle.titleLayout.visibility = View.GONE
                mBinder.todoEditTitle.root.visibility = View.VISIBLE
                //关闭编辑按钮和添加按钮，显示编辑状态取消按钮
                mBinder.modifyTodo.visibility = View.GONE
                mBinder.addTodo.visibility = View.GONE
                mBinder.editTodoCancel.visibility = View.VISIBLE
            } else {
                mBinder.includeTitle.titleLayout.visibility = View.VISIBLE
                mBinder.todoEditTitle.root.visibility = View.GONE
                mBinder.modifyTodo.visibility = View.VISIBLE
                mBinder.addTodo.visibility = View.VISIBLE
                mBinder.editTodoCancel.visibility = View.GONE
            }
            mBinder.llRecycle.visibility = View.VISIBLE
            mBinder.recyclerView.visibility = View.VISIBLE
            mBinder.layoutEmptyToDo.root.visibility = View.GONE
            mBinder.rootLayout.setBackgroundColor(getColor(ColorIds.color_F2F3F5))
        }
    }

    /**
     * 日历未来项是否加上重复TODO的实例
     */
    private fun addBeanToFutureType(futurePos: Int, newToDoBean: ToDoChildBean) {
        // futurePos is the index of the future group in mDeleteMultipleTodoList, or -1 when none
        // exists; in that case a one-item future group is appended unsorted, and the caller
        // reorders the groups afterwards.
        if (futurePos != -1) {
            var needAddFutureProject = true
            for (value in mDeleteMultipleTodoList[futurePos].list) {
                // Any existing entry that isSame reports as equal blocks the insert, so the same
                // next occurrence is not listed twice; the group is sorted either way.
                if (value.isSame(newToDoBean)) {
                    needAddFutureProject = false
                    break
                }
            }
            if (needAddFutureProject) {
                mDeleteMultipleTodoList[futurePos].list.add(newToDoBean)
            }
            mDeleteMultipleTodoList[futurePos].list.sortWith(comparator)
        } else {
            val addNewFutureTodoArray = ArrayList<ToDoChildBean>().apply { add(newToDoBean) }
            val addNewFutureTodoBean = ToDoBean(futureTypeName, addNewFutureTodoArray)
            mDeleteMultipleTodoList.add(addNewFutureTodoBean)
        }
    }

    /**
     * 深拷贝，needInitCreateTimeStamp为true时重新生成创建时间
     */
    private fun deepCopy(needInitCreateTimeStamp: Boolean = true, sourceBean: ToDoChildBean): ToDoChildBean {

        // Starts from a fresh default item from createNewToDo and overwrites every field listed
        // here; only the creation timestamp differs, being kept or set to now.
        val copyBean: ToDoChildBean = createNewToDo()

        copyBean.title = sourceBean.title
        copyBean.remark = sourceBean.remark
        copyBean.timestamps = sourceBean.timestamps
        copyBean.year = sourceBean.year
        copyBean.month = sourceBean.month
        copyBean.day = sourceBean.day
        copyBean.hour = sourceBean.hour
        copyBean.minute = sourceBean.minute
        copyBean.type = sourceBean.type
        copyBean.repeatType = sourceBean.repeatType
        copyBean.repeatWeekDayMulti = sourceBean.repeatWeekDayMulti
        copyBean.repeatWeekDaySingle = sourceBean.repeatWeekDaySingle
        copyBean.checkboxState = sourceBean.checkboxState
        // Converts the current local time to epoch milliseconds and divides by 1000 with integer
        // division, so the fraction is dropped: 12,999 ms becomes 12 s.
        copyBean.createTimeStamps = if (needInitCreateTimeStamp) {
            LocalDateTime.now().atZone(
                ZoneId.systemDefault()
            ).toInstant().toEpochMilli() / 1000
        } else sourceBean.createTimeStamps

        return copyBean
    }

    /**
     * Takes today's date from DateFormatter.currentTime() by keeping the text before the first
     * space and splitting it on '-', so it relies on that string starting with year-month-day; the
     * other constructor arguments are fixed defaults.
     */
    private fun createNewToDo(): ToDoChildBean {
        val time: String = DateFormatter.currentTime()
        val todoTimeArray = time.split(" ")[0].split("-")
        return ToDoChildBean(
            "",
            "",
            0,
            todoTimeArray[0].toInt(),
            todoTimeArray[1].toInt(),
            todoTimeArray[2].toInt(),
            24,
            0,
            1,
            0,
            0,
            0,
            false,
            0
        )
    }

    /**
     * Wires all click and checkbox callbacks; they store clickParentPos and clickChildPos, which
     * the delete dialog and onActivityResult read later.
     */
    private fun initListener() {
        //退出ActivityFinish
        mBinder.includeTitle.titleImage.setOnClickListener {
            // The watch is told the screen is closing before finish, as onBackPressed also does.
            mViewModel.notifyWatchExit()
            finish()
        }

        //进入编辑状态
        mBinder.modifyTodo.setOnClickListener {
            // Entering edit mode clears every checkbox in the raw list and recounts, which also
            // zeroes the selected count.
            if (mMultipleTodoList.isEmpty()) return@setOnClickListener

            isEdit = true
            mBinder.includeTitle.titleLayout.visibility = View.GONE
            mBinder.todoEditTitle.root.visibility = View.VISIBLE
            mBinder.modifyTodo.visibility = View.GONE
            mBinder.addTodo.visibility = View.GONE
            mBinder.editTodoCancel.visibility = View.VISIBLE
            mBinder.llDeleteToDo.visibility = View.VISIBLE
            mBinder.todoEditTitle.titleCheckbox.isChecked = false
            resetDataCheckboxState()
            calculateListNum()
            // readOnly true is what the adapter and showEmptyView treat as edit mode.
            mAdapter.readOnly = true
            mAdapter.notifyDataSetChanged()
        }

        // The parent index is found by searching the raw list for the tapped child, first match
        // wins; that index is then used on mDeleteMultipleTodoList in the delete dialog.
        mAdapter.childClickListener = { data, position ->
            clickChildPos = position
            for (i in mMultipleTodoList.indices) {
                if (mMultipleTodoList[i].list.indexOf(data) != -1) {
                    clickParentPos = i
                    break
                }
            }
            // 弹出 确定要删除待办？
            showDelItemConfirmDialog()
        }
        // Here data is a whole group; the last raw group with an equal typeName supplies
        // clickParentPos, and position becomes clickChildPos so onActivityResult can replace that
        // entry in the copy.
        mAdapter.itemClickListener = { data, position ->
            clickChildPos = position
            for (i in mMultipleTodoList.indices) {
                if (mMultipleTodoList[i].typeName == data.typeName) {
                    clickParentPos = i
                }
            }
            // 跳转到编辑页面
            ToDoAddActivity.start(this, data.list[position], REQUEST_TODO_CODE, false)
        }

        //取消后恢复
        mBinder.editTodoCancel.setOnClickListener {
            // Leaving edit mode only hides the controls and sets readOnly back; checkbox flags set
            // during selection stay until edit mode is entered again.
            isEdit = false
            mBinder.includeTitle.titleLayout.visibility = View.VISIBLE
            mBinder.todoEditTitle.root.visibility = View.GONE
            mBinder.modifyTodo.visibility = View.VISIBLE
            mBinder.addTodo.visibility = View.VISIBLE
            mBinder.editTodoCancel.visibility = View.GONE
            mBinder.llDeleteToDo.visibility = View.GONE
            mAdapter.readOnly = false
            mAdapter.notifyDataSetChanged()
        }

        // The add button and the empty-state button share one path, which checks the item limit
        // first.
        mBinder.addTodo.setOnClickListener {
            newToDoAndJump()
        }

        mBinder.layoutEmptyToDo.tvAddAlarm.setOnClickListener {
            newToDoAndJump()
        }

        //全选按钮监听
        mBinder.todoEditTitle.titleCheckbox.setOnClickListener {
            //全选按钮
            val isAllChecked = mBinder.todoEditTitle.titleCheckbox.isChecked
            //过期项 今日项 未来项
            if (mDeleteMultipleTodoList.isNotEmpty()) {
                // The same index is used on mDeleteMultipleTodoList and mMultipleTodoList, so this
                // loop expects both lists to hold the same groups in the same order; flags are set
                // on both so the adapter shows the change and the delete step sees it.
                for (origiAllTodoType in (mDeleteMultipleTodoList.size - 1) downTo 0) {
                    for (origiFutureTodoProject in mMultipleTodoList[origiAllTodoType].list) {
                        origiFutureTodoProject.checkboxState = isAllChecked
                    }

                    //过期项 今日项 未来项
                    for (deleteFutureTodoProject in mDeleteMultipleTodoList[origiAllTodoType].list) {
                        deleteFutureTodoProject.checkboxState = isAllChecked
                    }
                }

                //重置已选数量
                checkedToDoCount = if (isAllChecked) childToDoBeanCount else 0

                notifyDeleteButtonStyle()
                mAdapter.notifyDataSetChanged()
            }
        }

        //编辑列表删除按钮
        mBinder.buttonDelete.setOnClickListener {
            // With every item selected the whole list is cleared after confirmation; otherwise
            // checked children are removed from the copy, walking groups from last to first so
            // removing an emptied group does not shift groups still to be visited.
            if (checkedToDoCount == childToDoBeanCount) {
                showDelAllConfirmDialog()
            } else {
                for (deleteFutureIndex in (mDeleteMultipleTodoList.size - 1) downTo 0) {
                    val toDoIterator = mDeleteMultipleTodoList[deleteFutureIndex].list.iterator()
                    while (toDoIterator.hasNext()) {
                        val toDoItem = toDoIterator.next()
                        if (toDoItem.checkboxState) { //被勾选的项需要删除
                            toDoIterator.remove()
                        }
                    }
                    if (mDeleteMultipleTodoList[deleteFutureIndex].list.isEmpty()) {
                        mDeleteMultipleTodoList.removeAt(deleteFutureIndex)
                    }
                }
                // The second argument true is passed on every delete path, here and in both
                // dialogs, while completion changes and editor results call without it.
                mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
            }
        }

        //整理所有类型TodoList，过期项 今日项 未来项 已完成
        //checkbox监听
        mAdapter.childCheckListener = childCheck@{ data, position ->
            clickChildPos = position
            // Returned to the adapter: true after a handled change, false only when the limit
            // check rejects the toggle.
            var isDeleteAll = false
            // No break here, so the last raw group containing an equal child is chosen.
            for (i in mMultipleTodoList.indices) {
                if (mMultipleTodoList[i].list.indexOf(data) != -1) {
                    clickParentPos = i
                }
            }
            // In edit mode the checkbox only marks items for deletion: the flag is mirrored onto
            // the copy at the same indices, the selected count moves by one, and the header
            // checkbox is checked only when that count equals the total.
            if (mAdapter.readOnly) {
                mDeleteMultipleTodoList[clickParentPos].list[clickChildPos].checkboxState = data.checkboxState
                if (data.checkboxState) {
                    checkedToDoCount++
                } else {
                    checkedToDoCount--
                }
                notifyDeleteButtonStyle()
                mBinder.todoEditTitle.titleCheckbox.isChecked = checkedToDoCount == childToDoBeanCount
                isDeleteAll = true
            } else {
                // Outside edit mode the checkbox toggles completion; the total is recounted first,
                // and if it is already above MAX_TODO_COUNT the toggle is undone on the item and
                // nothing is sent.
                calculateListNum()
                //若待办总数超过最大容量，直接返回
                if (childToDoBeanCount > mViewModel.MAX_TODO_COUNT) {
                    showOutOfMaxTodoTipDialog()
                    data.checkboxState = !data.checkboxState
                    return@childCheck isDeleteAll
                }
                // An unticked item leaves its current group (the whole group goes if it was the
                // only child) and a copy with a new creation time is filed again by its due time.
                if (!data.checkboxState) {
                    val lastTodoViewType: Pair<String, Int>
                    // 将子项从当前列表中移除
                    if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                        mDeleteMultipleTodoList.removeAt(clickParentPos)
                    } else {
                        mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
                    }
                    // 创建一个新的TodoBean并标记其状态和类型，等待添加到对应分组中
                    val newToDoBean = deepCopy(sourceBean = data)
                    newToDoBean.checkboxState = false
                    // Today's 00:00:00 and 23:59:59 are the bounds of the today group.
                    val currentDate = LocalDateTime.now()
                    val todayFinishDateJudgeTime =
                        LocalDateTime.of(currentDate.year, currentDate.monthValue, currentDate.dayOfMonth, 23, 59, 59)
                    val outOfDateJudgeTime =
                        LocalDateTime.of(currentDate.year, currentDate.monthValue, currentDate.dayOfMonth, 0, 0, 0)
                    // Hour 24 with minute 0 is treated as an item with no time of day and judged
                    // at 23:59:59 of its date: before today's midnight means outdated, exactly
                    // today's last second means today, anything else means future.
                    if (newToDoBean.hour == 24 && newToDoBean.minute == 0) {
                        val newToDoEndTimeJudge =
                            LocalDateTime.of(newToDoBean.year, newToDoBean.month, newToDoBean.day, 23, 59, 59)
                        when {
                            newToDoEndTimeJudge.isBefore(outOfDateJudgeTime) -> {
                                //新获得过期列表
                                lastTodoViewType = outDateTypeName
                                newToDoBean.type = 0
                            }
                            newToDoEndTimeJudge.isEqual(todayFinishDateJudgeTime) -> {
                                //新获得当日列表
                                lastTodoViewType = todayTypeName
                                newToDoBean.type = 1
                            }
                            else -> {
                                //其余情况都是未来日
                                //新获得未来列表
                                lastTodoViewType = futureTypeName
                                newToDoBean.type = 2
                            }
                        }
                    } else {
                        // Timed items are judged at second 59 of their minute; 09:30 today becomes
                        // 09:30:59, which is neither before 00:00:00 nor after 23:59:59, so it
                        // goes to today even if that time has passed.
                        val newToDoEndTimeJudge = LocalDateTime.of(
                            newToDoBean.year, newToDoBean.month, newToDoBean.day,
                            newToDoBean.hour, newToDoBean.minute, 59
                        )
                        when {
                            newToDoEndTimeJudge.isBefore(outOfDateJudgeTime) -> {
                                //新获得过期列表
                                lastTodoViewType = outDateTypeName
                                newToDoBean.type = 0
                            }
                            newToDoEndTimeJudge.isAfter(todayFinishDateJudgeTime) -> {
                                //新获得未来列表
                                lastTodoViewType = futureTypeName
                                newToDoBean.type = 2
                            }
                            else -> {
                                //新获得当日列表
                                lastTodoViewType = todayTypeName
                                newToDoBean.type = 1
                            }
                        }
                    }

                    // Matching uses the full label Pair and the loop has no break, so every group
                    // with that label receives the item; with no match a one-item group is
                    // appended and placed by the group sort below.
                    var repeat = false
                    for (i in mDeleteMultipleTodoList.indices) {
                        val mLastToDoBean = mDeleteMultipleTodoList[i]
                        if (lastTodoViewType == mLastToDoBean.typeName) {
                            mDeleteMultipleTodoList[i].list.add(newToDoBean)
                            mDeleteMultipleTodoList[i].list.sortWith(comparator)
                            repeat = true
                        }
                    }
                    if (!repeat) {
                        val typeArray = ArrayList<ToDoChildBean>()
                        typeArray.add(newToDoBean)
                        val newTodoBean = ToDoBean(lastTodoViewType, typeArray)
                        mDeleteMultipleTodoList.add(newTodoBean)
                    }
                } else {
                    //子项勾选后加入已完成分组
                    val newFinishTodoBean = deepCopy(sourceBean = data)
                    newFinishTodoBean.checkboxState = false
                    //完成状态
                    newFinishTodoBean.type = 3
                    //新完成项不再重复
                    newFinishTodoBean.repeatType = 0
                    //所有已完成项共同的typeName
                    val finishTypeName = getString(StringResources.device_todo_finished)

                    var repeat = false

                    // 查找是否存在相同typeName的集合
                    var existingGroupIndex = -1

                    for (i in mDeleteMultipleTodoList.indices) {
                        if (mDeleteMultipleTodoList[i].typeName.first == finishTypeName) {
                            repeat = true
                            // 找到相同的typeName，记录下标并跳出循环
                            existingGroupIndex = i
                            break
                        }
                    }

                    // When no finished group exists, one is created only if the total is below the
                    // limit, or exactly at it for a non-repeating item (&& binds before ||); a
                    // repeating item at the limit keeps no finished copy, though the original is
                    // still removed and its next occurrence added.
                    if (repeat) {
                        // 当前待办数量已经达到上限
                        if (childToDoBeanCount == mViewModel.MAX_TODO_COUNT) {
                            // Only at exactly MAX_TODO_COUNT and only for repeating items:
                            // dropping one finished entry, adding the finished copy, removing the
                            // original and adding the next occurrence leaves the total unchanged.
                            if (data.repeatType != 0) {
                                //周期性任务会再生成下一周期，因此移除已完成分组的最后一项
                                mDeleteMultipleTodoList[existingGroupIndex].list.removeLast()
                            }
                        }

                        // 将新的完成项添加到集合列表中
                        mDeleteMultipleTodoList[existingGroupIndex].list.add(newFinishTodoBean)
                        //按创建时间降序排序
                        val finishList = mDeleteMultipleTodoList[existingGroupIndex].list
                        if (finishList.size > 1) {
                            // Newest creation time comes first, and the item just finished has
                            // just been given the current time.
                            finishList.sortWith(ToDoChildCreateTimeDescOrderComparator<ToDoChildBean>())
                        }
                    } else {
                        //尚无已完成分组时新建
                        if (childToDoBeanCount < mViewModel.MAX_TODO_COUNT || childToDoBeanCount == mViewModel.MAX_TODO_COUNT
                            && data.repeatType == 0
                        ) {
                            val finishTodoArray = ArrayList<ToDoChildBean>()
                            finishTodoArray.add(newFinishTodoBean)
                            if (finishTodoArray.size > 1) {
                                finishTodoArray.sortWith(ToDoChildCreateTimeDescComparator<ToDoChildBean>())
                            }
                            val finishTodoBean = ToDoBean(Pair(finishTypeName, 4), finishTodoArray)
                            mDeleteMultipleTodoList.add(finishTodoBean)
                        }
                    }
                    // The original is removed after its finished copy is placed; a new finished
                    // group is appended at the end, so clickParentPos still points at the
                    // original's group.
                    if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                        mDeleteMultipleTodoList.removeAt(clickParentPos)
                    } else {
                        mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
                    }
                    val repeatTimeTagCalendar = LocalDateTime.now()
                    // Only today or future items that repeat get a next occurrence; outdated items
                    // of type 0 do not.
                    if (data.type == 1 || data.type == 2) {
                        //若勾选的项是重复的，则需要把下一周期的项目加入到未来列表中
                        if (data.repeatType != 0) {
                            var futurePos = -1
                            for (i in mDeleteMultipleTodoList.indices) {
                                val futureTodoBean = mDeleteMultipleTodoList[i]
                                if (futureTypeName == futureTodoBean.typeName) {
                                    futurePos = i
                                }
                            }
                            // timestamps is held in seconds, hence the multiplication by 1000; its
                            // day of month in the device time zone is used below to restore
                            // month-end days that plusMonths or plusYears shortened.
                            val selectCalendar = Calendar.getInstance()
                            //转化为ms
                            selectCalendar.timeInMillis = data.timestamps * 1000
                            val foundCurrentCalendar = selectCalendar[Calendar.DAY_OF_MONTH]
                            // 创建一个表示初始日期的 LocalDate 对象
                            val startDate = LocalDate.of(data.year, data.month, data.day)

                            // 根据不同的 repeatType 计算下一个日期
                            val nextDate = when (data.repeatType) {
                                1 -> startDate.plusDays(1) // 按天循环
                                2 -> startDate.plusWeeks(1) // 按周循环
                                3 -> startDate.plusMonths(1) // 按月循环
                                5 -> startDate.plusYears(1) // 按年循环
                                else -> {
                                    // 其他重复类型由ViewModel计算间隔天数
                                    startDate.plusDays(mViewModel.calculateDaysDifference(data).toLong())
                                }
                            }

                            // The copy keeps the original creation time and repeat settings; for
                            // monthly and yearly repeats the day is raised to the timestamp's day
                            // when that is larger, capped at the month length: day 28 stored,
                            // timestamp day 31, next month of 31 days gives 31, of 30 days gives
                            // 30.
                            val newRepeatProject = deepCopy(false, data).apply {
                                checkboxState = false
                                year = nextDate.year
                                month = nextDate.monthValue
                                day = if ((data.repeatType == 3 || data.repeatType == 5) && foundCurrentCalendar > day) {
                                    minOf(foundCurrentCalendar, nextDate.lengthOfMonth())
                                } else {
                                    nextDate.dayOfMonth // 否则使用计算出的 dayOfMonth
                                }
                                type = 2
                            }
                            addBeanToFutureType(futurePos, newRepeatProject)

                        }

                    }
                }
                if (mDeleteMultipleTodoList.isNotEmpty() && mDeleteMultipleTodoList.size > 1) {
                    mDeleteMultipleTodoList.sortWith(ToDoBeanTypeComparator<ToDoBean>())
                }
                mViewModel.setToDoListToWatch(mDeleteMultipleTodoList)
                isDeleteAll = true
            }
            isDeleteAll
        }
    }

    private fun initObserver() {
        // Each emission replaces the raw list and rebuilds the copy; the adapter gets the new list
        // only when it is non-empty, and showEmptyView hides the list otherwise.
        mViewModel.toDoListLiveData.observe(this) {
            mMultipleTodoList = it
            deepCopyOriginList()
            if (it.isNotEmpty()) {
                // The adapter receives the same list object held in mMultipleTodoList, so checkbox
                // flags set on raw items are what it displays.
                mAdapter.setNewInstance(mMultipleTodoList as MutableList<ToDoBean>?)
            }
            calculateListNum()
            notifyDeleteButtonStyle()
            showEmptyView()
        }
        LogUtil.log(TAG, "syncTodoListFromWatch 发起同步")
        // The observer is registered before the sync request, so the result of the request reaches
        // it.
        mViewModel.syncTodoListFromWatch()
    }

    private fun initView() {
        setDoubleClickEnable(false)
        mBinder.includeTitle.titleText.text = getString(StringResources.device_todo)
        mBinder.includeTitle.titleText.visibility = View.VISIBLE
        // Exceptions thrown while laying out children are caught and ignored rather than
        // propagated.
        mBinder.recyclerView.layoutManager = object : LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                try {
                    super.onLayoutChildren(recycler, state)
                } catch (e: Exception) {
                }
            }
        }
        mBinder.recyclerView.adapter = mAdapter

        // editMode follows whether Bluetooth is enabled at start; bleStateChange updates it
        // afterwards.
        mAdapter.editMode = BluetoothAdapter.getDefaultAdapter().isEnabled
    }

    /**
     * Counts children of the copy only, not of the raw list, and always zeroes checkedToDoCount,
     * which entering edit mode relies on.
     */
    private fun calculateListNum() {
        //重置数量
        checkedToDoCount = 0
        childToDoBeanCount = 0
        if (mDeleteMultipleTodoList.isNotEmpty()) {
            for (origiAllTodoType in (mDeleteMultipleTodoList.size - 1) downTo 0) {
                val size = mDeleteMultipleTodoList[origiAllTodoType].list.size
                childToDoBeanCount += size
            }
        }
    }

    private fun newToDoAndJump() {
        calculateListNum()
        //若待办总数达到最大容量，直接返回
        if (childToDoBeanCount >= mViewModel.MAX_TODO_COUNT) {
            showOutOfMaxTodoTipDialog()
            return
        }
        val todayCalendarTimeArray = createNewToDo()
        clickParentPos = TODO_TODAY_TYPE
        clickChildPos = -1
        ToDoAddActivity.start(
            this, todayCalendarTimeArray, REQUEST_TODO_CODE, true
        )
    }

    /**
     * Grey and not clickable with nothing selected, red and clickable otherwise; outside edit mode
     * the button is left as it is.
     */
    private fun notifyDeleteButtonStyle() {
        if (!isEdit) return
        val deleteButton = mBinder.buttonDelete
        if (checkedToDoCount <= 0) {
            deleteButton.background = getDrawable(DrawableIds.shape_corners32_f2f3f5)
            deleteButton.setTextColor(getColor(ColorIds.color_c0c0c0))
            deleteButton.isClickable = false
        } else {
            deleteButton.setTextColor(getColor(ColorIds.white))
            deleteButton.background = getDrawable(DrawableIds.shape_corners32_e32e27)
            deleteButton.isClickable = true
        }
    }

    /**
     * Clears flags on the raw list only; the copy is not touched here.
     */
    private fun resetDataCheckboxState() {
        if (mMultipleTodoList.isNotEmpty()) {
            for (item in mMultipleTodoList) {
                for (toDoBean in item.list) {
                    toDoBean.checkboxState = false
                }
            }
        }
    }

    /**
     * 全部删除所有类型TodoList
     */
    private fun showDelAllConfirmDialog() {
        // Clears the copy and sends the empty list with the delete flag.
        CommonDialog.Builder(this).setMessage(StringResources.device_delete_todo_list_warn).setPositiveListener {
            mDeleteMultipleTodoList.clear()
            mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
        }.build().show()
    }

    /**
     * 单独删除单个TodoList
     */
    private fun showDelItemConfirmDialog() {
        // Uses the indices stored by childClickListener; removing the last child of a group
        // removes the whole group.
        CommonDialog.Builder(this)
            .setMessage(getString(StringResources.device_delete_todo_tip))
            .setPositiveListener {
                if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                    mDeleteMultipleTodoList.removeAt(clickParentPos)
                } else {
                    mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
                }
                mViewModel.setToDoListToWatch(mDeleteMultipleTodoList, true)
            }.build().show()
    }

    /**
     * 待办数量达到上限时的提示信息
     */
    private fun showOutOfMaxTodoTipDialog() {
        // The message is formatted with MAX_TODO_COUNT; the dialog has a single confirm button and
        // no action on press.
        CommonDialog.Builder(this)
            .setMessage(String.format(getString(StringResources.device_todo_max_tips), mViewModel.MAX_TODO_COUNT))
            .setSinglePositiveButton(true)
            .setPositiveText(getString(StringResources.common_device_bound_dialog_button))
            .build().show()
    }

    /**
     * editMode is updated only while there is data; with an empty list the flag keeps its previous
     * value.
     */
    override fun bleStateChange(isOn: Boolean) {
        super.bleStateChange(isOn)
        if (mMultipleTodoList.isNotEmpty()) {
            mAdapter.editMode = isOn
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun getBleErrorView(): View? {
        return mBinder.includeBleError
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            //新增的项目映射总TodoList中对应的父项
            val replaceUpdateTodo: ToDoChildBean? = data.getParcelableExtra<ToDoChildBean>("todo")
            if (replaceUpdateTodo != null) {
                // A new item is filed by due time as future or today only, so one due before today
                // still goes to the today group here.
                val lastTodoViewType: Pair<String, Int>?
                if (clickParentPos == TODO_TODAY_TYPE && clickChildPos == -1) {
                    //新建的Todo加入到删除列表中
                    val currentDate = LocalDate.now()
                    //今天最后一秒的时间
                    val currentDateTime = LocalDateTime.of(
                        currentDate.year, currentDate.monthValue, currentDate.dayOfMonth, 23, 59, 59
                    )
                    // Same hour-24 and end-of-minute rules as in the checkbox listener.
                    val newToDoEndTimeJudge =
                        if (replaceUpdateTodo.hour == 24 && replaceUpdateTodo.minute == 0) {
                            LocalDateTime.of(
                                replaceUpdateTodo.year, replaceUpdateTodo.month, replaceUpdateTodo.day,
                                23, 59, 59
                            )
                        } else {
                            LocalDateTime.of(
                                replaceUpdateTodo.year, replaceUpdateTodo.month, replaceUpdateTodo.day, replaceUpdateTodo.hour,
                                replaceUpdateTodo.minute, 59
                            )
                        }
                    if (newToDoEndTimeJudge.isAfter(currentDateTime)) {
                        //新获得未来列表
                        lastTodoViewType = futureTypeName
                        replaceUpdateTodo.type = 2
                    } else {
                        //新获得当日列表
                        lastTodoViewType = todayTypeName
                        replaceUpdateTodo.type = 1
                    }

                    val typeArray = ArrayList<ToDoChildBean>()
                    typeArray.add(replaceUpdateTodo)
                    val newTodoBean = ToDoBean(lastTodoViewType, typeArray)
                    if (mDeleteMultipleTodoList.isEmpty()) {
                        mDeleteMultipleTodoList.add(newTodoBean)
                    } else {
                        var repeat = false
                        var deleteListParentlPosition = -1
                        for (i in mDeleteMultipleTodoList.indices) {
                            if (mDeleteMultipleTodoList[i].typeName == lastTodoViewType) {
                                repeat = true
                                deleteListParentlPosition = i
                                break
                            }
                        }
                        if (repeat) {
                            mDeleteMultipleTodoList[deleteListParentlPosition].list.add(replaceUpdateTodo)
                            mDeleteMultipleTodoList[deleteListParentlPosition].list.sortWith(comparator)
                        } else {
                            mDeleteMultipleTodoList.add(newTodoBean)
                            if (mDeleteMultipleTodoList.isNotEmpty() && mDeleteMultipleTodoList.size > 1) {
                                mDeleteMultipleTodoList.sortWith(ToDoTypeComparator<ToDoBean>())
                            }
                        }
                    }
                } else {
                    // For an edited item of unchanged type the result replaces its old entry in
                    // place; otherwise it is removed and added to the last group whose code equals
                    // its type, or a new group is made, labelled today for type 1 and future for
                    // any other type.
                    if (mDeleteMultipleTodoList[clickParentPos].list[clickChildPos].type == replaceUpdateTodo.type) {
                        mDeleteMultipleTodoList[clickParentPos].list[clickChildPos] = replaceUpdateTodo
                        mDeleteMultipleTodoList[clickParentPos].list.sortWith(comparator)
                    } else {
                        //先移除之前位置的bean
                        if (mDeleteMultipleTodoList[clickParentPos].list.size == 1) {
                            mDeleteMultipleTodoList.removeAt(clickParentPos)
                        } else {
                            mDeleteMultipleTodoList[clickParentPos].list.removeAt(clickChildPos)
                        }

                        //再重新放入
                        val todoCheckedStateTypePairPos = mDeleteMultipleTodoList.indexOfLast { toDoBean ->
                            (toDoBean.typeName.second == replaceUpdateTodo.type)
                        }
                        if (todoCheckedStateTypePairPos == -1) {
                            val typeArray = ArrayList<ToDoChildBean>()
                            typeArray.add(replaceUpdateTodo)
                            val todoCheckedStateTypePair = if (replaceUpdateTodo.type == 1) todayTypeName else futureTypeName
                            val newTodoBean = ToDoBean(todoCheckedStateTypePair, typeArray)
                            mDeleteMultipleTodoList.add(newTodoBean)
                            if (mDeleteMultipleTodoList.isNotEmpty() && mDeleteMultipleTodoList.size > 1) {
                                mDeleteMultipleTodoList.sortWith(ToDoTypeOrderComparator<ToDoBean>())
                            }
                        } else {
                            mDeleteMultipleTodoList[todoCheckedStateTypePairPos].list.add(replaceUpdateTodo)
                            mDeleteMultipleTodoList[todoCheckedStateTypePairPos].list.sortWith(comparator)
                        }
                    }
                }
                //无论删除还是添加都需要重新让手表同步List<ToDoBean> mDeleteMultipleTodoList对象
                mViewModel.setToDoListToWatch(mDeleteMultipleTodoList)
            }
        }
    }

    /**
     * Same exit notice to the watch as the title back button.
     */
    override fun onBackPressed() {
        mViewModel.notifyWatchExit()
        super.onBackPressed()
    }
}
