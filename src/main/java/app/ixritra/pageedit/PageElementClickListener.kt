package app.ixritra.pageedit

/**
 * The click handler of the index row's page layout; it reports a tap on the page it shows.
 */
interface PageElementClickListener : PageEditMarker
