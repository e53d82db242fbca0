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
     * Any two beans with equal language match, whatever their other fields. hashCode follows
     * language alone, so equal beans hash alike in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LanguageBean && other.language == language) {
            return true
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return language.hashCode()
    }
}
