/*
 * Wraps one EditPayload in a single read-only property.
 */
package app.ixritra.pagedetail.usecase

import app.order.payload.EditPayload

class PayloadHolder(val payload: EditPayload)
