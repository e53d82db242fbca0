/*
 * Provides the health record card for the home list. It only inflates its fixed layout under the
 * view type given to the constructor. Binding and clicks leave the view as inflated.
 */
package app.home.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import app.res3.LayoutRes

/**
 * 健康记录卡片
 */
class HomeTypeProvider4(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity?>() {
    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = LayoutRes.item_health_record_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity?) {
        // do nothing
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        entity: ProviderMultiEntity?,
        position: Int
    ) {
    }
}
