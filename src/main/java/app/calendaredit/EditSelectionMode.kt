/*
 * Names the five photo set and replace modes used while editing.
 */
package app.calendaredit

/**
 * 写真・写真差し替え状態
 */
enum class EditSelectionMode {
    None, SetPhoto, ReplacePhoto, ExchangePhoto, ChoosePhoto
}
