/*
 * View holder for a letter header row; it keeps only a reference to the letter TextView.
 */
package com.caldatro.module_login.wight.countrySelect

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds

/** Header row of one letter group (layout item_letter). */
class LetterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Throws at holder creation if the row layout lacks this id.
     */
    val tvLetter: TextView = ViewCompat.requireViewById(itemView, ResourceIds.tv_letter)
}
