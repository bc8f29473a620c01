package jp.co.pridavia.okuru.data.db
