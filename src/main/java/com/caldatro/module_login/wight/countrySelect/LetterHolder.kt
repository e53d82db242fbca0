package com.caldatro.module_login.wight.countrySelect

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds

/** Header row of one letter group (layout item_letter). */
class LetterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvLetter: TextView = itemView.findViewById<TextView>(ResourceIds.tv_letter)
}
