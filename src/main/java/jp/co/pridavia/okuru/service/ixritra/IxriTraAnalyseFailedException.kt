/*
 * Analysis failure that carries only a text message.
 */
package jp.co.pridavia.okuru.service.ixritra

class IxriTraAnalyseFailedException(message: String) : IxriTraException(message)
