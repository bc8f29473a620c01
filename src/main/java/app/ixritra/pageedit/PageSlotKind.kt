/*
 * Six slot kinds; unlike IxriTraPageLayout this includes Add and carries no label.
 */
package app.ixritra.pageedit

enum class PageSlotKind {
    Cover,
    Start,
    Middle,
    Add,
    Index,
    End
}
