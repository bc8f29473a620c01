/*
 * Declares the contract for uploading a message card for a tribute at a given card size.
 */
package app.data.repository3

import android.util.Size

import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.db.MessageCard

interface MessageCardRepository {

    suspend fun uploadMessageCard(tributeId: Int, messageCard: MessageCard, cardSize: Size): Result<IdResult>
}
