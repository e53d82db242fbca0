/*
 * Preview updates: switch the background by file path, or change the font color.
 */
package com.caldatro.diywatchlib.preview

interface PreviewCreator {

    fun changeBg(bgPath: String)

    fun changeFontColor(fontColor: Int)
}
