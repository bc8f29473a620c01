/*
 * An empty marker type passed to crash predicates; it holds no state.
 */
package app.media.util

class CrashScope
