package app.databinding

/** The binding of the page list's end row (item_photo_book_edit_end), under the name its holder uses. */
typealias IxriTraEndPageBinding = IxriTraPageBinding12
