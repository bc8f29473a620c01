package jp.co.pridavia.okuru.data.api.response

data class IdResult(
    val id: Long
)
