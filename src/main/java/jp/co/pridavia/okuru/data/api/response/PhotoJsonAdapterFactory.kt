/*
 * Extends RootJsonAdapterFactory and passes it the single argument photo.
 */
package jp.co.pridavia.okuru.data.api.response

class PhotoJsonAdapterFactory : RootJsonAdapterFactory("photo")
