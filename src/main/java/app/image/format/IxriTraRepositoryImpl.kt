/*
 * Turns a photo book's pages into uploaded server assets and records the returned ids on the
 * pages. renderPage handles each photo frame in parallel. It resolves a file path, either from the
 * Jalnevel image cache or from the device, and downloads the image and corrects its EXIF rotation
 * when the cached file is missing. It then uploads the file and writes the returned id to the
 * frame's photo. generatePreview draws only a page's texts into an offscreen bitmap, uploads it as
 * PNG and copies the returned id to every text. Failures in both paths become Error outcomes plus
 * a Firebase event rather than thrown exceptions, while the remaining API calls are wrapped in
 * coroutineScope and waited on with blockingGet.
 */
package app.image.format

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.media.ExifInterface
import android.os.Build
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import app.di.UserPreferences
import app.fenleno.model.ScrollOffset
import app.client.shared.core.coroutines.parallelMap
import app.data.repository.OkuruApi
import app.client.shared.core.data.api.helpers.asMultipartBodyPartTaken
import app.client.shared.core.data.api.helpers.fileType
import app.jalnevel.JalnevelApi
import app.image.format.BookRepository.SaveOutcome.PhotoOutcome
import app.image.format.BookRepository.SaveOutcome.TextOutcome
import app.media.util.JalnevelUtil
import app.text.measure.TextHeightMeasure
import app.text.measure.TextMeasurer
import app.analytics.AnalyticsLogger
import app.log.ProgressLog
import com.google.firebase.analytics.FirebaseAnalytics
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.executeTransactionAwait
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.BoolResult
import jp.co.pridavia.okuru.data.api.response.IdResult
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.api.response.IxriTraDetails
import jp.co.pridavia.okuru.data.config.ProductType
import jp.co.pridavia.okuru.data.db.BookPage
import jp.co.pridavia.okuru.data.db.BookPageFrame
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.IxriTra
import jp.co.pridavia.okuru.ui.common.view.IxriTraPageViewLayout
import kotlinx.android.synthetic.findCachedViewById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.awaitResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.Date

