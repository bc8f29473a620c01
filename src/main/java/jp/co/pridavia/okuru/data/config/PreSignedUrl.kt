package jp.co.pridavia.okuru.data.config

/**
 * Use for pre-signed URL field
 */
@Target(AnnotationTarget.FIELD)
annotation class PreSignedUrl
