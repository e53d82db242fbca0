package com.caldatro.module_device.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LanguageBean(
    @SerializedName("langName") val langName: String,
    @SerializedName("language") var language: String = "",
    @SerializedName("packageFile") val packageFile: String = "",
    @SerializedName("projectNo") val projectNo: String = "",
    @SerializedName("projectVersionNo") val projectVersionNo: String = ""
) : Serializable {
    /**
     * Any two beans with equal language match, whatever their other fields. hashCode stays the
     * data-class one over all fields, so equal beans can hash apart in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LanguageBean && other.language == language) {
            return true
        }
        return super.equals(other)
    }
}
