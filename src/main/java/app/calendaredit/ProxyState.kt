/*
 * Selects which part CalendarEditStateObserver redraws; None redraws nothing.
 */
package app.calendaredit

/**
 * 再描画対象（カレンダー / 候補写真リスト）
 */
enum class ProxyState {
    None, Calendar, Candidate
}
