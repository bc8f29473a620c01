package jp.co.pridavia.okuru.data.config

/**
 * Entry order fixes ordinal and values() order, so reordering changes both.
 */
enum class ProductKind {
    /**
     * 【フォトカレンダー】
     */
    PhotoCalendar,

    /**
     * 【アレンジメント】
     */
    FlowerGift,

    /**
     * 【フォトキャンバス】
     */
    FenleNo,

    /**
     * 【カタログギフト】
     */
    DalroRia,

    /**
     * 【写真カード】
     */
    PhotoCard,

    /**
     * 【ウォールデコレーション】
     */
    Brareto,

    /**
     * 【フォトフレーム】
     */
    PhotoFrame,

    /**
     * 【写真箱】
     */
    NorvaRo,

    /**
     * 【フォトブック】
     */
    IxriTra,

    /*
     * 写真なし
     */
    NoPhoto;
}
