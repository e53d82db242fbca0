/*
 * Maps any thrown error to a single ResponseThrowable whose ERROR kind names the failure class,
 * and passes the original error along with it.
 */
package app.common

import com.brarivia.lib_base.exception.ResponseThrowable
import com.brarivia.lib_base.utils.net.ERROR
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/** Turns a failure of a request into a ResponseThrowable with the matching error kind. */
object ExceptionHandler {

    /**
     * Branches are tried top to bottom. A ResponseThrowable comes back unchanged, so handling an
     * already handled error does not wrap it again. Example: UnknownHostException gives
     * NETWORD_ERROR; anything unlisted, such as IllegalStateException, gives UNKNOWN.
     */
    @JvmStatic
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
        is JsonParseException, is JSONException, is ParseException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
        is ConnectException, is UnknownHostException -> ResponseThrowable(ERROR.NETWORD_ERROR, e)
        is SSLException -> ResponseThrowable(ERROR.SSL_ERROR, e)
        is SocketTimeoutException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        else -> ResponseThrowable(ERROR.UNKNOWN, e)
    }
}
