/*
 * Gson factory that unwraps a "product_front" member before decoding.
 */
package jp.co.pridavia.okuru.data.api.response

class ProductFrontJsonAdapterFactory : RootJsonAdapterFactory("product_front")
