/*
 * Status failure built either from a message or by wrapping a cause.
 */
package jp.co.pridavia.okuru.service.ixritra

class IxriTraAnalyseStatusException : IxriTraException {

    constructor(message: String) : super(message)

    constructor(e: Throwable) : super(e)
}
