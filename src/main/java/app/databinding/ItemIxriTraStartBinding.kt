package app.databinding

/** The binding of the book's start page row (item_photo_book_start), under the name its holder uses. */
typealias ItemIxriTraStartBinding = IxriTraPageBinding8
