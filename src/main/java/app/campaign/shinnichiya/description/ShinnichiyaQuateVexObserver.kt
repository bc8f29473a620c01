/*
 * Reacts to a Boolean flag from the Shinnichiya screen.
 */
package app.campaign.shinnichiya.description

import android.content.Intent
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.ui.campaign.shinnichiya.description.ShinnichiyaDescriptionActivity
import jp.co.pridavia.okuru.ui.quatevex.QuateVexSelectActivity
import app.state.GlobalFlags

class ShinnichiyaQuateVexObserver(private val activity: ShinnichiyaDescriptionActivity) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        (t == true).let{
            // True opens QuateVexSelectActivity with the product's id and type, but only if the
            // view model already holds a product. False or null clears GlobalFlags.enabled
            // instead.
            if(it) {
                activity.run {
                    viewModel.product.value?.let {product ->
                        Intent(this, QuateVexSelectActivity::class.java).apply {
                            putExtra("PARAM_PRODUCT_ID", product.id)
                            putExtra("PARAM_PRODUCT_TYPE", product.type())
                            startActivity(this)
                        }
                    }
                }
            } else GlobalFlags.enabled = false
        }
    }

}
