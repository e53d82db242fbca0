/*
 * Hosts three tab fragments, all SportFragment instances, in one container and switches them from
 * a bottom navigation view. A tab's fragment is created and added under its tag the first time
 * that tab is shown. Each later switch hides every existing fragment and shows the chosen one in a
 * single transaction. After recreation, the fragments are looked up by the same tags, so restored
 * instances are reused and no duplicates are added.
 */
package com.caldatro.hayloufun.sport.ui.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import app.resources.IdRes
import app.resources.ResourceIds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caldatro.hayloufun.sport.ui.fragment.SportFragment
import me.yokeyword.fragmentation.SupportActivity

class SportActivity : SupportActivity() {

    /**
     * Assigned in onCreate after the layout is set, so the navigation setup uses null-checked
     * calls.
     */
    var bottomNavigationView: BottomNavigationView? = null

    /**
     * Each field stays null until its tab is first shown or its fragment is restored by tag;
     * showFragment both reads and assigns them.
     */
    var mHomeFragment: SportFragment? = null
    var mHomeSportFragment: SportFragment? = null
    var mHomeMeFragment: SportFragment? = null

    /**
     * 同时隐藏3个Fragment
     */
    private fun hideFragments(transaction: FragmentTransaction) {
        // Only fragments that exist are hidden; the caller then shows or adds one, so at most one
        // tab is visible after commit.
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment!!)
        }
        if (mHomeSportFragment != null) {
            transaction.hide(mHomeSportFragment!!)
        }
        if (mHomeMeFragment != null) {
            transaction.hide(mHomeMeFragment!!)
        }
    }

    private fun initBottomNavigation() {
        // A null tint list lets the menu icons keep their own colours instead of the default tint.
        bottomNavigationView?.itemIconTintList = null
        bottomNavigationView?.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                IdRes.menu_home -> showFragment(0)
                IdRes.menu_sport -> showFragment(1)
                IdRes.menu_me -> showFragment(2)
            }
            // Returning true marks the item as selected for any id; an id outside the three cases
            // changes no fragment.
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activity_sport)
        bottomNavigationView = findViewById(IdRes.bottomNavigationView)
        initBottomNavigation()
        // The fragment manager has already re-added the fragments, so they are fetched by the tags
        // showFragment uses; otherwise showFragment(0) would add a second home fragment.
        if (savedInstanceState != null) {
            mHomeFragment = supportFragmentManager.findFragmentByTag("home") as? SportFragment
            mHomeSportFragment = supportFragmentManager.findFragmentByTag("sport") as? SportFragment
            mHomeMeFragment = supportFragmentManager.findFragmentByTag("me") as? SportFragment
        }
        // The home tab is added on creation, or shown again if it was restored.
        showFragment(0)
    }

    fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideFragments(transaction)
        // show returns the transaction, so each ?.let check is null only when the field is null;
        // then a fragment is created and added. An index outside 0..2 just hides all tabs.
        if (index == 0) {
            // 主页
            if (mHomeFragment?.let { transaction.show(it) } == null) {
                mHomeFragment = SportFragment()
                transaction.add(IdRes.fl_main_content, mHomeFragment!!, "home")
            }
        } else if (index == 1) {
            // 运动
            if (mHomeSportFragment?.let { transaction.show(it) } == null) {
                mHomeSportFragment = SportFragment()
                transaction.add(IdRes.fl_main_content, mHomeSportFragment!!, "sport")
            }
        } else if (index == 2) {
            // 我  的
            if (mHomeMeFragment?.let { transaction.show(it) } == null) {
                mHomeMeFragment = SportFragment()
                transaction.add(IdRes.fl_main_content, mHomeMeFragment!!, "me")
            }
        }
        // Allows a tab switch even after state is saved, at the cost that such a change may be
        // lost on restore.
        transaction.commitAllowingStateLoss()
    }

}
