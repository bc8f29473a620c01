package jp.co.pridavia.okuru.libs.exceptions

/**
 * メンテナンス状態の時に発行されるException
 */
class MaintenanceException : IllegalStateException()
