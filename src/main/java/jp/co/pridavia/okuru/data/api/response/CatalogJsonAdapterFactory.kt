/*
 * Passes the key "catalog" to RootJsonAdapterFactory for use with the Catalog model.
 */
package jp.co.pridavia.okuru.data.api.response

class CatalogJsonAdapterFactory : RootJsonAdapterFactory("catalog")
