package app.util

import app.common.event.AppContextHolder
import app.data.repository.OkuruApi

/**
 * The value BaseViewModel posts to errorLiveData for an error: the server's own error message when
 * the response carries one, else the error's message. BaseActivity shows a non-empty String as an
 * alert.
 */
fun Throwable.toErrorEvent(): Any =
    OkuruApi.getErrorDescription(AppContextHolder.appContext!!, this).message ?: ""