class IxriTraRepositoryImpl(
  private val appContext: Context,
  private val api: OkuruApi,
  private val jalnevelApi: JalnevelApi
) : BookRepository, TextMeasurer {

  override val paintMeasure: TextHeightMeasure = TextHeightMeasure()

  /**
   * Both TextMeasurer members delegate to static helpers on OkuruApi.BindingAdapters, and this
   * class adds no logic of its own.
   */
  override fun getCharWidths(offset: ScrollOffset, widths: FloatArray) =
    OkuruApi.BindingAdapters.applyMeasureSize(offset, widths)

  override fun setRect(r: FloatArray, left: Float, top: Float, right: Float, bottom: Float) =
    OkuruApi.BindingAdapters.setRect(r, left, top, right, bottom)

  override suspend fun fetchIxriTraDetails(ixriTra: IxriTra): IxriTraDetails {
    return coroutineScope {
      // coroutineScope adds no suspension point here: blockingGet waits for the result on
      // whichever thread the caller's dispatcher provides.
      api.getIxriTraDetails(ixriTra.productCategoryString).blockingGet()
    }
  }

  override suspend fun createOrder(
    extensionType: Int,
    ixriTra: IxriTra
  ): IdResult {
    return coroutineScope {
      api.generateIxriTra(extensionType, ixriTra.toVariantParam()).blockingGet()
    }
  }

  override suspend fun saveGift(
    variantId: Int,
    gift: Gift
  ) {
    // The instance only lends its configuration to the transaction, which opens and closes its
    // own realm; it is closed at once, on the thread that opened it.
    Realm.getDefaultInstance().apply { close() }.executeTransactionAwait {
      gift.apply {
        this.variantId = variantId
        val date = Date()
        updatedAt = date
        // The gift and its first photo book share one timestamp. first() throws when the ixriTra
        // list is empty, and !! throws when its first entry is null.
        ixriTra.first()!!.updatedAt = date
      }.let { updated -> it.insertOrUpdate(updated) }
    }
  }

  override suspend fun renderPage(
    dispatcher: ExecutorCoroutineDispatcher,
    page: BookPage,
    waitForSaveGift: suspend () -> Unit
  ): List<PhotoOutcome> {
    // parallelMap gives one outcome per photo frame. runCatching turns every failure into an
    // Error, so a single bad frame does not abort the others. The path is chosen in order: the
    // Jalnevel cache path, then the asset's own path, otherwise Skipped.
    return page.photos.parallelMap(dispatcher) { frame ->
      runCatching {
        // ミテーネのメディアはキャッシュのパス、それ以外は端末内のパスを使う
        val path = frame.photo?.assetId?.jalnevelMedia
          ?.let { JalnevelUtil.getCachedImagePath(appContext, it.uuid, MediaFileSignatureCellSize.ORIGINAL) }
          ?: frame.photo?.assetId?.path
          ?: return@runCatching PhotoOutcome.Skipped(
            "frame(${frame.frameId}) is cannot solved path. detail:$frame"
          )

        // すでにアップロード済なら処理しない
        if (frame.photo?.photoId != null) {
          // Path resolution runs before this check, so a frame that already has a photoId but no
          // resolvable path is reported as a path Skipped rather than as already uploaded.
          ProgressLog.logElapsed("[2] $path already uploaded")
          return@runCatching PhotoOutcome.Skipped("$path is already uploaded")
        }

        // getPhotoAsFile may return a file that still does not exist, so the log records exists
        // and length before the upload is attempted.
        val file = getPhotoAsFile(path, frame).apply {
          ProgressLog.logElapsed(
            "[2] uploading file status: path=$absolutePath, exists=${exists()}, length=${length()}, " +
              "isJalnevel=${frame.photo?.assetId?.jalnevelMedia != null}"
          )
        }

        // The Jalnevel uuid, when the frame has one, is sent with the file so the server receives
        // it alongside the upload.
        val result =
          uploadIxriTraPagePhotoAssets(
            fileType = file.fileType(),
            photoFile = file,
            jalnevelUuid = frame.jalnevelUuId()
          )

        ProgressLog.logElapsed("[2] update assets id =${result.id}")
        // Setting photoId is what makes a later call on this same frame return Skipped from the
        // check above.
        frame.photo?.photoId = result.id

        PhotoOutcome.Success("path=$path")
      }.getOrElse { ex ->
        AnalyticsLogger.firebaseAnalytics?.logEvent(
          FirebaseAnalytics.Event.SELECT_CONTENT,
          Bundle().apply {
            // The user id fills both ITEM_ID and ITEM_NAME, and the content type names the
            // failure. When firebaseAnalytics is null, nothing is logged.
            putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ixritra_upload_photo_image_failed")
          }
        )
        // The waitForSaveGift call chained after getOrElse runs for success, skip and error alike,
        // so every frame waits on it before its outcome is returned.
        PhotoOutcome.Error(ex)
      }.also { waitForSaveGift() }
    }
  }

  override suspend fun generatePreview(
    type: ProductType,
    size: Size,
    bookPage: BookPage
  ): TextOutcome {
    return runCatching {
      coroutineScope {
        // Only the first text's textAssetId is checked for "already uploaded", because all texts
        // of a page receive the same id further down.
        if (bookPage.texts.size == 0) {
          return@coroutineScope TextOutcome.TextNoData("bookPage(${bookPage.pageId}) has no text")
        }
        // すでにアップロード済なら処理しない
        if (bookPage.texts.first()?.textAssetId != null) {
          ProgressLog.logElapsed("[2] ${bookPage.pageId} already uploaded")
          return@coroutineScope TextOutcome.Skipped("${bookPage.pageId} is already uploaded")
        }
        // Only construction happens on the main dispatcher. Measure, layout and draw below run on
        // the caller's dispatcher.
        val previewView = withContext(Dispatchers.Main) {
          IxriTraPageViewLayout(appContext, null, 0)
        }.apply {
          showDefaultText = false
          creatingBitmapSize = size
        }
        // Clearing the frame background keeps it out of the bitmap, leaving just the rendered
        // texts.
        val flFrame = previewView.findCachedViewById(R.id.photoFrameLayout) as FrameLayout
        flFrame.background = null

        // テキストのみを描画するため写真を空にしたページを渡す
        previewView.render(
          IxriTraPageViewLayout.RenderMode.BitmapData,
          type,
          BookPage(
            gift = null, pageType = bookPage.pageType,
            photos = RealmList(), texts = bookPage.texts,
          )
        )
        // An UNSPECIFIED spec of 0 lets the view measure to its own preferred size. The layout
        // call below then fixes it to the paper rectangle.
        val specSize = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        previewView.measure(specSize, specSize)
        val rectPaper = Rect(0, 0, size.width, size.height)
        // テキストだけの1枚を作成、Bitmapへ変換
        val createdBitmap = Bitmap.createBitmap(
          rectPaper.width(),
          rectPaper.height(),
          Bitmap.Config.ARGB_8888
        )

        // Width and height are passed as right and bottom, which only matches because rectPaper
        // starts at 0,0. For example, a Size of 1200x800 gives layout(0, 0, 1200, 800).
        previewView.layout(rectPaper.left, rectPaper.top, rectPaper.width(), rectPaper.height())
        // An ARGB_8888 bitmap takes 4 bytes per pixel, so 1200x800 needs 3,840,000 bytes until it
        // is recycled during upload.
        previewView.draw(Canvas(createdBitmap))
        // アップロード、IDの取得
        val createdTextBitmapId: IdResult = uploadIxriTraPageTextAssets(createdBitmap)
        // ID更新
        bookPage.texts.forEach {
          // One image covers the whole page, so every text on the page shares the same asset id.
          it.textAssetId = createdTextBitmapId.id
        }
        // An IdResult is not a TextOutcome, so the fold below maps this value to Success.
        createdTextBitmapId
      }
    }.fold(
      onSuccess = {
        // A page with no text or one already uploaded keeps its own outcome.
        it as? TextOutcome ?: TextOutcome.Success("bookPage(${bookPage.pageId}) detail:$bookPage")
      },
      onFailure = { ex ->
        AnalyticsLogger.firebaseAnalytics?.logEvent(
          FirebaseAnalytics.Event.SELECT_CONTENT,
          Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
            putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ixritra_upload_text_image_failed")
          }
        )
        TextOutcome.Error(ex)
      }
    )
  }

  override suspend fun checkStatus(variantId: Int): BoolResult =
    coroutineScope { api.saveIxriTraVariant(variantId).blockingGet() }

  /**
   * Downloads the original image into a "<uuid>_temp" cache file and applies its EXIF rotation. It
   * saves the result as JPEG under the uuid's cache path and deletes the temp file. The
   * destination File is returned even when nothing could be decoded or saved.
   */
  private suspend fun createJalnevelOriginalImageCache(
    context: Context,
    url: URL,
    uuid: String
  ): File {
    val path = JalnevelUtil.getCachedImagePath(
      context,
      "${uuid}_temp",
      MediaFileSignatureCellSize.ORIGINAL
    )
    val dst = JalnevelUtil.getCachedImagePath(
      context,
      uuid,
      MediaFileSignatureCellSize.ORIGINAL
    )

    // 画像取得
    withContext(Dispatchers.IO) { JalnevelUtil.saveJalnevelImage(url, path) }
    // If the first download does not decode, a fresh signature is fetched and the download is
    // retried once. A second failure leaves bitmap null.
    val bitmap = JalnevelUtil.decodeBitmapFile(File(path))
      ?: run {
        // 取得できなかった場合は署名を取得し直して再ダウンロード
        val response = withContext(Dispatchers.IO) {
          jalnevelApi.getMediaSignatureCall(uuid)
        }.awaitResponse()
        val signature = response.body()
        // A failed response or an empty body ends the retry with null, so nothing is written to
        // dst.
        if (!response.isSuccessful || signature == null) {
          return@run null
        }

        withContext(Dispatchers.IO) {
          JalnevelUtil.saveJalnevelImage(signature.url(MediaFileSignatureCellSize.ORIGINAL), path)
        }

        JalnevelUtil.decodeBitmapFile(File(path))
      }

    // Exif 情報を元に回転角を取得
    val rotationDegrees = path?.let {
      try {
        when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)) {
          ExifInterface.ORIENTATION_ROTATE_90 -> 90
          ExifInterface.ORIENTATION_ROTATE_180 -> 180
          ExifInterface.ORIENTATION_ROTATE_270 -> 270
          else -> 0
        }
      } catch (e: IOException) {
        e.printStackTrace()
        0
      }
    } ?: 0

    // 回転角を元に回転処理
    val targetBitmap = rotationDegrees.takeIf { it != 0 }
      ?.let { degree ->
        bitmap?.let { source ->
          val angle = degree.toFloat()
          if (angle != 0f) {
            val matrix = Matrix()
            matrix.postRotate(angle)
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true).also {
              source.recycle()
            }
          } else {
            source
          }
        }
      } ?: bitmap

    // 回転処理した画像を保存
    targetBitmap?.let { JalnevelUtil.saveBitmap(it, dst, Bitmap.CompressFormat.JPEG) }

    // 一時ファイルを削除
    File(path).delete()
    return File(dst)
  }

  /**
   * A download happens only when the file is missing and the frame has Jalnevel media. Otherwise the
   * path is used as given.
   */
  private suspend fun getPhotoAsFile(path: String, frame: BookPageFrame): File {
    var photoFile = File(path)
    val jalnevelMedia = frame.photo?.assetId?.jalnevelMedia

    // The path from renderPage is the cache path whenever Jalnevel media is set, so a missing file
    // there means the original has not been downloaded yet.
    if (!photoFile.exists() && jalnevelMedia != null) {
      // path が指すファイルが未ダウンロードなのでダウンロードする
      val url = jalnevelMedia.url(MediaFileSignatureCellSize.ORIGINAL)

      photoFile = createJalnevelOriginalImageCache(
        context = appContext,
        url = url,
        uuid = jalnevelMedia.uuid
      ).also {
        ProgressLog.logElapsed("[2] DL file from ${it.path}")
      }
    } else {
      ProgressLog.logElapsed("[2] exits in local path=$path}")
    }

    // A file that is still missing is only reported to analytics. It is returned anyway, and the
    // caller's log shows exists=false.
    if (!photoFile.exists()) {
      AnalyticsLogger.firebaseAnalytics?.logEvent(
        FirebaseAnalytics.Event.SELECT_CONTENT,
        Bundle().apply {
          putString(FirebaseAnalytics.Param.ITEM_ID, UserPreferences.userId)
          putString(FirebaseAnalytics.Param.ITEM_NAME, UserPreferences.userId)
          putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ixritra_load_image_failed")
        }
      )
    }

    return photoFile
  }

  private fun toImageFormatString(format: Bitmap.CompressFormat) =
    when (format) {
      // Any other format throws IllegalStateException, naming the format and the running SDK
      // level.
      Bitmap.CompressFormat.JPEG -> "jpeg"
      Bitmap.CompressFormat.PNG -> "png"
      Bitmap.CompressFormat.WEBP -> "webp"
      else -> {
        throw IllegalStateException("not support format = '${format.name}' in api level ${Build.VERSION.SDK_INT}")
      }
    }

  /** 写真アセットのアップロード */
  private suspend fun uploadIxriTraPagePhotoAssets(
    fileType: String,
    photoFile: File,
    jalnevelUuid: String?
  ): IdResult =
    coroutineScope {
      // Log表示
      val reqTag = "[2]"
      // Thread names are logged at start and end to show which thread the blocking upload
      // occupies.
      Thread.currentThread().let {
        ProgressLog.logElapsed("$reqTag upload start - assets photo thread:${it.name}")
      }
      val description = jalnevelUuid?.let {
        // The Jalnevel uuid is sent as a plain-text part only when present. Otherwise the
        // description is null.
        it.toRequestBody("text/plain".toMediaTypeOrNull())
      }
      val photoFilePart = photoFile.asMultipartBodyPartTaken()
      // fileType travels as its own plain-text part next to the file part. The description part is
      // null when there is no Jalnevel uuid.
      api.uploadIxriTraPagePhotoAssets(fileType.toRequestBody("text/plain".toMediaTypeOrNull()), photoFilePart, description).blockingGet().also {
        // Log表示
        Thread.currentThread().let { thread ->
          ProgressLog.logElapsed("$reqTag upload end - assets photo thread:${thread.name}")
        }
      }
    }

  /** 指定ページのBitmapアップロード */
  private suspend fun uploadIxriTraPageTextAssets(bitmap: Bitmap): IdResult =
    coroutineScope {
      // Log表示
      val reqTag = "[2]"
      Thread.currentThread().let {
        ProgressLog.logElapsed("$reqTag upload start - created bitmap with text thread:${it.name}")
      }
      val body: MultipartBody.Part = ByteArrayOutputStream().use {
        // PNG is lossless, so the quality value of 100 has no effect. The bitmap is recycled right
        // after compressing and must not be drawn or reused by the caller.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        bitmap.recycle()
        val requestFile =
          it.toByteArray().toRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The form field is "image" and the filename becomes "image.png".
        MultipartBody.Part.createFormData(
          "image", "image.${toImageFormatString(Bitmap.CompressFormat.PNG)}", requestFile
        )
      }
      api.uploadIxriTraPageTextAssets(body).blockingGet().also {
        // Log表示
        Thread.currentThread().let { thread ->
          ProgressLog.logElapsed("$reqTag upload end - created bitmap with text thread:${thread.name}")
        }
      }
    }
}
