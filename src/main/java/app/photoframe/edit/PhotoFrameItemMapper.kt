/*
 * Builds one selectable item per layout, in the layouts' order, marking selected each layout whose
 * id equals the page's pageId; a page still at pageId -1 fails the check and throws
 * IllegalStateException.
 */
package app.photoframe.edit

import app.belmelia.selectable.SelectableLayoutItem
import jp.co.pridavia.okuru.data.api.response.SilverPhotoLayouts
import jp.co.pridavia.okuru.data.db.PhotoFramePage
import androidx.arch.core.util.Function

class PhotoFrameItemMapper(
  private val layouts: SilverPhotoLayouts
) : Function<PhotoFramePage, List<SelectableLayoutItem>> {
  override fun apply(page: PhotoFramePage): List<SelectableLayoutItem> {
    check(page.pageId != -1) { "データ受信時にPhotoFramePageのセットアップが行われていません" }

    return layouts.silverPhotoLayouts.map { layout ->
      SelectableLayoutItem(
          id = layout.id,
          url = layout.imageUrl,
          isSelected = layout.id == page.pageId
      )
    }
  }
}
