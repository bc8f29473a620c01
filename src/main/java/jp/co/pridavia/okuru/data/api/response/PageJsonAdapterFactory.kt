/*
 * Subclass of RootJsonAdapterFactory fixed to the key "page".
 */
package jp.co.pridavia.okuru.data.api.response

class PageJsonAdapterFactory : RootJsonAdapterFactory("page")
