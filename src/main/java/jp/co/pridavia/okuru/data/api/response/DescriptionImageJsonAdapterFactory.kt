/*
 * Passes RootJsonAdapterFactory the single key name used for DescriptionImage JSON.
 */
package jp.co.pridavia.okuru.data.api.response

class DescriptionImageJsonAdapterFactory : RootJsonAdapterFactory("description_image")
