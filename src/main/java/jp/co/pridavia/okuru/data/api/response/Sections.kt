/*
 * Plain list of sections; its field name serves as the JSON key.
 */
package jp.co.pridavia.okuru.data.api.response

data class Sections(val sections: List<Section>)
