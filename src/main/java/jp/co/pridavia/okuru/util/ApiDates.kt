package jp.co.pridavia.okuru.util

import app.data.repository.OkuruApi
import java.util.Date

/**
 * A date string from the API read as a Date; throws ParseException on a form the server does not send.
 */
fun String.apiDateStringToDate(): Date = OkuruApi.BindingAdapters.parseDate(this)
