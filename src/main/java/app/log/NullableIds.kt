package app.log

import app.data.order.NullableId

/** The id that is not set yet (-1); OrderParams() starts with it for all three ids. */
val DEFAULT = NullableId()
