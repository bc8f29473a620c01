/*
 * A RequestResult that reports upload progress as progress out of max.
 */
package app.log

data class FileUploading(
    val max: Int,
    val progress: Int
) : RequestResult()
