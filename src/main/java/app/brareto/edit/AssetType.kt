package app.brareto.edit

/**
 * The tab of the wall decor edit screen: the photos or the covers of the decors.
 */
enum class AssetType {
    Photo,
    Cover,
}
