/*
 * Turns the picked year and month indexes into strings from the view model and stores them as the
 * expiry suggestion and as "year/month" text. For example, "30" and "05" give "30/05".
 */
package app.paymentselect.listeners

import jp.co.pridavia.okuru.ui.paymentselect.PaymentSelectActivity

class YearMonthChangeHandler(val activity: PaymentSelectActivity): (Int, Int) -> Unit {

    override fun invoke(y: Int, m: Int) {
        val yearStr = activity.viewModel.years[y]
        val monthStr = activity.viewModel.months[m]
        activity.viewModel.expirationDate.also {
            it.suggestion = Pair(yearStr, monthStr)
            it.result.set("$yearStr/$monthStr")
        }
    }

}
