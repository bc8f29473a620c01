/*
 * Enumerates the steps of the edit flow, starting from None.
 */
package app.edit

enum class EditStep {
  None,

  /**
   * 編集対象を選択する
   */
  SelectingCandidateAsset,

  /**
   * フレーム選択
   */
  SelectingFrame,

  /**
   * 写真の交換
   */
  ExchangePhoto,
}
