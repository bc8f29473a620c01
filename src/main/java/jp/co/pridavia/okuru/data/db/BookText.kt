/*
 * Realm record for one text element on a book page. Its body, font size, direction, text type name
 * and line and character limits are stored, while rect is marked @Ignore and so lives only in
 * memory. Realm fills gift with the BookPage objects whose texts list holds this element.
 */
package jp.co.pridavia.okuru.data.db

import android.graphics.RectF
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.RealmResults
import io.realm.annotations.Ignore
import io.realm.annotations.LinkingObjects
import java.util.UUID

/**
 * ブック用 テキスト要素.
 *
 */
open class BookText(
        @PrimaryKey var id: String = UUID.randomUUID().toString(),
        // ブック用 テキスト要素 ID
        var textId: Int = -1,
        // テキスト本文.
        var body: String = "",
        // アセット ID
        var textAssetId: Int? = null,
        // テキストボックス サイズ (Realm には保存しない)
        @Ignore
        var rect: RectF = RectF(),
        // フォントサイズ
        var fontSize: Double = 14.0,
        // テキストの向き (0: 横向き)
        var direction: Int = 0,
        // テキストの種類： TextType の名前
        var textType: String = "",
        // MaxLines (最大行数)
        var maxLines: Int = 1,
        // MaxCharacters (最大文字数)
        var maxCharacters: Int = 1,
        @LinkingObjects("texts") val gift: RealmResults<BookPage>? = null,
): RealmObject() {
    /**
     * Uppercases the stored name with the device's default locale and looks it up with valueOf,
     * which throws IllegalArgumentException when no TextType constant matches.
     */
    val textTypeTypeSafety: TextType get() = TextType.valueOf(this.textType.uppercase(java.util.Locale.getDefault()))
    companion object {
        const val initialDirectionHorizontalValue = 0
    }
    override fun toString(): String {
        return "BookText(" +
                "id='$id', " +
                "textId=$textId, " +
                "body='$body', " +
                "textAssetId=$textAssetId, " +
                "rect=$rect, " +
                "fontSize=$fontSize, " +
                "direction=$direction, " +
                "gift=$gift)"
    }
}
