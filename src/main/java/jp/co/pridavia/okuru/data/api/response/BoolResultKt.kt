package jp.co.pridavia.okuru.data.api.response
