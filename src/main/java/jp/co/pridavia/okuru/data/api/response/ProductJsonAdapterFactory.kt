/*
 * Gson factory that unwraps a "product" member before decoding.
 */
package jp.co.pridavia.okuru.data.api.response

class ProductJsonAdapterFactory : RootJsonAdapterFactory("product")
