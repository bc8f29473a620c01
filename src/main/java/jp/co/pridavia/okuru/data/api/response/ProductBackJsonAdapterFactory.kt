/*
 * Passes the "product_back" key to RootJsonAdapterFactory, which supplies all the decoding
 * behaviour.
 */
package jp.co.pridavia.okuru.data.api.response

class ProductBackJsonAdapterFactory : RootJsonAdapterFactory("product_back")
