/*
 * Holds the edit settings of one photobook type for its five page layouts, plus three flags, and
 * answers page-level questions from them. The companion's of picks one of three fixed
 * configurations. Each query maps an IxriTraPageLayout or PageSlotKind to one of the five page
 * configs, then tests its kind (Enabled, WhitePaper, Disabled) or reads its left and right text
 * settings. Answers about the cover also depend on coverDesign. The class is a data class of vals,
 * so a configuration never changes after of builds it.
 */
package jp.co.pridavia.okuru.data.config

import app.ixritra.pageedit.PageSlotKind
import app.ixritra.pageedit.IxriTraPageLayout

/**フォトブックのデータ編集のための設定
 */
data class IxriTraEditConfig(
    val cover: IxriTraPageEditConfig,
    val start: IxriTraPageEditConfig,
    val middle: IxriTraPageEditConfig,
    val index: IxriTraPageEditConfig,
    val end: IxriTraPageEditConfig,
    /**カバーデザインがあるかどうか
     * trueの場合は、表紙のテキストを表示せず、表紙タイトルを空にできる
     */
    val coverDesign: Boolean,
    /**メッセージカードがあるかどうか
     */
    val messageCard: Boolean,
    /**ペーストボードがあるかどうか
     */
    val hasPasteboard: Boolean,
){
    /**
     * Only a PlaceHolder side gives an id. NotBlank and Empty both give null, so a caller cannot
     * tell these two apart from the result. The when is an expression without else, so a new
     * IxriTraPageTextConfig subtype needs a branch here before this compiles.
     */
    private fun getTextId(textConfig: IxriTraPageTextConfig):Int?{
        return when (textConfig){
            is IxriTraPageTextConfig.NotBlank,is IxriTraPageTextConfig.Blank.Empty -> null
            is IxriTraPageTextConfig.Blank.PlaceHolder -> textConfig.placeHolderTextId
        }
    }

    /**
     * Returns null only for a Disabled page, otherwise (left, right) ids. For example,
     * jvis_silver_1st gives two placeholder ids for START but (null, null) for COVER.
     */
    fun getBlankPlaceHolderTextIds(pageType: IxriTraPageLayout):Pair<Int?,Int?>?{
        // Enabled and WhitePaper are separate types, so each needs its own branch to smart-cast
        // config and reach its left and right settings. The else branch catches Disabled.
        return when(
            val config = when(pageType){
                IxriTraPageLayout.COVER -> cover
                IxriTraPageLayout.START -> start
                IxriTraPageLayout.MIDDLE -> middle
                IxriTraPageLayout.INDEX -> index
                IxriTraPageLayout.END -> end
            }){
            is IxriTraPageEditConfig.WhitePaper -> Pair(getTextId(config.leftPageConfig),getTextId(config.rightPageConfig))
            is IxriTraPageEditConfig.Enabled -> Pair(getTextId(config.leftPageConfig),getTextId(config.rightPageConfig))
            else -> null
        }
    }

    /**
     * A WhitePaper cover or a cover design makes an empty title acceptable. For example,
     * jvis_print_1st (WhitePaper cover, coverDesign false) gives true, and chofu_silver_1st
     * (Enabled cover, coverDesign false) gives false.
     */
    fun isAllowCoverTitleEmpty():Boolean{
        return cover is IxriTraPageEditConfig.WhitePaper || coverDesign
    }

    /**
     * Text is hidden only for COVER when coverDesign is true; every other layout gives true. For
     * example, jvis_silver_1st gives false for COVER and true for START.
     */
    fun isVisibleText(pageType: IxriTraPageLayout):Boolean{
        return pageType != IxriTraPageLayout.COVER || !coverDesign
    }

    fun isWhitePaper(pageType: IxriTraPageLayout):Boolean{
        return when(pageType){
            IxriTraPageLayout.COVER -> cover
            IxriTraPageLayout.START -> start
            IxriTraPageLayout.MIDDLE -> middle
            IxriTraPageLayout.INDEX -> index
            IxriTraPageLayout.END -> end
        } is IxriTraPageEditConfig.WhitePaper
    }

    /**
     * PageSlotKind values other than the five listed reach the else branch and become null. Since
     * null is never a WhitePaper, those slots always give false.
     */
    fun isWhitePaper(pageType: PageSlotKind):Boolean{
        return when(pageType){
            PageSlotKind.Cover -> cover
            PageSlotKind.Start -> start
            PageSlotKind.Middle -> middle
            PageSlotKind.End -> end
            PageSlotKind.Index -> index
            else -> null
        } is IxriTraPageEditConfig.WhitePaper
    }

    companion object{

        /**
         * A null bookType falls back to chofu_silver_1st. The when has no else, so each BookType
         * needs its own branch here.
         */
        fun of(bookType:IxriTra.BookType?): IxriTraEditConfig {
            return when(bookType?:IxriTra.BookType.chofu_silver_1st){
                // This is the only configuration here whose index page is enabled. Every side
                // takes text except the cover and start left sides and the end right side, which
                // are Empty.
                IxriTra.BookType.chofu_silver_1st -> {
                    IxriTraEditConfig(
                            cover = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.Blank.Empty, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            start = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.Blank.Empty, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            middle = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.NotBlank, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            index = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.NotBlank, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            end = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.NotBlank, rightPageConfig = IxriTraPageTextConfig.Blank.Empty),
                            coverDesign = false,
                            messageCard = false,
                            hasPasteboard = true
                    )
                }
                // Start and end are white paper with default placeholders on both sides. Index is
                // Disabled, so getBlankPlaceHolderTextIds(INDEX) returns null. Because coverDesign
                // is true, cover text is hidden and an empty title is allowed.
                IxriTra.BookType.jvis_silver_1st -> {
                    IxriTraEditConfig(
                            cover = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.Blank.Empty, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            start = IxriTraPageEditConfig.WhitePaper(leftPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder(), rightPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder()),
                            middle = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.NotBlank, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            index = IxriTraPageEditConfig.Disabled,
                            end = IxriTraPageEditConfig.WhitePaper(leftPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder(), rightPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder()),
                            coverDesign = true,
                            messageCard = true,
                            hasPasteboard = true
                    )
                }
                // The cover is WhitePaper with both sides Empty, so isAllowCoverTitleEmpty is true
                // even with coverDesign false, while cover text stays visible. This is the only
                // configuration without a pasteboard.
                IxriTra.BookType.jvis_print_1st -> {
                    IxriTraEditConfig(
                            cover = IxriTraPageEditConfig.WhitePaper(leftPageConfig = IxriTraPageTextConfig.Blank.Empty, rightPageConfig = IxriTraPageTextConfig.Blank.Empty),
                            start = IxriTraPageEditConfig.WhitePaper(leftPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder(), rightPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder()),
                            middle = IxriTraPageEditConfig.Enabled(leftPageConfig = IxriTraPageTextConfig.NotBlank, rightPageConfig = IxriTraPageTextConfig.NotBlank),
                            index = IxriTraPageEditConfig.Disabled,
                            end = IxriTraPageEditConfig.WhitePaper(leftPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder(), rightPageConfig = IxriTraPageTextConfig.Blank.getDefaultPlaceHolder()),
                            coverDesign = false,
                            messageCard = true,
                            hasPasteboard = false
                    )
                }
            }
        }


    }


}
