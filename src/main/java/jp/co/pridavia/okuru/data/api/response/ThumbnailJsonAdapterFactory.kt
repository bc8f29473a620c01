/*
 * Declares a RootJsonAdapterFactory bound to the "thumbnail" key.
 */
package jp.co.pridavia.okuru.data.api.response

class ThumbnailJsonAdapterFactory: RootJsonAdapterFactory("thumbnail")
