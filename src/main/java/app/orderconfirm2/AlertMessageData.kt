/*
 * Carries an optional title and message that BaseActivity's error observer shows as an alert.
 */
package app.orderconfirm2

data class AlertMessageData(val title: String?, val message: String?)
