package app.db.migration

import app.marker.extensions.requireSchema
import app.data.realm.g0
import app.data.realm.i
import app.data.realm.k
import java.util.Date

/**
 * Each block is gated by `oldVersion <= N`, so a database several versions behind runs every later
 * block in turn. Blocks must stay in ascending order because later ones name types introduced by
 * earlier ones, such as SelectedItem.
 */
open class RealmMigrationSteps : g0 {
    override fun a(realm: i, oldVersion: Long, newVersion: Long) {
        val PK = k.PRIMARY_KEY
        val REQ = k.REQUIRED

        val schema = realm.o
        if (oldVersion <= 1) {
            // Calendar and PhotoCardAsset are skipped when absent. CollaborationMigration runs on
            // each existing Calendar row so the new required flag gets a value.
            schema.d("Calendar")?.let { calendar ->
                calendar
                    .a("collaborationItem", Boolean::class.java, REQ)
                    .n(CollaborationMigration)
            }
            schema.d("PhotoCardAsset")?.let { asset ->
                asset
                    .a("matrixValue", String::class.java)
            }

            // FenleNoAsset comes before FenleNo, and FenleNo before FenleNoGift,
            // because each names the previous one.
            with(schema.c("FenleNoAsset")) {
                a("id", String::class.java, PK, REQ)
                a("assetId", String::class.java)
                a("translationX", Double::class.java, REQ)
                a("translationY", Double::class.java, REQ)
                a("rotationAngle", Double::class.java, REQ)
                a("scale", Double::class.java, REQ)
                a("matrixValue", String::class.java)
            }
            with(schema.c("FenleNo")) {
                a("id", String::class.java, PK, REQ)
                a("canvasIndex", Integer.TYPE, REQ)
                a("frontCoverId", Integer.TYPE, REQ)
                a("fenleNoId", Integer.TYPE)
                d("photo", schema.d("FenleNoAsset"))
                m("fenleNoId", true)
            }
            with(schema.c("FenleNoGift")) {
                a("id", String::class.java, PK, REQ)
                a("createdAt", Date::class.java, REQ)
                a("updatedAt", Date::class.java, REQ)
                a("productCategoryString", String::class.java, REQ)
                a("productId", Integer.TYPE, REQ)
                a("variantId", Integer.TYPE)
                b("photoCanvases", schema.d("FenleNo"))
                c("backingCandidateAssetIds", String::class.java)
                m("variantId", true)
            }
        }

        if (oldVersion <= 2) {
            // `this?.` skips the step when the type is absent instead of failing the migration.
            with(schema.d("AnniversaryGift")) {
                this?.c("backingCandidateAssetIds", String::class.java)
            }

            with(schema.d("MessageCard")) {
                this?.m("text", true)
                this?.l("messageardId", "messageCardId")
            }
        }

        if (oldVersion <= 3) {
            // JalnevelMedia and SelectedItem come first in this block because the conversions below
            // point new fields at SelectedItem.
            with(schema.c("JalnevelMedia")) {
                a("id", String::class.java, PK, REQ)
                a("uuid", String::class.java, REQ)
                // Int::class.java here and Integer.TYPE elsewhere both denote Java's primitive
                // int.
                a("familyId", Int::class.java, REQ)
                a("urlFormat", String::class.java, REQ)
                a("originalExt", String::class.java, REQ)
                a("largeExt", String::class.java, REQ)
                a("mediumExt", String::class.java, REQ)
                a("smallExt", String::class.java, REQ)
                a("smartphoneExt", String::class.java, REQ)
                a("expiresAt", Date::class.java, REQ)
            }

            with(schema.c("SelectedItem")) {
                a("id", String::class.java, PK, REQ)
                a("path", String::class.java, REQ)
                d("jalnevelMedia", schema.d("JalnevelMedia"))
            }

            // Asset paths stored as strings become SelectedItem objects
            with(schema){
                // Order inside each chain matters. MigrationDataCopier reads the string in
                // "assetId" and writes "assetId_tmp", so it must run after the temp field exists
                // and before "assetId" goes through k and l.
                schema.d("Photo")?.let { photo ->
                    photo
                        .d("assetId_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(0,schema,realm))
                        .k("assetId")
                        .l("assetId_tmp","assetId")
                }
                schema.d("PhotoCardAsset")?.let { asset ->
                    asset
                        .d("assetId_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(1,schema,realm))
                        .k("assetId")
                        .l("assetId_tmp","assetId")
                }

                schema.d("FenleNoAsset")?.let { asset ->
                    asset
                        .d("assetId_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(2,schema,realm))
                        .k("assetId")
                        .l("assetId_tmp","assetId")
                }

                // The three list fields use b and kinds 3-5, which make one SelectedItem per
                // stored path. The single fields above use kinds 0-2.
                schema.d("Calendar")?.let { calendar ->
                    calendar
                        .b("backingCandidateAssetIds_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(3,schema,realm))
                        .k("backingCandidateAssetIds")
                        .l("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }

                schema.d("FenleNoGift")?.let { gift ->
                    gift
                        .b("backingCandidateAssetIds_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(4,schema,realm))
                        .k("backingCandidateAssetIds")
                        .l("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }

                schema.d("AnniversaryGift")?.let { gift ->
                    gift
                        .b("backingCandidateAssetIds_tmp",schema.d("SelectedItem"))
                        .n(MigrationDataCopier(5,schema,realm))
                        .k("backingCandidateAssetIds")
                        .l("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }
            }


    }

        if (oldVersion <= 4) {
            // Each asset type comes before its owner (BrareToAsset before BrareTo,
            // PhotoFrameAsset before PhotoFrame) because the owner names it.
            with(schema.c("BrareToAsset")) {
                a("id", String::class.java, PK, REQ)
                d("assetId", schema.d("SelectedItem"))
                a("translationX", Double::class.java, REQ)
                a("translationY", Double::class.java, REQ)
                a("rotationAngle", Double::class.java, REQ)
                a("scale", Double::class.java, REQ)
                a("matrixValue", String::class.java)
            }

            with(schema.c("BrareTo")) {
                a("id", String::class.java, PK, REQ)
                a("canvasIndex", Integer.TYPE, REQ)
                a("frontCoverId", Integer.TYPE, REQ)
                a("fenleNoId", Integer.TYPE).m("fenleNoId", true)
                d("photo", schema.d("BrareToAsset"))
            }

            with(schema.c("PhotoFrameAsset")) {
                a("id", String::class.java, PK, REQ)
                d("assetId", schema.d("SelectedItem"))
                a("translationX", Double::class.java, REQ)
                a("translationY", Double::class.java, REQ)
                a("rotationAngle", Double::class.java, REQ)
                a("scale", Double::class.java, REQ)
                a("matrixValue", String::class.java)
            }


            with(schema.c("PhotoFrame")) {
                a("id", String::class.java, PK, REQ)
                a("cardIndex", Integer.TYPE, REQ)
                a("frontCoverId", Integer.TYPE, REQ)
                a("photoCardId", Integer.TYPE).m("photoCardId", true)
                d("photo", schema.d("PhotoFrameAsset"))
            }

            // Gift comes last in this block because it names BrareTo and PhotoFrame from just
            // above, along with types from earlier blocks.
            with(schema.c("Gift")) {
                a("id", String::class.java, PK, REQ)
                a("createdAt", Date::class.java, REQ)
                a("updatedAt", Date::class.java, REQ)
                a("productCategoryString", String::class.java, REQ)
                a("productId", Integer.TYPE, REQ)
                a("variantId", Integer.TYPE).m("variantId", true)
                b("photoCalendars", schema.d("Calendar"))
                b("photoCards", schema.d("PhotoCard"))
                b("brareto", schema.d("BrareTo"))
                b("photoFrame", schema.d("PhotoFrame"))
                d("messageCard", schema.d("MessageCard"))
                b("backingCandidateAssetIds", schema.d("SelectedItem"))
            }

        }

        if (oldVersion <= 5) {
            with(schema.c("NorvaRoAsset")) {
                a("id", String::class.java, PK, REQ)
                d("assetId", schema.d("SelectedItem"))
                a("translationX", Double::class.java, REQ)
                a("translationY", Double::class.java, REQ)
                a("rotationAngle", Double::class.java, REQ)
                a("scale", Double::class.java, REQ)
                a("matrixValue", String::class.java)
            }

            with(schema.c("NorvaRo")) {
                a("id", String::class.java, PK, REQ)
                a("norvaRoIndex", Integer.TYPE, REQ)
                a("frontCoverId", Integer.TYPE, REQ)
                a("norvaRoId", Integer.TYPE).m("norvaRoId", true)
                d("photo", schema.d("NorvaRoAsset"))
            }

            // Gift is looked up null-safely, so this step is skipped when it is absent.
            with(schema.d("Gift")) {
                this?.b("norvaRo", schema.d("NorvaRo"))
            }

        }

        if (oldVersion <= 6) {
            with(schema.d("Gift")) {
                this?.a("mainProductId", Integer.TYPE)?.m("mainProductId", true)
            }

        }
        // There is no block for version 7, so a database at version 7 starts here.
        if (oldVersion <= 8) {
            with(schema.d("NorvaRoAsset")) {
                this?.let {
                    val flds = it.j()
                    // The field list is checked first so a type that already has "cropping" does
                    // not get it a second time. Absent types are skipped by `this?.let`.
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.d("Photo")) {
                this?.let {
                    val flds = it.j()
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.d("FenleNoAsset")) {
                this?.let {
                    val flds = it.j()
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.d("PhotoCardAsset")) {
                this?.let {
                    val flds = it.j()
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.d("PhotoFrameAsset")) {
                this?.let {
                    val flds = it.j()
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.d("BrareToAsset")) {
                this?.let {
                    val flds = it.j()
                    if (!flds.contains("cropping")) {
                        it.a("cropping", Boolean::class.java)

                    }
                }
            }

        }

        if (oldVersion <= 9) {
            // No copier runs here, so existing SelectedItem rows get no values written for these
            // three fields.
            with(schema.d("SelectedItem")) {
                this?.a("creationDate", Date::class.java)
                this?.a("width", Int::class.java)
                this?.a("height", Int::class.java)
            }
            
            // BookText, BookPageAsset, BookPageFrame, BookPage and IxriTra are set up leaf
            // first, each before the type that names it.
            with(schema.c("BookText")) {
                a("id", String::class.java, PK, REQ)
                a("textId", Int::class.java)
                a("body", String::class.java, REQ)
                a("textAssetId", Int::class.java).m("textAssetId", true)
                a("fontSize", Double::class.java)
                a("direction", Int::class.java)
                a("textType", String::class.java, REQ)
                a("maxLines", Int::class.java)
                a("maxCharacters", Int::class.java)
            }

            with(schema.c("BookPageAsset")) {
                a("id", String::class.java, PK, REQ)
                d("assetId", schema.d("SelectedItem"))
                a("photoId", Int::class.java).m("photoId", true)
                a("translationX", Double::class.java)
                a("translationY", Double::class.java)
                a("rotationAngle", Double::class.java)
                a("scale", Double::class.java)
                a("originalImageWidth", Int::class.java)
                a("originalImageHeight", Int::class.java)
                a("matrixValue", String::class.java)
                a("cropping", Boolean::class.java)
            }

            with(schema.c("BookPageFrame")) {
                a("id", String::class.java, PK, REQ)
                a("frameIndex", Int::class.java)
                a("frameId", Int::class.java)
                a("maskImageUrl", String::class.java)
                a("orientation", String::class.java, REQ)
                d("photo", schema.d("BookPageAsset"))
            }

            with(schema.c("BookPage")) {
                a("id", String::class.java, PK, REQ)
                a("pageType", String::class.java, REQ)
                a("pageNum", Int::class.java)
                a("ixriTraPageLayoutId", Int::class.java)
                b("photos", schema.d("BookPageFrame"))
                b("texts", schema.d("BookText"))
            }

            with(schema.c("IxriTra")) {
                a("id", String::class.java, PK, REQ)
                a("createdAt", Date::class.java, REQ)
                a("updatedAt", Date::class.java, REQ)
                a("productCategoryString", String::class.java, REQ)
                a("productId", Integer.TYPE, REQ)
                a("pageCount", Int::class.java)
                a("maxPhotoSize", Int::class.java)
                a("albumId", Int::class.java)
                a("editsSubtitle", Boolean::class.java)
                b("backingCandidateAssets", schema.d("SelectedItem"))
                b("bookPage", schema.d("BookPage"))
            }
            
            with(schema.d("Gift")) {
                this?.b("ixriTra", schema.d("IxriTra"))
            }
        }

        if (oldVersion <= 10) {
            // FenleNoGift and MessageCard are looked up through requireSchema here, not with
            // `?.` as in earlier blocks.
            schema.requireSchema("FenleNoGift")
                .d("messageCard", schema.requireSchema("MessageCard"))

            // PhotoFramePhotoAsset, then PhotoFrameLayoutFrame, then PhotoFramePage: each names
            // the one before it. PhotoFrame, from the version 4 block, takes the pages last.
            with(schema.c("PhotoFramePhotoAsset")) {
                a("id", String::class.java, PK, REQ)
                a("photoId", Int::class.java).m("photoId", true)
                d("assetId", schema.requireSchema("SelectedItem"))
                a("translationX", Double::class.java, REQ)
                a("translationY", Double::class.java, REQ)
                a("rotationAngle", Double::class.java, REQ)
                a("scale", Double::class.java, REQ)
                a("matrixValue", String::class.java)
                a("cropping", Boolean::class.java, REQ)
            }

            with(schema.c("PhotoFrameLayoutFrame")) {
                a("id", String::class.java, PK, REQ)
                d("photo", schema.requireSchema("PhotoFramePhotoAsset"))
                a("frameId", Integer.TYPE, REQ)
            }

            with (schema.c("PhotoFramePage")) {
                a("id", String::class.java, PK, REQ)
                b("layoutFrames", schema.requireSchema("PhotoFrameLayoutFrame"))
                a("pageId", Integer.TYPE, REQ)
            }

            schema.requireSchema("PhotoFrame").b("pages", schema.requireSchema("PhotoFramePage"))
        }
    }
}
