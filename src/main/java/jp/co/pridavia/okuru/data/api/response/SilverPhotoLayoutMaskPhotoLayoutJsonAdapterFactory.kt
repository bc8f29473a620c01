/*
 * Binds the shared root adapter factory to the "mask" key for masks.
 */
package jp.co.pridavia.okuru.data.api.response

class SilverPhotoLayoutMaskPhotoLayoutJsonAdapterFactory : RootJsonAdapterFactory("mask")
