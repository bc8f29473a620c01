/*
 * Gson factory that unwraps a "product" member for each product slug entry.
 */
package jp.co.pridavia.okuru.data.api.response

class ProductSlugJsonAdapterFactory : RootJsonAdapterFactory("product")
