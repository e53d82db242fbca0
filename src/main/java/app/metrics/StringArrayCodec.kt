package app.metrics

import com.google.gson.Gson

/** A string array stored in one text column, as a JSON array. */
object StringArrayCodec {

    private val gson = Gson()

    fun encode(values: Array<String>): String = gson.toJson(values)
}
