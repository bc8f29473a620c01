/*
 * A two-valued tag, so code matching on it needs only Photo and Cover branches.
 */
package app.quabeno

/**
 * 写真かカバーかの種別．
 */
enum class Photo_or_Cover_Kind {
    Photo, Cover
}
