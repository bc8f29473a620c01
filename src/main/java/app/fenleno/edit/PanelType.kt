/*
 * Display states for the panel; the exchange observer sets Calendar through dialogLive.
 */
package app.fenleno.edit

/**
 * Panel 表示状態
 *
 */
enum class PanelType {
    None,
    Calendar,
    Candidate
}
