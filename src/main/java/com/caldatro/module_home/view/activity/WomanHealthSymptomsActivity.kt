/*
 * Shows a symptom checklist for one date and submits the user's choices. init reads the date, the
 * earlier symptom codes, the menstrual volume code and the select type from the intent. It then
 * asks the view model for the symptom config and starts observing it. The observer stores the
 * groups in womanSymptoBeans, marks earlier choices and hands the groups to the adapter. The save
 * button reads the isClick flags back from those same groups, so it does nothing until the config
 * has arrived.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_common.utils.showToast
import com.caldatro.module_home.R
import com.caldatro.module_home.adapter.WomanSymptomsListAdapter
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBinding
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag
import com.brarivia.lib_base.utils.launchAndCollect

import app.device.util.LocalDateConverter

import java.time.LocalDate

class WomanHealthSymptomsActivity : BaseActivity(R.layout.activity_woman_health_symptoms) {

    /**
     * The default is overwritten in init by the SELECTED_DATE extra.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    private var symptoms:ArrayList<String>? = null
    private var menstrualVolume:String? = null
    private var selectType = 0
    var adapter: WomanSymptomsListAdapter? = null
    /**
     * Assigned only by the config observer, and the save handler checks isInitialized before
     * reading it.
     */
    lateinit var womanSymptoBeans:MutableList<WomanSymptomBean>

    private val mBinding by viewBinding(ActivityWomanHealthSymptomsBinding::bind)
    val mViewModel by viewModels<WomanHealthViewModel>()

    companion object {
        const val SELECTED_DATE = "selectedDate"
        const val SYMPTOMS = "symptoms"
        const val MENSTRUAL_VOLUME = "menstrualVolume"
        const val SELECT_TYPE = "selectType"
    }


    override fun init() {
        mBinding.titleBar.setTitle(
            getString(R.string.home_woman_symptoms_record),
            ITitleBarLayout.POSITION.LEFT
        )
        // The extra must be a LocalDate; if it is missing, the non-null cast throws, so callers
        // have to pass it.
        selectedDate = intent.getSerializableExtra(SELECTED_DATE) as LocalDate
        symptoms = intent.getStringArrayListExtra(SYMPTOMS)
        menstrualVolume = intent.getStringExtra(MENSTRUAL_VOLUME)
        // Falls back to 0 when absent, and only the value 1 changes behaviour, in initObserve.
        selectType = intent.getIntExtra(SELECT_TYPE, 0)
        LogUtil.log(this.getLogTag(),"selectedDate:${selectedDate}")
        mViewModel.getSymptomsConfig()
        // The extras are read before this call because the observer uses symptoms, menstrualVolume
        // and selectType to mark items.
        initObserve()

        val manager= LinearLayoutManager(this, RecyclerView.VERTICAL,false)
        mBinding.recyclerView.layoutManager = manager
        // The adapter starts with no data and is filled by the config observer.
        adapter= WomanSymptomsListAdapter(null)
        mBinding.recyclerView.adapter =adapter

        mBinding.tvSave.setOnClickListener {
            // The menstrual volume group is single-choice and saved apart from the other symptoms
            val selectList = ArrayList<String>()
            // This local shadows the field: it holds the code chosen now, not the one passed in
            // through the intent.
            var menstrualVolume = ""
            if (!::womanSymptoBeans.isInitialized) return@setOnClickListener
            womanSymptoBeans.forEach {
                if (it.symptomCode=="menstrual_volume"){
                    it.children.forEach {
                        if (it.isClick){
                            // If more than one child is clicked, the last one wins; with none
                            // clicked, the empty string is submitted.
                            menstrualVolume = it.symptomCode
                        }
                    }
                }else{
                    it.children.forEach {
                        if (it.isClick){
                            selectList.add(it.symptomCode)
                        }
                    }
                }
            }
            launchAndCollect(false, {
                // The date goes to the server as epoch milliseconds from LocalDateConverter.toDate.
                mViewModel.submitSymptoms(selectList,menstrualVolume,LocalDateConverter.toDate(selectedDate).time)
            }) {
                // On success a toast shows the save text and the screen closes.
                onSuccess = {
                    val content = resources.getString(R.string.home_woman_btn_save)
                    content.showToast()
                    finish()
                }
            }
        }
    }

    fun initObserve(){
        mViewModel.symptomConfigLiveData.observeState(this){
            doOnSuccess {
                it?.let {
                    womanSymptoBeans = it.toMutableList()
                    // Select type 1 hides the menstrual volume group
                    if (selectType == 1){
                        // Filtering builds a new list, so the removed group is missing from both
                        // the adapter and the save loop.
                        womanSymptoBeans = womanSymptoBeans.filter { it.symptomCode!="menstrual_volume" }.toMutableList()
                    }
                    // Marking only sets flags to true: with symptoms ["a", "c"] and
                    // menstrualVolume "b", children coded a, b or c start selected and all others
                    // keep their flag.
                    womanSymptoBeans.forEach {
                        it.children.forEach {
                            if (it.symptomCode==menstrualVolume){
                                it.isClick = true
                            }
                            if (symptoms?.contains(it.symptomCode)==true){
                                it.isClick = true
                            }
                        }
                    }
                    // setNewInstance gets the same list the save handler reads, and
                    // notifyDataSetChanged redraws every row.
                    adapter?.setNewInstance(womanSymptoBeans)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
