/*
 * Orders stress items by value from highest to lowest, because it compares the second argument to
 * the first.
 */
package health.history

import com.brarivia.protocol.data.bean.StressRecordItem

class StressValueComparator : Comparator<StressRecordItem> {
  override fun compare(o1: StressRecordItem, o2: StressRecordItem): Int {
    return o2.stressValue compareTo o1.stressValue
  }
}
