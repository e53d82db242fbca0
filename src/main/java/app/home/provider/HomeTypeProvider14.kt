/*
 * Supplies the edit-sort card for the multi-type home list. Its view type comes from the
 * constructor and its layout is fixed. Binding leaves the view untouched, and a click shows a long
 * toast with the item's position.
 */
package app.home.provider

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import app.res3.LayoutRes

/**
 * 编辑排序卡片
 */
class HomeTypeProvider14(private val itemType: Int) :
    BaseItemProvider<ProviderMultiEntity?>() {
    override val itemViewType: Int
        get() = itemType

    override val layoutId: Int
        get() = LayoutRes.item_edit_sort_view

    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity?) {

    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        entity: ProviderMultiEntity?,
        position: Int
    ) {
        ToastUtils.showLong("Click: $position")
    }
}
