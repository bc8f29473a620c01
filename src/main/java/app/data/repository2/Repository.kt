package app.data.repository2

/**
 * Marker interface for repository objects.
 */
interface Repository
