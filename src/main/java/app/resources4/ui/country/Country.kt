package app.resources4.ui.country

import android.content.Context
import com.caldatro.module_login.wight.countrySelect.PyEntity
import org.json.JSONObject
import java.util.Locale

/**
 * A country of the picker: its dialling [code], display [name], ISO region [locale] and [flag]
 * (non-zero for a real country: its 1-based place in the table; 0 means "nothing picked").
 * It travels between screens as the JSON of [serialize] / [parse].
 */
data class Country(
    val code: Int,
    val name: String,
    val locale: String,
    val flag: Int
) : PyEntity {

    override fun getPinyin(): String = name

    fun serialize(): String = JSONObject()
        .put("code", code)
        .put("name", name)
        .put("locale", locale)
        .put("flag", flag)
        .toString()

    companion object {
        /** ISO region and dialling code of the countries offered. */
        private const val TABLE =
            "AR:54,AT:43,AU:61,BE:32,BR:55,CA:1,CH:41,CL:56,CN:86,CO:57,CZ:420,DE:49,DK:45," +
                "EG:20,ES:34,FI:358,FR:33,GB:44,GR:30,HK:852,HU:36,ID:62,IE:353,IL:972,IN:91," +
                "IT:39,JP:81,KR:82,MO:853,MX:52,MY:60,NG:234,NL:31,NO:47,NZ:64,PE:51,PH:63," +
                "PK:92,PL:48,PT:351,RO:40,RU:7,SA:966,SE:46,SG:65,TH:66,TR:90,TW:886,UA:380," +
                "AE:971,US:1,VN:84,ZA:27"

        /** Every country, named in the current language. */
        @JvmStatic
        fun getAll(context: Context?, callback: ((Exception) -> Unit)?): List<Country> {
            val language = context?.resources?.configuration?.locales?.get(0) ?: Locale.getDefault()
            return TABLE.split(",").mapIndexed { index, entry ->
                val (region, dial) = entry.split(":")
                Country(dial.toInt(), Locale("", region).getDisplayCountry(language), region, index + 1)
            }
        }

        /** The country of a [serialize]d string; nothing picked (flag 0) when it is null or broken. */
        @JvmStatic
        fun parse(json: String?): Country {
            if (json.isNullOrEmpty()) return Country(0, "", "", 0)
            return try {
                val o = JSONObject(json)
                Country(o.optInt("code"), o.optString("name"), o.optString("locale"), o.optInt("flag"))
            } catch (e: Exception) {
                Country(0, "", "", 0)
            }
        }
    }
}
