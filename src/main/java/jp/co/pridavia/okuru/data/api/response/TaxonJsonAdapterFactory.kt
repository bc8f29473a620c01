/*
 * Gives Taxon a RootJsonAdapterFactory configured with the "taxon" key.
 */
package jp.co.pridavia.okuru.data.api.response

class TaxonJsonAdapterFactory: RootJsonAdapterFactory("taxon")
