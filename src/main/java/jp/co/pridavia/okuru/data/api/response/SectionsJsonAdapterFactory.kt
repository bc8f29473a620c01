/*
 * Binds the shared root adapter factory to the "section" key.
 */
package jp.co.pridavia.okuru.data.api.response

class SectionsJsonAdapterFactory : RootJsonAdapterFactory("section")
