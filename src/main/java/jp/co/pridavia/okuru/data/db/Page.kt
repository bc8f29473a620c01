package jp.co.pridavia.okuru.data.db

/**
 * Frames are read and set through frameList.
 */
interface Page<F : FrameProtocol<*>> {
  var pageId: Int

  var frameList: List<F>

  var coverImageUrl: String?
}
