/*
 * Gives the key "adjustment" to RootJsonAdapterFactory for Adjustment's Gson adapter.
 */
package jp.co.pridavia.okuru.data.api.response

class AdjustmentJsonAdapterFactory : RootJsonAdapterFactory("adjustment")
