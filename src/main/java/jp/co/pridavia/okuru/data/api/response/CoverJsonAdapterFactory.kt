/*
 * Passes RootJsonAdapterFactory the two key names used for Cover JSON.
 */
package jp.co.pridavia.okuru.data.api.response

class CoverJsonAdapterFactory : RootJsonAdapterFactory(listOf("photo_card_front_cover", "photo_canvas_front_cover_template"))
