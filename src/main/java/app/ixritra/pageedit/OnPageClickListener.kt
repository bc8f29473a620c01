package app.ixritra.pageedit

/**
 * A click handler that a page row's binding hands to its page layout; the layout reports a tap on
 * the page it shows (OkuruApi.BindingAdapters.setOnPageClickListener).
 */
interface OnPageClickListener : PageEditMarker
