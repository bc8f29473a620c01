package app.util

/**
 * The failures an upload error stands for, as OrderFileUploadException lists them: this one alone.
 */
fun Throwable.toUploadCause(): List<Throwable> = listOf(this)
