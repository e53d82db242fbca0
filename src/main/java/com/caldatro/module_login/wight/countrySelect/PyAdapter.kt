package com.caldatro.module_login.wight.countrySelect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * A list sorted by pinyin with a letter header in front of each group. Subclasses bind the entries
 * and the headers; [getLetterPosition] finds the header of one letter for the side bar.
 */
abstract class PyAdapter<VH : RecyclerView.ViewHolder>(entities: List<PyEntity>) :
    RecyclerView.Adapter<VH>() {

    companion object {
        const val TYPE_LETTER = 0
        const val TYPE_OTHER = 1
    }

    /** The header of one group; entries whose pinyin starts with no letter go under "#". */
    class LetterEntity(val letter: String) : PyEntity {
        override fun getPinyin(): String = letter.lowercase(Locale.ROOT)
    }

    private val items = ArrayList<PyEntity>()
    private val letterPositions = HashMap<String, Int>()

    init {
        update(entities)
    }

    fun update(entities: List<PyEntity>) {
        val sorted = entities.sortedBy { it.getPinyin().lowercase(Locale.ROOT) }
        items.clear()
        letterPositions.clear()
        val others = ArrayList<PyEntity>()
        for (entity in sorted) {
            val first = entity.getPinyin().firstOrNull()
            if (first == null || !first.isLetter()) {
                others.add(entity)
                continue
            }
            val letter = first.lowercaseChar().toString()
            if (!letterPositions.containsKey(letter)) {
                letterPositions[letter] = items.size
                items.add(LetterEntity(letter))
            }
            items.add(entity)
        }
        if (others.isNotEmpty()) {
            letterPositions["#"] = items.size
            items.add(LetterEntity("#"))
            items.addAll(others)
        }
        notifyDataSetChanged()
    }

    /** Adapter position of the header of [letter], or -1 when no entry starts with it. */
    fun getLetterPosition(letter: String): Int =
        letterPositions[letter.lowercase(Locale.ROOT)] ?: -1

    fun isLetter(position: Int): Boolean = items[position] is LetterEntity

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int =
        if (isLetter(position)) TYPE_LETTER else TYPE_OTHER

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        (if (viewType == TYPE_LETTER) onCreateLetterHolder(parent, viewType)
        else onCreateHolder(parent, viewType)) as VH

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = items[position]
        if (item is LetterEntity) {
            onBindLetterHolder(holder, item, position)
        } else {
            onBindHolder(holder, item, position)
        }
    }

    abstract fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    abstract fun onBindLetterHolder(holder: RecyclerView.ViewHolder?, item: LetterEntity?, position: Int)

    abstract fun onBindHolder(holder: RecyclerView.ViewHolder?, entity: PyEntity?, position: Int)
}
