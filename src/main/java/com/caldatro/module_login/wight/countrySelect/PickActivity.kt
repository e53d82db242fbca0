/*
 * A country picker screen. It lists every country in an indexed RecyclerView with a side letter
 * bar and a search box that filters by name or dialing code, and it tries to locate the device to
 * offer a recommended country. init fills the lists, builds the adapter, registers the settings
 * launcher and then starts requestLocationPermission. That path either asks the user to turn on
 * location services or requests runtime permission and runs the location flow, which can fill
 * recommendCountries. selectCountry is shared by the recommendation row and the list rows, and the
 * Next button returns it serialized under the "country" extra.
 */
package com.caldatro.module_login.wight.countrySelect

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding
import com.hjq.permissions.XXPermissions

import com.caldatro.alnovan.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.utils.LocationUtils
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.databinding.ActivityPickBinding
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.getLogTag

import app.resources4.ColorRes
import app.resources4.LayoutIds
import app.resources4.ResourceIds
import app.resources4.StringIds
import app.resources4.ui.country.Country
import app.resources4.ui.country.CountryViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import java.util.Locale

class PickActivity : BaseActivity(LayoutIds.activity_pick) {
    /**
     * Bound lazily from the layout passed to BaseActivity. It is internal so that other classes in
     * the module can reach the views.
     */
    internal val mBinding: ActivityPickBinding by viewBinding(ActivityPickBinding::bind)


    /**
     * The filtered list the adapter was built over. Search rewrites it in place and then passes it
     * to adapter.update.
     */
    private val selectedCountries = ArrayList<Country>()
    private var ivSelect: ImageView? = null
    private var side: SideBar? = null
    /**
     * The current choice, shared by the recommendation row and the list rows. Both compare it by
     * name, not by identity.
     */
    private var selectCountry: Country? = null

    /**
     * The unfiltered source that every search pass reads from.
     */
    internal val allCountries = ArrayList<Country>()
    /**
     * Stays null until a location resolves to a country. While it is null, tapping the
     * recommendation row starts the permission flow again.
     */
    internal var recommendCountries: Country? = null

    /**
     * Opens the system location settings. Its result callback does nothing.
     */
    private var locationEnableLauncher: ActivityResultLauncher<Any>? = null

    /**
     * Wraps registerForActivityResult with an inline contract. intentProcess fills a blank Intent
     * when the launcher fires, and resultBlock receives the raw result code and data. The Activity
     * Result API requires this registration before the activity is started, so it belongs in setup
     * code such as init.
     */
    private fun getActivityResultLauncher(
        intentProcess: (Intent) -> Unit,
        resultBlock: (resultCode: Int, data: Intent?) -> Unit
    ) =
        registerForActivityResult(object : ActivityResultContract<Any, Unit>() {
            // The launch input is ignored; the Intent comes only from intentProcess.
            override fun createIntent(context: Context, input: Any): Intent {
                return Intent().also(intentProcess)
            }

            // Forwards the raw result to resultBlock. The outer callback then only receives Unit.
            override fun parseResult(resultCode: Int, intent: Intent?): Unit {
                onActivityResult(resultCode, intent)
                return Unit
            }

            fun onActivityResult(resultCode: Int, intent: Intent?) {
                resultBlock(resultCode, intent)
            }
        }, {
            println(it)
        })

    // Takes the most accurate last known fix of all enabled providers, else the best provider's one
    private fun getLastKnownLocation(): Location? {
        val mLocationManager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = mLocationManager.getProviders(true)
        var location: Location? = null
        for (s in providers) {
            val lastKnownLocation = mLocationManager.getLastKnownLocation(s) ?: continue
            if (location == null || lastKnownLocation.accuracy < location.accuracy) {
                location = lastKnownLocation
            }
        }
        if (location == null) {
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_COARSE
            criteria.isAltitudeRequired = false
            criteria.isBearingRequired = false
            criteria.isCostAllowed = true
            criteria.powerRequirement = Criteria.POWER_LOW
            val bestProvider = mLocationManager.getBestProvider(criteria, true)
            if (!TextUtils.isEmpty(bestProvider)) {
                location = mLocationManager.getLastKnownLocation(bestProvider!!)
            }
        }
        return location
    }


