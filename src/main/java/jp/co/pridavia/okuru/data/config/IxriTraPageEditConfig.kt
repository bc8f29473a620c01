/*
 * Describes how one page pair can be edited: Enabled and WhitePaper each carry left and right text
 * settings, and Disabled carries none.
 */
package jp.co.pridavia.okuru.data.config

sealed class IxriTraPageEditConfig{
    /**　編集できるページ。左右ページのテキスト設定を持つ
     */
    data class Enabled(
            val leftPageConfig: IxriTraPageTextConfig,
            val rightPageConfig: IxriTraPageTextConfig
    ):IxriTraPageEditConfig()

    /**白紙のページ。左右ページのテキスト設定を持つ
     */
    data class WhitePaper(
            val leftPageConfig: IxriTraPageTextConfig,
            val rightPageConfig: IxriTraPageTextConfig
    ):IxriTraPageEditConfig()

    /**　無効なページ
     */
    object Disabled:IxriTraPageEditConfig()



}
