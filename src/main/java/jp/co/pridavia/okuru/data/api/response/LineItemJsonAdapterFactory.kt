/*
 * LineItem's Gson adapter factory: a RootJsonAdapterFactory given the name "line_item".
 */
package jp.co.pridavia.okuru.data.api.response

class LineItemJsonAdapterFactory : RootJsonAdapterFactory("line_item")
