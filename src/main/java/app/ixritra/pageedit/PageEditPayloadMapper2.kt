package app.ixritra.pageedit

import androidx.arch.core.util.Function
import app.ixritra.pages.usecase.SaveIxriTraResult
import app.ixritra.pages.usecase.GiftOrderRequest.NextDestination as PostSaveAction

class PageEditPayloadMapper2 : Function<SaveIxriTraResult, PostSaveAction> {
    /**
     * Input must be a SaveIxriTraSuccess; any other result throws ClassCastException.
     */
    override fun apply(input: SaveIxriTraResult): PostSaveAction = (input as SaveIxriTraResult.Success).postSaveAction
}
