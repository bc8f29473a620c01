package app.util

import app.media.util.AlertDialogHelper.AlertItem
import app.media.util.ConditionWrapper

/**
 * Lets the alert show only while [content] answers true (a found problem of the book); the answer
 * is read when the alert's turn comes.
 */
fun AlertItem.content(content: () -> Any?) {
    condition = ConditionWrapper { content() == true }
}
