/*
 * Adds nothing to BaseViewModel; it only hands jalnevelApi on.
 */
package jp.co.pridavia.okuru.ui.common.view

import app.jalnevel.JalnevelApi
import jp.co.pridavia.okuru.ui.base.BaseViewModel

class IxriTraPageViewModel(jalnevelApi: JalnevelApi) : BaseViewModel(jalnevelApi)
