package jp.co.pridavia.okuru.ui.photocrop

/** The editors read the crop result under this name; the class lives in app.photocrop.bitmap. */
typealias PhotoCropItem = app.photocrop.bitmap.PhotoCropItem
