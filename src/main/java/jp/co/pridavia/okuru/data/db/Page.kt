package jp.co.pridavia.okuru.data.db

/**
 * Frames are read through frameList and set through setFrameList.
 */
interface Page<F : FrameProtocol<*>> {
  var pageId: Int

  val frameList: List<F>
  fun setFrameList(list: List<F>)

  var coverImageUrl: String?
}
