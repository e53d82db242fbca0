package app.view.util

import android.view.View

/** Shows the view. */
fun View.showView() {
    visibility = View.VISIBLE
}

/** Hides the view and frees its space. */
fun View.hideView() {
    visibility = View.GONE
}

/** Hides the view and keeps its space. */
fun View.invisibleView() {
    visibility = View.INVISIBLE
}

fun View.visible() = showView()

fun View.gone() = hideView()

fun View.invisible() = invisibleView()
