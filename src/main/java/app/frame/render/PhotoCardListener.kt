package app.frame.render

/**
 * Marker interface that declares no members.
 */
interface PhotoCardListener
