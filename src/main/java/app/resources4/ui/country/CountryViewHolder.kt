package app.resources4.ui.country

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds

/** One country row (layout log_item_country_large_padding): name, dialling code and a tick. */
class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tvName: TextView = itemView.findViewById<TextView>(ResourceIds.tv_name)
    val tvCode: TextView = itemView.findViewById<TextView>(ResourceIds.tv_code)
    val ivSelected: ImageView = itemView.findViewById<ImageView>(ResourceIds.iv_select)
}
