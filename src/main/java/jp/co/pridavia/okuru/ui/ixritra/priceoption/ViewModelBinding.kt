package jp.co.pridavia.okuru.ui.ixritra.priceoption

import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.ui.base.BaseViewModel

/** Shows the view model's loading, result and error states on this screen: BaseActivity.observeViewModel. */
fun BaseActivity.bindViewModel(viewModel: BaseViewModel) = observeViewModel(viewModel)
