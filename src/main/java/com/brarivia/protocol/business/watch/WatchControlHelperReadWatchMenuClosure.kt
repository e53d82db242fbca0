/*
 * A suspending block typed for a MenuBean FlowCollector that returns without producing menu data.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.MenuBean
import kotlinx.coroutines.flow.FlowCollector

class WatchControlHelperReadWatchMenuClosure : suspend (FlowCollector<MenuBean>) -> Unit {
    /**
     * A collector passed here receives zero MenuBean items and no error.
     */
    override suspend fun invoke(collector: FlowCollector<MenuBean>) {
        // Completes without emitting anything.
    }
}
