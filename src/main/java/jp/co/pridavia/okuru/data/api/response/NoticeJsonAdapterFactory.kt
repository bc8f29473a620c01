package jp.co.pridavia.okuru.data.api.response

/**
 * Json Adapter Factory
 */
class NoticeJsonAdapterFactory: RootJsonAdapterFactory("notice")
