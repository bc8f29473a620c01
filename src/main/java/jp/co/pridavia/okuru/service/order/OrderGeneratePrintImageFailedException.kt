/*
 * Print-image generation failure described only by a message.
 */
package jp.co.pridavia.okuru.service.order

class OrderGeneratePrintImageFailedException(message: String) : OrderException(message)
