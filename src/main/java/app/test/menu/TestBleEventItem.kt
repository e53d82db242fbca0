/*
 * Test-menu entry in category 0. A click launches TestBleEventActivity through ActivityUtils and
 * returns true, while onAppInit does nothing.
 */
package app.test.menu

import android.app.Activity
import android.content.Context
import app.menu.MenuItem
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.alnovan.ui.TestBleEventActivity
import com.nord.nhealth.R

class TestBleEventItem : MenuItem() {
    override val name: Int
        get() = R.string.app_test_date

    override val icon: Int
        get() = R.mipmap.icon_about

    override val category: Int
        get() = 0

    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestBleEventActivity::class.java)
        return true
    }

    override fun onAppInit(context: Context?) {}
}
