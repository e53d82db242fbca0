/*
 * Mutable holder for one setting entry's title, text and image lists.
 */
package com.caldatro.alnovan.ui.setting.data

class RunBgSettingData {
    var itemTitle:String? = null
    var itemContent:String? = null
    var thumbnail:List<String>? = null
    var bigImage:List<String>? = null
}
