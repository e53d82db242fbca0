/*
 * Orders files by plain case-sensitive name comparison, so "10" comes before "2".
 */
package app.resource

import java.io.File

/**
 * 排序规则
 */
class FileNameComparator : Comparator<File> {
    override fun compare(o1: File, o2: File): Int {
        return o1.name.compareTo(o2.name)
    }
}
