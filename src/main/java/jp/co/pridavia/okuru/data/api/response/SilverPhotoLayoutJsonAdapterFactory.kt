/*
 * Binds the shared root adapter factory to the "silver_photo_layout" key.
 */
package jp.co.pridavia.okuru.data.api.response

class SilverPhotoLayoutJsonAdapterFactory : RootJsonAdapterFactory("silver_photo_layout")
