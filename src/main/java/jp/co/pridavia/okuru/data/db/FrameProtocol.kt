package jp.co.pridavia.okuru.data.db

/**
 * 写真内包プロトコル。
 */
interface FrameProtocol<T : PhotoProtocol> {
    /**
     * このフレームに写真がある場合は返す。
     */
    fun photo(): T?
}
