/*
 * Navigation focus targets: Calendar refreshes the card pager, Candidate the candidate list.
 */
package app.quabeno

enum class FocusTarget {
    None, Calendar, Candidate
}
