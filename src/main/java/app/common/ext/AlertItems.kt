package app.common.ext

import app.media.util.AlertDialogHelper.AlertItem
import app.media.util.ConditionWrapper

/**
 * Lets [item] show only while [shown] answers true; the answer is read when the alert's turn comes,
 * so it follows the state of that moment. The item's texts are set before.
 */
fun showDialogs(item: AlertItem, shown: () -> Boolean) {
    item.condition = ConditionWrapper(shown)
}
