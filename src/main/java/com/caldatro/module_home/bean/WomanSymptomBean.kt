/*
 * Holds a symptom category and its child symptoms; each child keeps its parent's code and a
 * mutable isClick selection flag.
 */
package com.caldatro.module_home.bean

data class WomanSymptomBean(
    val children: MutableList<Children> = mutableListOf(),
    val symptomCode: String = "",
    val symptomIcon: String = "",
    val symptomName: String = ""
) {
    data class Children(
        val symptomCode: String = "",
        val symptomIcon: String = "",
        val symptomIcon2: String = "",
        val symptomName: String = "",
        val parentCode: String = "",
        var isClick: Boolean = false
    )
}
