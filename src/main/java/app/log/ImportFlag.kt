package app.log

/**
 * Base of the upload results that carry a message (MessageException hands it none). It is a
 * RequestResult, so an upload's result goes to the same callback as the others.
 */
open class ImportFlag(val message: String?) : RequestResult()
