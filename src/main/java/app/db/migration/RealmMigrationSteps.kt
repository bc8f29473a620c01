/*
 * Upgrades a stored Realm schema from the version the database was at to the current layout. Each
 * `if (oldVersion <= n)` block is cumulative, so a database at version 2 runs the blocks for 2, 3,
 * 4, 5, 6, 8, 9 and 10 in that order, and a later block can rely on classes that earlier blocks
 * created. Blocks create classes and add or rename fields, and the version-3 block swaps string
 * asset ids for SelectedItem links using MigrationDataCopier. Inside a block, linked classes are
 * created before the classes that name them.
 */
package app.db.migration

import app.marker.extensions.requireSchema
import io.realm.RealmMigration
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import java.util.Date

open class RealmMigrationSteps : RealmMigration {
    /**
     * Realm calls this when the stored schema version is older than the configured one, passing
     * the stored version as oldVersion.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // REQ makes a field non-null, so existing rows receive the type's default value when such
        // a field is added.
        val PK = FieldAttribute.PRIMARY_KEY
        val REQ = FieldAttribute.REQUIRED

        val schema = realm.schema
        // Version 1 and below: collaborationItem is added before transform because
        // CollaborationMigration writes it on every row.
        if (oldVersion <= 1) {
            // schema.get returns null for a missing class, so ?.let skips the change instead of
            // failing; the same pattern recurs below.
            schema.get("Calendar")?.let { calendar ->
                calendar
                    .addField("collaborationItem", Boolean::class.java, REQ)
                    .transform(CollaborationMigration)
            }
            // PhotoCardAsset gains matrixValue as a nullable String, the same field that the new
            // asset class below starts with.
            schema.get("PhotoCardAsset")?.let { asset ->
                asset
                    .addField("matrixValue", String::class.java)
            }

            // FenleNoAsset comes before FenleNo, and FenleNo before FenleNoGift,
            // because each names the previous one.
            with(schema.create("FenleNoAsset")) {
                addField("id", String::class.java, PK, REQ)
                addField("assetId", String::class.java)
                addField("translationX", Double::class.java, REQ)
                addField("translationY", Double::class.java, REQ)
                addField("rotationAngle", Double::class.java, REQ)
                addField("scale", Double::class.java, REQ)
                addField("matrixValue", String::class.java)
            }
            with(schema.create("FenleNo")) {
                addField("id", String::class.java, PK, REQ)
                addField("canvasIndex", Integer.TYPE, REQ)
                addField("frontCoverId", Integer.TYPE, REQ)
                addField("fenleNoId", Integer.TYPE)
                addRealmObjectField("photo", schema.get("FenleNoAsset"))
                // fenleNoId is an int column made nullable, so a canvas can hold no id instead of
                // 0; FenleNoIdHandler later writes this field.
                setNullable("fenleNoId", true)
            }
            with(schema.create("FenleNoGift")) {
                addField("id", String::class.java, PK, REQ)
                addField("createdAt", Date::class.java, REQ)
                addField("updatedAt", Date::class.java, REQ)
                addField("productCategoryString", String::class.java, REQ)
                addField("productId", Integer.TYPE, REQ)
                addField("variantId", Integer.TYPE)
                addRealmListField("photoCanvases", schema.get("FenleNo"))
                // backingCandidateAssetIds begins as a list of plain strings, and the version-3
                // block converts it to SelectedItem links.
                addRealmListField("backingCandidateAssetIds", String::class.java)
                // variantId stays null until set, like fenleNoId above.
                setNullable("variantId", true)
            }
        }

        // Version 2 and below: AnniversaryGift gets the string list that the version-3 block
        // converts next, and MessageCard's text becomes nullable.
        if (oldVersion <= 2) {
            // Calling with on a nullable lookup gives a nullable receiver, hence this?. on each
            // call; a missing class skips them.
            with(schema.get("AnniversaryGift")) {
                this?.addRealmListField("backingCandidateAssetIds", String::class.java)
            }

            with(schema.get("MessageCard")) {
                this?.setNullable("text", true)
                // renameField keeps each row's stored value under the new field name.
                this?.renameField("messageardId", "messageCardId")
            }
        }

        // Version 3 and below: every existing string asset reference in six classes becomes a
        // SelectedItem link.
        if (oldVersion <= 3) {
            // JalnevelMedia and SelectedItem come first in this block because the conversions below
            // point new fields at SelectedItem.
            with(schema.create("JalnevelMedia")) {
                addField("id", String::class.java, PK, REQ)
                addField("uuid", String::class.java, REQ)
                // Int::class.java is the primitive int class, the same type as the Integer.TYPE
                // used elsewhere, so both give the same column type.
                addField("familyId", Int::class.java, REQ)
                addField("urlFormat", String::class.java, REQ)
                addField("originalExt", String::class.java, REQ)
                addField("largeExt", String::class.java, REQ)
                addField("mediumExt", String::class.java, REQ)
                addField("smallExt", String::class.java, REQ)
                addField("smartphoneExt", String::class.java, REQ)
                addField("expiresAt", Date::class.java, REQ)
            }

            with(schema.create("SelectedItem")) {
                addField("id", String::class.java, PK, REQ)
                // path is required, so MigrationDataCopier must give every SelectedItem a non-null
                // path.
                addField("path", String::class.java, REQ)
                // jalnevelMedia is an optional link, which the copier either leaves empty or sets
                // to null.
                addRealmObjectField("jalnevelMedia", schema.get("JalnevelMedia"))
            }

            // Asset paths stored as strings become SelectedItem objects
            with(schema){
                // Each conversion takes four steps: add a _tmp link field, fill it per row with
                // the copier, drop the string field, then rename _tmp to the old name. transform
                // must run before removeField, or the strings it copies would already be gone.
                schema.get("Photo")?.let { photo ->
                    photo
                        .addRealmObjectField("assetId_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(0,schema,realm))
                        .removeField("assetId")
                        .renameField("assetId_tmp","assetId")
                }
                // The kind number passed to each copier differs per class, but kinds 0-2 behave
                // the same.
                schema.get("PhotoCardAsset")?.let { asset ->
                    asset
                        .addRealmObjectField("assetId_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(1,schema,realm))
                        .removeField("assetId")
                        .renameField("assetId_tmp","assetId")
                }

                // FenleNoAsset exists here even for a version-0 database, since the version-1
                // block created it.
                schema.get("FenleNoAsset")?.let { asset ->
                    asset
                        .addRealmObjectField("assetId_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(2,schema,realm))
                        .removeField("assetId")
                        .renameField("assetId_tmp","assetId")
                }

                // The three list fields use addRealmListField and kinds 3-5, which make one SelectedItem per
                // stored path. The single fields above use kinds 0-2.
                schema.get("Calendar")?.let { calendar ->
                    calendar
                        .addRealmListField("backingCandidateAssetIds_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(3,schema,realm))
                        .removeField("backingCandidateAssetIds")
                        .renameField("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }

                // FenleNoGift's string list comes from the version-1 block for older databases, so
                // it exists when this runs.
                schema.get("FenleNoGift")?.let { gift ->
                    gift
                        .addRealmListField("backingCandidateAssetIds_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(4,schema,realm))
                        .removeField("backingCandidateAssetIds")
                        .renameField("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }

                // AnniversaryGift's list was added in the version-2 block, and after this step it
                // holds SelectedItem links like the others.
                schema.get("AnniversaryGift")?.let { gift ->
                    gift
                        .addRealmListField("backingCandidateAssetIds_tmp",schema.get("SelectedItem"))
                        .transform(MigrationDataCopier(5,schema,realm))
                        .removeField("backingCandidateAssetIds")
                        .renameField("backingCandidateAssetIds_tmp","backingCandidateAssetIds")
                }
            }


    }

        // Version 4 and below: every new asset class here links to SelectedItem from the start, so
        // no copier step is needed.
        if (oldVersion <= 4) {
            // Each asset type comes before its owner (BrareToAsset before BrareTo,
            // PhotoFrameAsset before PhotoFrame) because the owner names it.
            with(schema.create("BrareToAsset")) {
                addField("id", String::class.java, PK, REQ)
                addRealmObjectField("assetId", schema.get("SelectedItem"))
                addField("translationX", Double::class.java, REQ)
                addField("translationY", Double::class.java, REQ)
                addField("rotationAngle", Double::class.java, REQ)
                addField("scale", Double::class.java, REQ)
                addField("matrixValue", String::class.java)
            }

            with(schema.create("BrareTo")) {
                addField("id", String::class.java, PK, REQ)
                addField("canvasIndex", Integer.TYPE, REQ)
                addField("frontCoverId", Integer.TYPE, REQ)
                // addField returns the class schema, so setNullable chains onto it; the column is
                // an int that allows null.
                addField("fenleNoId", Integer.TYPE).setNullable("fenleNoId", true)
                addRealmObjectField("photo", schema.get("BrareToAsset"))
            }

            with(schema.create("PhotoFrameAsset")) {
                addField("id", String::class.java, PK, REQ)
                addRealmObjectField("assetId", schema.get("SelectedItem"))
                addField("translationX", Double::class.java, REQ)
                addField("translationY", Double::class.java, REQ)
                addField("rotationAngle", Double::class.java, REQ)
                addField("scale", Double::class.java, REQ)
                addField("matrixValue", String::class.java)
            }


            with(schema.create("PhotoFrame")) {
                addField("id", String::class.java, PK, REQ)
                addField("cardIndex", Integer.TYPE, REQ)
                addField("frontCoverId", Integer.TYPE, REQ)
                // photoCardId follows the same nullable-int pattern as fenleNoId above.
                addField("photoCardId", Integer.TYPE).setNullable("photoCardId", true)
                addRealmObjectField("photo", schema.get("PhotoFrameAsset"))
            }

            // Gift comes last in this block because it names BrareTo and PhotoFrame from just
            // above, along with types from earlier blocks.
            with(schema.create("Gift")) {
                addField("id", String::class.java, PK, REQ)
                addField("createdAt", Date::class.java, REQ)
                addField("updatedAt", Date::class.java, REQ)
                addField("productCategoryString", String::class.java, REQ)
                addField("productId", Integer.TYPE, REQ)
                addField("variantId", Integer.TYPE).setNullable("variantId", true)
                // Calendar, PhotoCard and MessageCard are looked up, not created, so they must
                // already exist in the schema.
                addRealmListField("photoCalendars", schema.get("Calendar"))
                addRealmListField("photoCards", schema.get("PhotoCard"))
                addRealmListField("brareto", schema.get("BrareTo"))
                addRealmListField("photoFrame", schema.get("PhotoFrame"))
                addRealmObjectField("messageCard", schema.get("MessageCard"))
                // Gift's backingCandidateAssetIds is created directly as SelectedItem links,
                // unlike the older gift classes that needed conversion.
                addRealmListField("backingCandidateAssetIds", schema.get("SelectedItem"))
            }

        }

        // Version 5 and below: NorvaRoAsset precedes NorvaRo, which Gift then lists; for older
        // databases the version-4 block has just created Gift.
        if (oldVersion <= 5) {
            with(schema.create("NorvaRoAsset")) {
                addField("id", String::class.java, PK, REQ)
                addRealmObjectField("assetId", schema.get("SelectedItem"))
                addField("translationX", Double::class.java, REQ)
                addField("translationY", Double::class.java, REQ)
                addField("rotationAngle", Double::class.java, REQ)
                addField("scale", Double::class.java, REQ)
                addField("matrixValue", String::class.java)
            }

            with(schema.create("NorvaRo")) {
                addField("id", String::class.java, PK, REQ)
                addField("norvaRoIndex", Integer.TYPE, REQ)
                addField("frontCoverId", Integer.TYPE, REQ)
                addField("norvaRoId", Integer.TYPE).setNullable("norvaRoId", true)
                addRealmObjectField("photo", schema.get("NorvaRoAsset"))
            }

            with(schema.get("Gift")) {
                // norvaRo joins Gift's other lists, and existing gifts start with it empty.
                this?.addRealmListField("norvaRo", schema.get("NorvaRo"))
            }

        }

        if (oldVersion <= 6) {
            with(schema.get("Gift")) {
                // mainProductId is a nullable int, so existing gifts read it as null.
                this?.addField("mainProductId", Integer.TYPE)?.setNullable("mainProductId", true)
            }

        }
        // Version 8 and below, with no block for version 7: six asset classes get a cropping flag.
        // Each is guarded by a fieldNames check, so a class that already has the field is left
        // alone.
        if (oldVersion <= 8) {
            with(schema.get("NorvaRoAsset")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        // Boolean::class.java is the primitive boolean, so the column is non-null
                        // and existing rows read false.
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.get("Photo")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.get("FenleNoAsset")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.get("PhotoCardAsset")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

            with(schema.get("PhotoFrameAsset")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

            // BrareToAsset, created without cropping in the version-4 block, is the last class
            // given the guarded field.
            with(schema.get("BrareToAsset")) {
                this?.let {
                    val flds = it.fieldNames
                    if (!flds.contains("cropping")) {
                        it.addField("cropping", Boolean::class.java)

                    }
                }
            }

        }

        // Version 9 and below: SelectedItem gains image metadata, then the book classes are built
        // and Gift gets a list of IxriTra.
        if (oldVersion <= 9) {
            with(schema.get("SelectedItem")) {
                // creationDate has no REQ and so allows null, while width and height are primitive
                // ints and read 0 on existing rows.
                this?.addField("creationDate", Date::class.java)
                this?.addField("width", Int::class.java)
                this?.addField("height", Int::class.java)
            }
            
            // BookText, BookPageAsset, BookPageFrame, BookPage and IxriTra are set up leaf
            // first, each before the type that names it.
            with(schema.create("BookText")) {
                addField("id", String::class.java, PK, REQ)
                addField("textId", Int::class.java)
                addField("body", String::class.java, REQ)
                // textAssetId is the only nullable number in BookText.
                addField("textAssetId", Int::class.java).setNullable("textAssetId", true)
                addField("fontSize", Double::class.java)
                addField("direction", Int::class.java)
                addField("textType", String::class.java, REQ)
                addField("maxLines", Int::class.java)
                addField("maxCharacters", Int::class.java)
            }

            // BookPageAsset's transform fields carry no REQ, unlike earlier asset classes, yet as
            // primitive Double they still cannot hold null.
            with(schema.create("BookPageAsset")) {
                addField("id", String::class.java, PK, REQ)
                addRealmObjectField("assetId", schema.get("SelectedItem"))
                // photoId is nullable, unlike the other number fields of this class.
                addField("photoId", Int::class.java).setNullable("photoId", true)
                addField("translationX", Double::class.java)
                addField("translationY", Double::class.java)
                addField("rotationAngle", Double::class.java)
                addField("scale", Double::class.java)
                addField("originalImageWidth", Int::class.java)
                addField("originalImageHeight", Int::class.java)
                addField("matrixValue", String::class.java)
                addField("cropping", Boolean::class.java)
            }

            with(schema.create("BookPageFrame")) {
                addField("id", String::class.java, PK, REQ)
                addField("frameIndex", Int::class.java)
                addField("frameId", Int::class.java)
                addField("maskImageUrl", String::class.java)
                addField("orientation", String::class.java, REQ)
                addRealmObjectField("photo", schema.get("BookPageAsset"))
            }

            with(schema.create("BookPage")) {
                addField("id", String::class.java, PK, REQ)
                addField("pageType", String::class.java, REQ)
                addField("pageNum", Int::class.java)
                addField("ixriTraPageLayoutId", Int::class.java)
                addRealmListField("photos", schema.get("BookPageFrame"))
                addRealmListField("texts", schema.get("BookText"))
            }

            with(schema.create("IxriTra")) {
                addField("id", String::class.java, PK, REQ)
                addField("createdAt", Date::class.java, REQ)
                addField("updatedAt", Date::class.java, REQ)
                addField("productCategoryString", String::class.java, REQ)
                addField("productId", Integer.TYPE, REQ)
                addField("pageCount", Int::class.java)
                addField("maxPhotoSize", Int::class.java)
                addField("albumId", Int::class.java)
                addField("editsSubtitle", Boolean::class.java)
                // IxriTra's list is named backingCandidateAssets, not backingCandidateAssetIds as
                // on the other gift classes, and it holds SelectedItem links from the start.
                addRealmListField("backingCandidateAssets", schema.get("SelectedItem"))
                addRealmListField("bookPage", schema.get("BookPage"))
            }
            
            with(schema.get("Gift")) {
                this?.addRealmListField("ixriTra", schema.get("IxriTra"))
            }
        }

        // Version 10 and below: FenleNoGift gains a messageCard link, and PhotoFrame gets pages
        // built from three new classes.
        if (oldVersion <= 10) {
            // FenleNoGift and MessageCard are looked up through requireSchema here, not with
            // `?.` as in earlier blocks.
            schema.requireSchema("FenleNoGift")
                .addRealmObjectField("messageCard", schema.requireSchema("MessageCard"))

            with(schema.create("PhotoFramePhotoAsset")) {
                addField("id", String::class.java, PK, REQ)
                addField("photoId", Int::class.java).setNullable("photoId", true)
                addRealmObjectField("assetId", schema.requireSchema("SelectedItem"))
                addField("translationX", Double::class.java, REQ)
                addField("translationY", Double::class.java, REQ)
                addField("rotationAngle", Double::class.java, REQ)
                addField("scale", Double::class.java, REQ)
                addField("matrixValue", String::class.java)
                // cropping is created with the class, so it needs no fieldNames guard like those
                // in the version-8 block.
                addField("cropping", Boolean::class.java, REQ)
            }

            with(schema.create("PhotoFrameLayoutFrame")) {
                addField("id", String::class.java, PK, REQ)
                addRealmObjectField("photo", schema.requireSchema("PhotoFramePhotoAsset"))
                addField("frameId", Integer.TYPE, REQ)
            }

            with (schema.create("PhotoFramePage")) {
                addField("id", String::class.java, PK, REQ)
                addRealmListField("layoutFrames", schema.requireSchema("PhotoFrameLayoutFrame"))
                addField("pageId", Integer.TYPE, REQ)
            }

            // PhotoFrame, created in the version-4 block, is extended last because its pages list
            // names PhotoFramePage from just above.
            schema.requireSchema("PhotoFrame").addRealmListField("pages", schema.requireSchema("PhotoFramePage"))
        }
    }
}
