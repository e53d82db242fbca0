package app.main.device.dial.ui.item

import com.caldatro.module_device.dial.ui.item.DialViewDelegate

/** A dial inside a series row of the dial centre: the shared dial item, opening its details. */
class SeriesDialDetailViewDelegate : DialViewDelegate()
