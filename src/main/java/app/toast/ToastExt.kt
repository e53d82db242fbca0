package app.toast

/** Shows this text as a plain toast (nothing for no text). */
fun String?.showToast() = ToastHelper.showToast(this)

/** Shows this text as a plain toast (nothing for no text). */
fun String?.toast() = ToastHelper.showToast(this)
