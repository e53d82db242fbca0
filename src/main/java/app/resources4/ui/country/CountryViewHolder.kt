/*
 * Holds a country row's name, dialling-code and tick views, found once when the holder is built so
 * binding code can set them directly.
 */
package app.resources4.ui.country

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources4.ResourceIds

/** One country row (layout log_item_country_large_padding): name, dialling code and a tick. */
class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws if the row lacks this id, so a mismatched layout fails when the
     * holder is created.
     */
    val tvName: TextView = ViewCompat.requireViewById(itemView, ResourceIds.tv_name)
    val tvCode: TextView = ViewCompat.requireViewById(itemView, ResourceIds.tv_code)
    val ivSelected: ImageView = ViewCompat.requireViewById(itemView, ResourceIds.iv_select)
}
