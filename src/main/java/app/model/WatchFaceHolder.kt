/*
 * Wraps one mutable WatchFaceInfo value so it can be held and replaced.
 */
package app.model

import com.caldatro.alnovan.bean.WatchFaceInfo

class WatchFaceHolder(
    var watchFaceInfo: WatchFaceInfo
) {

}
