/*
 * Supplies the Gson adapter for Variant by passing RootJsonAdapterFactory the key "variant".
 */
package jp.co.pridavia.okuru.data.api.response

class VariantJsonAdapterFactory : RootJsonAdapterFactory("variant")
