package app.calendaredit

/**
 * The step that the calendar editor redraws next (the calendar pages or the candidate list):
 * ProxyState under the name its callers use.
 */
typealias EditTarget = ProxyState
