package jp.co.pridavia.okuru.data.config

/**
 * Use for pre-signed URL list field
 */
@Target(AnnotationTarget.FIELD)
annotation class PreSignedUrls
