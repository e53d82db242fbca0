package app.todo.sort

import com.caldatro.module_device.entity.ToDoChildBean

/**
 * Sorts by date ascending; items that also share creation time compare as equal.
 */
val comparator = Comparator<ToDoChildBean> { t, t2 ->
    when {
        t2.year < t.year -> 1
        t2.year > t.year -> -1
        t2.month < t.month -> 1
        t2.month > t.month -> -1
        t2.day < t.day -> 1
        t2.day > t.day -> -1
        // On the same day an hour of 24 sorts after every other hour, and two such items order by
        // creation time, oldest first.
        t.hour == 24 && t2.hour != 24 -> 1
        t.hour != 24 && t2.hour == 24 -> -1
        t.hour == 24 && t2.hour == 24 -> if (t2.createTimeStamps < t.createTimeStamps) {
            1
        } else if (t2.createTimeStamps == t.createTimeStamps) {
            0
        } else {
            -1
        }

        // Equal timestamps order newest creation first: t created at 100 and t2 at 200 gives 1, so
        // t2 comes first.
        t2.timestamps < t.timestamps -> 1
        t2.timestamps == t.timestamps -> if (t2.createTimeStamps > t.createTimeStamps) {
            1
        } else if (t2.createTimeStamps == t.createTimeStamps) {
            0
        } else {
            -1
        }

        else -> -1
    }
}
