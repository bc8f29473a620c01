package app.fenleno.select

import jp.co.pridavia.okuru.data.db.FrameProtocol
import jp.co.pridavia.okuru.data.db.PhotoProtocol

/**
 * Selection checks for one frame; T is limited to frames whose photos satisfy PhotoProtocol.
 */
interface FrameSelectionRules<T : FrameProtocol<out PhotoProtocol>> {
    fun isSelectable(frame: T): Boolean
    fun isSelected(frame: T): Boolean
    fun isLocked(frame: T): Boolean

    // The same checks under the names the photo canvas frame binding (FenleNoItemBinding) reads, in the
    // order the photo frame's binding reads isLocked, isSelectable and isSelected.
    fun isCandidateFrame(frame: T): Boolean = isLocked(frame)

    fun isSelectFrame(frame: T): Boolean = isSelectable(frame)

    fun hasSelectedFrame(frame: T): Boolean = isSelected(frame)
}
