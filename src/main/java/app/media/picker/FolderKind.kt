/*
 * The kinds of folder the picker lists, with Serializable letting a value travel in an Intent or
 * Bundle.
 */
package app.media.picker

import java.io.Serializable

enum class FolderKind : Serializable {
    JalnevelSection,
    JalnevelCooperation,
    JalnevelParentAlbum,
    JalnevelChildAlbum,
    DeviceSection,
    General, // 一般的な写真フォルダを入れる
    All, // "すべての写真"
    Used, // "使用済み"
    ;
}
