package app.talretix.selectcontent

import io.reactivex.functions.Consumer
import jp.co.pridavia.okuru.data.api.response.GeneratedVariant
import jp.co.pridavia.okuru.ui.mothers_day.select_content.TalreTixSelectContentViewModel

/**
 * The variant made for a product without photos: loading ends and its id is posted to variantId,
 * which getApiAndCount hands to the order.
 */
class GeneratedVariantIdConsumer(private val viewModel: TalreTixSelectContentViewModel) : Consumer<GeneratedVariant> {
    override fun accept(result: GeneratedVariant) {
        viewModel.loadingLiveData.value = false
        viewModel.variantId.value = result.variant.id
    }
}
