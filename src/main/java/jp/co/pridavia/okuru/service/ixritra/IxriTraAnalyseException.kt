/*
 * Failure in the sealed IxriTra family with a private no-argument constructor, so no outside code
 * can create one.
 */
package jp.co.pridavia.okuru.service.ixritra

class IxriTraAnalyseException private constructor() : IxriTraException(null as String?)
