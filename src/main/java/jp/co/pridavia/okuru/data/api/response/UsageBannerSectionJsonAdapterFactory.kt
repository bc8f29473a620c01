/*
 * Gives UsageBannerSection a RootJsonAdapterFactory configured with the "usage_banner_section"
 * key.
 */
package jp.co.pridavia.okuru.data.api.response

class UsageBannerSectionJsonAdapterFactory: RootJsonAdapterFactory("usage_banner_section")
