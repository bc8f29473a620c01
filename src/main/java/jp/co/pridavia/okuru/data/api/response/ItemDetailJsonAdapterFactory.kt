/*
 * ItemDetail's Gson adapter factory: a RootJsonAdapterFactory given the name "item_detail".
 */
package jp.co.pridavia.okuru.data.api.response

class ItemDetailJsonAdapterFactory : RootJsonAdapterFactory("item_detail")