    /**
     * Order matters here. Both lists are filled before the adapter is created over
     * selectedCountries, and the launcher is registered before requestLocationPermission can show
     * the dialog that launches it.
     */
    override fun init() {
        setStatusBarColor(ColorRes.white, false)
        val rv_pick = findViewById<View>(ResourceIds.rv_pick) as RecyclerView
        side = findViewById<View>(ResourceIds.side) as SideBar
        val et_search = findViewById<View>(ResourceIds.et_search) as EditText
        val tv_letter = findViewById<View>(ResourceIds.tv_letter) as TextView
        ivSelect = findViewById(ResourceIds.ivSelect)
        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null));
        selectedCountries.clear()
        // The screen starts with every country visible.
        selectedCountries.addAll(allCountries)
        val adapter = CAdapter(selectedCountries)
        rv_pick.adapter = adapter
        val layoutManager = LinearLayoutManager(this)
        rv_pick.layoutManager = layoutManager
        rv_pick.adapter = adapter
        mBinding.ivBack.setOnClickListener { finish() }

        locationEnableLauncher = getActivityResultLauncher({
            it.action = android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS
        }, { _, _ ->
        })

        requestLocationPermission()

        // If a recommendation exists, it becomes the selection and Next is enabled. The whole list
        // is then refreshed so the checkmark on a previously tapped row disappears. Otherwise the
        // location flow is retried.
        mBinding.llRecommend.setOnClickListener {
            recommendCountries?.let { r ->
                mBinding.tvNext.isEnabled = true
                selectCountry = r
                updateRecommendSelect()
                adapter.notifyDataSetChanged()
            } ?: run {
                requestLocationPermission()
            }
        }


        // Both selection paths enable this button. If selectCountry is still null, the "country"
        // extra is null.
        mBinding.tvNext.setOnClickListener {
            val intent = Intent()
            intent.putExtra("country", selectCountry?.serialize())
            setResult(RESULT_OK, intent)
            finish()
        }

        // 搜索
        et_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Names match case-insensitively, using ROOT lowercasing so the result does not depend
            // on the device locale. Codes match as raw substrings: typing "chi" keeps "China", and
            // typing "86" keeps code 86 and any other code containing those digits.
            override fun afterTextChanged(s: Editable) {
                val inputStr = s.toString()
                selectedCountries.clear()
                allCountries.forEach {
                    if (it.name.lowercase(Locale.ROOT)
                            .contains(inputStr.lowercase(Locale.ROOT)) || it.code.toString()
                            .contains(inputStr)
                    ) {
                        selectedCountries.add(it)
                    }
                }

                // Rebuilds the adapter's rows, including its letter headers, from the filtered
                // list.
                adapter.update(selectedCountries)

            }
        })
        // Appends "#" after the existing indexes, because the position passed is the current index
        // count.
        side?.addIndex("#", side!!.indexes.size)
        side?.setOnLetterChangeListener(LetterChangeListener(tv_letter, adapter, layoutManager))

    }

    /**
     * Shows the touched letter in the overlay and scrolls so that letter's header sits at the top
     * (offset 0). A position of -1 means no section exists for that letter, for example after
     * filtering, so nothing scrolls. onReset hides the overlay when the touch ends.
     */
    class LetterChangeListener(
        private val view: TextView,
        private val adapter: CAdapter,
        private val manager: LinearLayoutManager
    ) : SideBar.OnLetterChangeListener {
        override fun onLetterChange(letter: String) {
            view.visibility = View.VISIBLE
            view.text = letter
            val pos = adapter.getLetterPosition(letter)
            if (pos != -1) {
                manager.scrollToPositionWithOffset(pos, 0)
            }
        }

        override fun onReset() {
            view.visibility = View.GONE
        }

    }

    /**
     * With barTextWhite true, the layout is only made fullscreen and stable. With false,
     * LIGHT_STATUS_BAR is added for dark icons, which suits the white bar init asks for. The
     * resource color is applied only from API 23, where light-bar icons exist; Lollipop devices
     * below that get black so their white icons stay visible.
     */
    fun setStatusBarColor(colorId: Int, barTextWhite: Boolean) {
        if (barTextWhite) window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE else window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(colorId)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * Returns true if either the GPS or the network provider is on. False sends the user to the
     * open-location dialog instead of the permission request.
     */
    private fun isLocServiceEnable(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providerEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val providerEnabled1 = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return providerEnabled || providerEnabled1
    }


    /**
     * Runs the location flow when the lifecycle is at least CREATED. The flow's start, failure and
     * collection steps are handed to separate objects, with the activity passed in where they need
     * it. MissingPermission is suppressed because the only caller in this class runs it after
     * XXPermissions reports that all permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocation() = lifecycleScope.launchWhenCreated {
        callbackFlow { PickActivityRequestLocationClosure1x1()(this) }
            .onStart { PickActivityRequestLocationClosure1x2()(this) }
            .catch { e -> PickActivityRequestLocationClosure1x3(this@PickActivity)(this, e) }
            .collect(LocationFlowCollector(this, this@PickActivity))
    }

    /**
     * Does its work on the IO dispatcher inside lifecycleScope, so it is cancelled when the
     * activity is destroyed.
     */
    internal fun setLocation(location: Location?) {
        lifecycleScope.launch(Dispatchers.IO) { PickActivitySetLocationClosure(location, this@PickActivity)(this) }
    }

    /**
     * Location services are checked first, and runtime permission is requested only when they are
     * on. tvRecommend shows a locating message while the location is requested, or a failure
     * message if any permission is refused, since all is true only when every requested permission
     * was granted.
     */
    private fun requestLocationPermission() {
        if (!isLocServiceEnable(this)) {
            showOpenLocationDialogDialog()
        } else {
            XXPermissions.with(this)
                .permission(LocationUtils.getLocationPermissions())
                .interceptor(LocationPermissionInterceptor())
                .request { _, all ->
                    if (all) {
                        mBinding.tvRecommend.text =
                            getString(StringIds.log_country_device_locationing)
                        requestLocation()
                    } else {
                        LogUtil.log(
                            getLogTag(),
                            "requestLocationPermission 没有授予定位权限"
                        )
                        mBinding.tvRecommend.text =
                            getString(StringIds.log_country_select_location_fail)
                    }
                }
        }
    }

    /**
     * The cancel button only closes the dialog, so no location request follows.
     */
    private fun showOpenLocationDialogDialog() {
        //弹出dialog提示开启位置服务
        CommonDialog.Builder(this)
            .setTitle(getString(StringIds.log_open_location_service_title))
            .setMessage(getString(StringIds.log_open_location_service_content))
            .setNegativeText(getString(StringIds.common_cancel))
            .setPositiveText(getString(StringIds.log_open_location_service_open))
            .setPositiveListener {
                // The input is a placeholder that the contract ignores. Coming back from settings
                // does not re-check anything, so the user must tap the recommendation row to try
                // again.
                locationEnableLauncher?.launch("")
            }.build().show()
    }


    /**
     * Shows the recommendation row's check icon only when the selection's name equals the
     * recommended country's name.
     */
    fun updateRecommendSelect() {
        if (selectCountry?.name == recommendCountries?.name) {
            ivSelect?.visibility = View.VISIBLE
        } else {
            ivSelect?.visibility = View.GONE
        }
    }

    /**
     * An inner class, so it reads and writes the activity's selectCountry and mBinding. PyAdapter
     * mixes country rows with letter header rows, and each kind gets its own create and bind pair.
     */
    inner class CAdapter(entities: List<PyEntity>) :
        PyAdapter<RecyclerView.ViewHolder>(entities) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CountryViewHolder(
                layoutInflater.inflate(
                    LayoutIds.log_item_country_large_padding,
                    parent,
                    false
                )
            )
        }

        /**
         * A full refresh is needed so the checkmark moves off whichever row was selected before.
         */
        fun onCountryClick(country: Country) {
            mBinding.tvNext.isEnabled = true
            selectCountry = country
            updateRecommendSelect()
            this.notifyDataSetChanged()
        }

        override fun onBindHolder(
            holder: RecyclerView.ViewHolder?,
            entity: PyEntity?,
            position: Int
        ) {
            // The casts rely on non-letter items being Country objects, which holds because the
            // list is built only from Country.getAll.
            val holder: CountryViewHolder = holder as CountryViewHolder
            val country: Country = entity as Country
            holder.tvName.text = country.name
            // Codes are stored without the plus sign, so a code of 44 displays as "+44".
            holder.tvCode.text = "+" + country.code
            if (selectCountry?.name == country.name) {
                holder.ivSelected.visibility = View.VISIBLE
            } else {
                holder.ivSelected.visibility = View.GONE
            }
            holder.itemView.setOnClickListener {
                onCountryClick(country);
            }
        }

        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return LetterHolder(
                layoutInflater.inflate(
                    LayoutIds.item_letter,
                    parent,
                    false
                )
            )
        }

        override fun onBindLetterHolder(
            holder: RecyclerView.ViewHolder?,
            item: PyAdapter.LetterEntity?,
            position: Int
        ) {
            val h = holder as LetterHolder
            h.tvLetter.text = item?.letter?.uppercase(Locale.getDefault())
            // Binding the header at position 0 syncs the side bar's highlighted letter to that
            // first header.
            if (position == 0) {
                side!!.setLetter(item?.letter?.uppercase(Locale.getDefault()))
            }
        }


    }
}
