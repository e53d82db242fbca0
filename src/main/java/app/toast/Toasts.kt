package app.toast

/** Shows [msg] as a plain toast (nothing for no text). */
fun showToast(msg: String?) = ToastHelper.showToast(msg)

/** Shows [msg] with an icon on the given background. */
fun showIconToast(msg: String?, iconRes: Int, backgroundRes: Int) = ToastHelper.showIconToast(msg, iconRes, backgroundRes)
