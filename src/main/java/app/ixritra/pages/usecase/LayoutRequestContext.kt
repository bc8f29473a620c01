/*
 * Gathers the inputs for a layout request and lazily builds the two initializers that
 * initializeLayoutSuspend picks between by selection kind; invoking the object hands itself and
 * the selection to that function.
 */
package app.ixritra.pages.usecase

import app.data.repository3.BlockCatalog
import app.data.repository3.PageConfigs
import app.data.repository3.IxriTraLayoutSource
import app.media.picker.MediaStoreRepository
import app.order.payload.EditPayload
import app.ixritra.pageedit.PageSelection
import jp.co.pridavia.okuru.data.db.Gift
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class LayoutRequestContext(
    payload: EditPayload,
    private val layoutRepository: IxriTraLayoutSource,
    private val mediaLoader: MediaStoreRepository,
    private val pageConfigRepository: PageConfigs = PageConfigs,
    private val blockRepository: BlockCatalog = BlockCatalog,
    private val coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * The cast runs at construction, so a payload of any other EditPayload subtype throws
     * ClassCastException when the object is created.
     */
    internal val payload: EditPayload.GiftEditPayload = payload as EditPayload.GiftEditPayload

    /**
     * Throws NullPointerException at construction if the gift payload carries no gift.
     */
    private val gift: Gift = this.payload.gift!!

    /**
     * Created on first value access, so only the initializer the selection needs is built, and its
     * productType!! check runs only then.
     */
    internal val pagesLoader = lazy {
        LayoutInitializer(
            productType = this.payload.productType!!,
            ixriTra = gift.requireIxriTra(),
            layoutRepository = layoutRepository,
            mediaLoader = mediaLoader
        )
    }

    internal val layoutLoader = lazy {
        IxriTraLayoutInitializer(
            productType = this.payload.productType!!,
            ixriTra = gift.requireIxriTra(),
            layoutRepository = layoutRepository,
            pageConfigRepository = pageConfigRepository,
            blockRepository = blockRepository
        )
    }

    /**
     * Lays out the pages for the chosen selection and reports LoadingState once done; without a
     * selection the saved pages stay as they are and InitialState is reported.
     */
    suspend operator fun invoke(pageSelection: PageSelection?): IxriTraUseCaseState =
        if (pageSelection == null) IxriTraUseCaseState.InitialState
        else initializeLayoutSuspend(this, pageSelection)
}
