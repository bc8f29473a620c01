/*
 * Serializable holder for a tab category that reads its productCategory once, at construction.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.data.config.SaveDataTabCategory

class SaveDataTabInfo(val tabCategory: SaveDataTabCategory) : java.io.Serializable {
    val productCategory = tabCategory.productCategory
}
