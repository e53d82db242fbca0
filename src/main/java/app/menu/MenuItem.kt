package app.menu

import android.app.Activity
import android.content.Context

/** One entry of the developer test menu: its title and icon resources, its group, its action. */
abstract class MenuItem {

    /** String resource of the title. */
    abstract val name: Int

    /** Drawable resource of the icon. */
    abstract val icon: Int

    /** The group the entry is listed under. */
    abstract val category: Int

    /** Runs the entry's action; true when it handled the click. */
    abstract fun onClickWithReturn(activity: Activity): Boolean

    /** Called once when the app starts. */
    abstract fun onAppInit(context: Context?)
}
