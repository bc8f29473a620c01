package jp.co.pridavia.okuru.data.db

import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * [メッセージカード用[コアデータ]モデル。
 *
 * @property id ローカルプライマリーキーUUID。
 * @property text テキスト本文。
 * @property messageCardId メッセージカードID。
 * @property anniversaryGift 所属アニバーサリーギフト
 */
open class MessageCard(
    @PrimaryKey var id: String = UUID.randomUUID().toString(),
    var text: String? = null, var messageCardId: Int? = null,
    @LinkingObjects("messageCard") val anniversaryGift: RealmResults<AnniversaryGift>? = null
) : RealmObject()
