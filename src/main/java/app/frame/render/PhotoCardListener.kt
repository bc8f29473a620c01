package app.frame.render

import app.fenleno.select.FrameSelectionRules
import app.fenleno.select.PhotoIndexRules
import jp.co.pridavia.okuru.data.db.PhotoCard

/**
 * The selection rules of the photo card edit screen that its bindings read.
 */
interface PhotoCardListener {
    val photoIndexRules: PhotoIndexRules
    val photoCardSelectionRules: FrameSelectionRules<PhotoCard>
}
