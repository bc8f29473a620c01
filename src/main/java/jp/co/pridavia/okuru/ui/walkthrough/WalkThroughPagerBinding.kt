package jp.co.pridavia.okuru.ui.walkthrough

import androidx.viewpager.widget.ViewPager
import app.walkthrough.WalkThroughViewModel

/**
 * Hands the pager's page changes to the view model, which keeps the index the buttons follow.
 */
fun ViewPager.setViewModel(viewModel: WalkThroughViewModel) {
    addOnPageChangeListener(viewModel)
}
