/*
 * Lists the cover colors; Red and Pink each also have a _without_photo entry.
 */
package jp.co.pridavia.okuru.data.config

enum class CarnationCoverColor {
    Red,
    Red_without_photo,
    Pink,
    Pink_without_photo,
    Ensemble
}
