package app.home

/**
 * The header image of a usage banner section.
 */
class HomeCategoryItem(val imageUrl: String) : HomeItem() {
    override val viewType: ViewType
        get() = ViewType.CATEGORY
    override val key: String
        get() = imageUrl
}
