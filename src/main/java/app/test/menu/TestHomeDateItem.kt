/*
 * Test-menu entry in category 0 with the about icon. A click starts TestHomeDateActivity through
 * ActivityUtils and returns true, and onAppInit is empty.
 */
package app.test.menu

import android.app.Activity
import android.content.Context
import app.menu.MenuItem
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.module_home.view.test.TestHomeDateActivity
import com.nord.nhealth.R

class TestHomeDateItem : MenuItem() {
    override val name: Int
        get() = R.string.app_test_home_date

    override val icon: Int
        get() = R.mipmap.icon_about

    override val category: Int
        get() = 0

    override fun onClickWithReturn(activity: Activity): Boolean {
        ActivityUtils.startActivity(TestHomeDateActivity::class.java)
        return true
    }

    override fun onAppInit(context: Context?) {}
}
