/*
 * Sorts each ProductType into the number of canvases it prints: the companion's get returns Triple
 * for the three-canvas products and Single for the one-canvas ones. It throws for every product
 * not named as a canvas.
 */
package jp.co.pridavia.okuru.data.view

import jp.co.pridavia.okuru.data.config.ProductType

enum class CanvasType {
    /** キャンバス 1枚 */
    Single,

    /** キャンバス 3枚 */
    Triple;

    companion object {
        /**
         * Any product missing from these branches falls to else, where error() throws
         * IllegalStateException("not canvas product"). A new canvas product must therefore be
         * added to one of the lists. For example, photo_canvas_triple gives Triple, while a
         * non-canvas product throws.
         */
        fun get(productType: ProductType): CanvasType = when (productType) {
            ProductType.photo_canvas_triple,
            ProductType.mothers_day_2019_photo_canvas_s_triple -> Triple
            ProductType.photo_canvas_m, ProductType.photo_canvas_s,
            ProductType.mothers_day_2019_photo_canvas_m_single -> Single
            ProductType.md_2021_photo_canvas_m_single_msg,
            ProductType.md_2021_carnation_red_photo_canvas_m_single_msg,
            ProductType.md_2021_carnation_pink_photo_canvas_m_single_msg,
            ProductType.md_2021_carnation_ensemble_photo_canvas_m_single_msg,
            ProductType.md_2021_kuchinashi_photo_canvas_m_single_msg,
            ProductType.md_2021_lavender_photo_canvas_m_single_msg,
            ProductType.md_2021_ajisai_dance_party_photo_canvas_m_single_msg,
            ProductType.md_2021_ajisai_fairy_eye_photo_canvas_m_single_msg,
            ProductType.md_2021_ajisai_sharon_photo_canvas_m_single_msg,
            ProductType.md_2021_naema_photo_canvas_m_single_msg,
            ProductType.md_2021_arrangement_flower_a_photo_canvas_m_single_msg,
            ProductType.md_2021_arrangement_flower_b_photo_canvas_m_single_msg -> Single
            else -> error("not canvas product")
        }
    }
}
