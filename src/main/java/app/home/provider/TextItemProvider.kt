/*
 * Minimal provider for a plain text layout: it binds nothing, and a tap shows a long toast with
 * the item's adapter position.
 */
package app.home.provider

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity

import app.res3.LayoutRes

class TextItemProvider(private val viewType: Int) : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int
        get() = viewType

    override val layoutId: Int
        get() = LayoutRes.item_text_view

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        entity: ProviderMultiEntity,
        position: Int
    ) {
        // The position is the adapter position passed in, e.g. "Click: 3" for the fourth item.
        ToastUtils.showLong("Click: $position")
    }

    override fun convert(helper: BaseViewHolder, entity: ProviderMultiEntity) {

    }
}
