/*
 * Makes Gson read a JSON null string as "" and write a null String as "". It also reads a null
 * List or Collection as an empty list, and writes it as an empty array. create checks for String
 * first. It then accepts only the exact raw types List or Collection. Any other type returns null,
 * so Gson falls back to its next factory.
 */
package com.brarivia.lib_base.base

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonDefaultAdapterFactory : TypeAdapterFactory {

    /**
     * The adapter is built for String but cast to TypeAdapter<T>. It is only correct when create
     * has already matched String.
     */
    fun <T> createStringAdapter(): TypeAdapter<T> {
        return object : TypeAdapter<String>() {
            override fun read(reader: JsonReader): String {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return ""
                }
                return reader.nextString()
            }

            override fun write(writer: JsonWriter, value: String?) {
                if (value == null) {
                    writer.value("")
                } else {
                    writer.value(value)
                }
            }
        } as TypeAdapter<T>
    }

    fun <T> createCollectionAdapter(type: TypeToken<T>, gson: Gson): TypeAdapter<T>? {
        if (!Collection::class.java.isAssignableFrom(type.rawType)) {
            return null
        }
        // This resolves the generic element type, so a List<Foo> gives Foo. Each element is then
        // delegated to Gson's own adapter for that type.
        val elementType = `$Gson$Types`.getCollectionElementType(type.type, type.rawType)
        val adapter = gson.getAdapter(TypeToken.get(elementType)) as TypeAdapter<Any>
        return object : TypeAdapter<Collection<Any>>() {
            override fun read(reader: JsonReader): Collection<Any> {
                val list = mutableListOf<Any>()
                // A JSON null yields an empty mutable list, never null, so callers need no null
                // check.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull()
                    return list
                }
                reader.beginArray()
                while (reader.hasNext()) {
                    val element = adapter.read(reader)
                    list.add(element)
                }
                reader.endArray()
                return list
            }

            override fun write(writer: JsonWriter, value: Collection<Any>?) {
                // A null collection still produces an empty array [] rather than JSON null.
                writer.beginArray()
                value?.forEach {
                    adapter.write(writer, it)
                }
                writer.endArray()
            }
        } as TypeAdapter<T>
    }

    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        val elementType = type.type
        if (elementType == String::class.java) {
            return createStringAdapter()
        }
        // This compares raw types for equality, not assignability. ArrayList, Set or MutableSet
        // fields therefore skip this factory and keep Gson's default handling.
        if (type.rawType != List::class.java && type.rawType != Collection::class.java) {
            return null
        }
        return createCollectionAdapter(type, gson)
    }

}
