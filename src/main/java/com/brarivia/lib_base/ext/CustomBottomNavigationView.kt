/*
 * Lets a bottom navigation bar notify several item-selected listeners. Each constructor installs
 * one internal listener on the base class that forwards every selection to a list. The overridden
 * setter then appends to that list instead of replacing the listener.
 */
package com.brarivia.lib_base.ext

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class CustomBottomNavigationView : BottomNavigationView {
    private val itemSelecListenerList: MutableList<OnItemSelectedListener?> = ArrayList()

    constructor(context: Context) : super(context) {
        super.setOnItemSelectedListener(OnItemSelectedListener { menuItem ->
            for (itemSelecListener in itemSelecListenerList) {
                if (itemSelecListener == null) continue
                itemSelecListener.onNavigationItemSelected(menuItem)
            }
            // Returning true whatever the listeners do keeps the tapped item shown as selected.
            true
        })
    }

    /**
     * Adding the same listener twice is ignored, a null is stored once and skipped on dispatch,
     * and nothing is ever removed.
     */
    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        val index = itemSelecListenerList.indexOf(listener)
        if (index == -1) {
            itemSelecListenerList.add(listener)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        super.setOnItemSelectedListener(OnItemSelectedListener { menuItem ->
            for (itemSelecListener in itemSelecListenerList) {
                if (itemSelecListener == null) continue
                itemSelecListener.onNavigationItemSelected(menuItem)
            }
            true
        })
    }
}
