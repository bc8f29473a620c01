package app.home

/**
 * A row of the home content list. The key is the image URL that the row's binding shows.
 */
sealed class HomeItem {
    abstract val viewType: ViewType
    abstract val key: String

    /**
     * The parts of the home screen in order. The first four are fixed parts of the layout, so list
     * rows take the ordinals 4 to 6 that HomeActivity's adapter builds holders for.
     */
    enum class ViewType {
        TOOLBAR,
        TOP_BANNER,
        ADVERTISEMENT,
        CREATE,
        CONTENT_BANNER,
        CATEGORY,
        USAGE_BANNER
    }
}
