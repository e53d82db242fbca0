package app.core.feature.task.cleanup

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import com.caldatro.alnovan.app.HyApplication

/**
 * Removes the app's own tasks from the recent-apps list when the user exits.
 */
object TaskCleaner {

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @JvmStatic
    fun clearAll() {
        val am = HyApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        am.appTasks.forEach { it.finishAndRemoveTask() }
    }
}
