/*
 * Lets the user pick an album folder from the device or from Jalnevel, opens the matching
 * photo-select screen, and sends its result on to an editor or back to the caller. onCreate reads
 * the EditPhotoSelectType and the required count from the launch intent or the saved state, sets
 * up the toolbar through the view model's requestHelper and stateHolder, and then calls
 * setupObservers to connect the AlbumSelectViewModel LiveData to observer classes. The view model
 * comes from a Koin scope named after the Select or Edit scope type, and that scope is looked up
 * while the activity is being constructed. The adapter callbacks share the GlobalFlags.enabled
 * gate. Results from child screens come back through two ActivityResultLaunchers that are
 * registered as fields. showCooperationDialog picks which Jalnevel cooperation dialog to show from
 * install, version, provider and login checks.
 */
package jp.co.pridavia.okuru.ui.album

import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.album.select.AlbumListObserver
import app.album.select.AlbumSelectActionHandler
import app.album.select.AlbumSelectAdapter
import app.album.select.FewPhotosErrorObserver
import app.album.select.JalnevelLoginAlertObserver
import app.album.select.ProductPayload
import app.album.select.SelectedListObserver
import app.album.select.ThumbnailBitmapCallback
import app.databinding.AlbumSelectBinding
import app.databinding.SelectableItemBinding
import app.media.util.LaunchCrashFlag
import app.media.util.JalnevelUtil
import app.orderconfirm2.ActivityHelper
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.orderconfirm2.viewModelBinder
import app.order.payload.PayloadMode as ScopeType
import app.state.GlobalFlags
import app.ui.util.TransitionType as ActivityTransition
import app.util.AppUtils
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.api.response.MediaFileSignatureCellSize
import jp.co.pridavia.okuru.data.media.FolderItem
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity
import jp.co.pridavia.okuru.ui.calendaredit.CalendarEditActivity
import jp.co.pridavia.okuru.ui.calendaredit.photo.CalendarEditPhotoSelectActivity
import jp.co.pridavia.okuru.ui.edit.photo.EditPhotoSelectActivity
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationDialogFragment
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelCooperationIxritraDialogFragment
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginActivity
import jp.co.pridavia.okuru.ui.photocanvasedit.FenleNoEditActivity
import jp.co.pridavia.okuru.ui.quabeno.QuabeNoActivity
import jp.co.pridavia.okuru.ui.belmelia.BelmeLiaActivity
import jp.co.pridavia.okuru.ui.photoselect.PhotoSelectActivity
import jp.co.pridavia.okuru.ui.walldecoredit.BraretoEditActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelOwnerDefinition
import org.koin.androidx.viewmodel.scope.getViewModel
import java.io.File
import kotlin.math.min
import unnamed.AlbumSelectObserver

class AlbumSelectActivity : BaseActivity(), AlbumSelectAdapter.AlbumItemListener {
  /**
   * findCachedView stores each id's view here after its first findViewById, and later lookups
   * reuse it for as long as the activity lives.
   */
  private val viewCache = HashMap<Int, View>()
  /**
   * Set in onCreate from the intent or the saved state, with 1 as the default, and saved again in
   * onSaveInstanceState. It is passed on as REQUIRED_COUNT_KEY and is the second format argument
   * of the toolbar title.
   */
  var requiredAssetCount: Int = 0

  /**
   * Null when the caller passed no type. In that case every when below falls into its else branch,
   * as IxriTra does in routing: photos open in PhotoSelectActivity and results are routed by
   * payload type.
   */
  private var editPhotoSelectType: EditPhotoSelectType? = null

  lateinit var binding: AlbumSelectBinding

  /**
   * Controls which select activity onChildSelected and onChildSwapped open and how
   * editResultLauncher handles results. It also controls whether onCreate builds the inline
   * IxriTra layout or the bottom-sheet layout.
   */
  enum class EditPhotoSelectType {
    CalendarEdit,
    QuabeNo,
    FenleNoEdit,
    PhotoFrame,
    IxriTra,
    Brareto,
    NorvaRo,
  }

  /**
   * The run block runs during construction, so findScope, the check and getScope run before
   * onCreate. Only getViewModel waits for the first read. For example, with no Select scope but an
   * existing Edit scope, scopeType becomes Edit.
   */
  val viewModel: AlbumSelectViewModel by run {
    // Prefer the Select scope and fall back to the Edit scope.
    var scopeType = ScopeType.Select
    if (AppUtils.findScope(this, scopeType) == null) {
      scopeType = ScopeType.Edit
    }
    // This is reached with Edit only when no Select scope was found. If there is no Edit scope
    // either, check throws IllegalStateException with this message while the activity is being
    // built.
    check(!(scopeType == ScopeType.Edit && AppUtils.findScope(this, ScopeType.Edit) == null)) {
      "Select or Edit scope type must be created."
    }
    // This activity serves as both the store owner and the saved-state owner, so the view model is
    // kept in its ViewModelStore.
    val owner: ViewModelOwnerDefinition = { ViewModelOwner.from(this, this) }
    val scope = getKoin().getScope(scopeType.name)
    // The first read is in onCreate when the binding is set up, and that read creates the view
    // model from the chosen scope.
    lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      scope.getViewModel(null, null, owner, AlbumSelectViewModel::class, null)
    }
  }

  /**
   * Called last in onCreate, after the binding exists. Every observer is bound to this activity's
   * lifecycle.
   */
  fun setupObservers() {
    viewModelBinder.bind(viewModel)
    viewModel.run {
      observeViewModel(this)
      sections.observe(this@AlbumSelectActivity, AlbumListObserver(this@AlbumSelectActivity))
      selectedItems.observe(this@AlbumSelectActivity, SelectedListObserver(this@AlbumSelectActivity))
      // A folder picked for a photo book opens its image list (device) or its theme list (family album).
      deviceFolder.observe(this@AlbumSelectActivity, AlbumSelectObserver<FolderItem?>(0, this@AlbumSelectActivity))
      // The integer argument, 0 for the device folder and 1 for the jalnevel folder, is the only
      // difference between these two observers.
      jalnevelFolder.observe(this@AlbumSelectActivity, AlbumSelectObserver<FolderItem?>(1, this@AlbumSelectActivity))
      tooFewPhotosEvent.observe(this@AlbumSelectActivity, FewPhotosErrorObserver(this@AlbumSelectActivity))
      emptyEvent.observe(this@AlbumSelectActivity, JalnevelLoginAlertObserver(this@AlbumSelectActivity))
    }
    // After 500 ms on the main thread, a one-shot resume observer is added. If the activity is
    // already resumed, addObserver brings the observer up to that state, so onResume fires right
    // away.
    Handler(Looper.getMainLooper()).postDelayed({
      lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
          // The observer removes itself first, so the check runs once for each setupObservers call
          // and not on every later resume.
          lifecycle.removeObserver(this)
          // The install status of the us.jalnevel package is stored here. showCooperationDialog
          // reads it back as launchSuccessful.
          LaunchCrashFlag.launchCrashed =
            isPackageInstalled("us.jalnevel")
          val isNotConfigured = !JalnevelUtil.isConfigured
          val checked = viewModel.getCheckMode() !=
            AlbumSelectViewModel.CheckMode.NoCheck
          val payload = viewModel.payload
          // When selectScopeData is null, the editScopeData value is used instead, and the !!
          // throws NullPointerException if that is null as well.
          val isCooperationShown = payload.selectScopeData?.cooperationDialogShown
            ?: payload.editScopeData?.cooperationDialogShown!!
          // The automatic dialog needs three things: Jalnevel not configured, a check mode other
          // than NoCheck, and the shown flag not yet set. The flag is then set on the same scope
          // data it was read from, so a payload gets the automatic dialog only once.
          if (isNotConfigured && checked &&
            !isCooperationShown
          ) {
            // false marks this as the automatic call. TalreTix and FathersDay then always get the
            // dialog, and no mode starts the login screen from here.
            showCooperationDialog(false)
            val currentPayload = viewModel.payload
            val selectScopeData = currentPayload.selectScopeData
            if (selectScopeData != null) {
              selectScopeData.cooperationDialogShown = true
            } else {
              currentPayload.editScopeData!!.cooperationDialogShown = true
            }
          }
        }
      })
    }, 500L)
  }

  /**
   * Ends in one of five outcomes: the standard dialog, the Ixritra dialog, an emptyEvent post,
   * starting the login screen, or nothing. It is called from the delayed resume check with false
   * and from onGroupToggled with the adapter's flag.
   */
  fun showCooperationDialog(isButtonClick: Boolean) {
    val isLogin = isJalnevelLogin()

    val launchSuccessful = LaunchCrashFlag.launchCrashed

    // Becomes an empty string when the package is missing or has no versionName.
    // compareVersionNames returns false for that, so the version check fails.
    val currentAppVersion: String = try {
      packageManager.getPackageInfo("us.jalnevel", 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      ""
    }

    val requiredAppVersion = "16.1.0"

    // Returns true when the current version is at least the required one, comparing the
    // dot-separated fields as numbers. For example, "16.2" against "16.1.0": 16 equals 16, then 2
    // is greater than 1, so true. "15.9.9" gives false at the first field. "16.1" matches both of
    // its fields and returns true, because fields past the shorter length are ignored.
    fun compareVersionNames(currentAppVersion: String?, requiredAppVersion: String?): Boolean {
      if (currentAppVersion.isNullOrEmpty() || currentAppVersion == "") {
        return false
      }
      // The regex splits on a literal dot. A field that is not plain digits, such as "0-beta",
      // makes toInt throw NumberFormatException, and nothing here catches it.
      val version1 = currentAppVersion.split("\\.".toRegex()).toTypedArray()
      val version2 = requiredAppVersion!!.split("\\.".toRegex()).toTypedArray()

      val minLength = min(version1.size, version2.size)

      for (i in 0 until minLength) {
        val v1 = version1[i].toInt()
        val v2 = version2[i].toInt()

        if (v1 > v2) {
          return true
        } else if (v1 < v2) {
          return false
        }
      }
      return true
    }
    val isRequireAppVersion = compareVersionNames(currentAppVersion, requiredAppVersion)
    val uri = JalnevelUtil.getDeviceTokenUri()
    // Acquiring a client only tests whether some provider answers the device token URI. The client
    // is released at once because only its presence is used.
    var client: ContentProviderClient? = null
    try {
      client = contentResolver.acquireContentProviderClient(uri)
    } catch (e: Throwable) {
      // a failing lookup counts as the provider being unavailable
    }
    val isInstalledJalnevel = client != null
    client?.release()
    // This is the same provider query as isLogin, run a second time.
    val isLoginConfirmed = isJalnevelLogin()
    // All four must hold. A missing provider client, a version older than required, or no
    // login each selects the login or empty path instead.
    val isLaunchSuspiciousJalnevel = launchSuccessful && isRequireAppVersion && isInstalledJalnevel && isLoginConfirmed

    // For TalreTix and FathersDay, the automatic (non-button) call always shows the dialog,
    // whatever the other checks found.
    if (viewModel.getCheckMode() in listOf(AlbumSelectViewModel.CheckMode.TalreTix, AlbumSelectViewModel.CheckMode.FathersDay) && !isButtonClick) {
      JalnevelCooperationDialogFragment.newInstance(isLaunchSuspiciousJalnevel, viewModel.getCheckMode())
        .show(supportFragmentManager, JalnevelCooperationDialogFragment::class.java.simpleName)
    } else {
      // For example, with every check true, Ixritra mode gets the Ixritra dialog and any other
      // mode gets the standard dialog with the combined result and the mode.
      if (isLaunchSuspiciousJalnevel) {
        when (viewModel.getCheckMode()) {
          AlbumSelectViewModel.CheckMode.Ixritra -> {
            JalnevelCooperationIxritraDialogFragment()
              .show(supportFragmentManager, JalnevelCooperationIxritraDialogFragment::class.java.simpleName)
          }
          else -> {
            JalnevelCooperationDialogFragment.newInstance(isLaunchSuspiciousJalnevel, viewModel.getCheckMode())
              .show(supportFragmentManager, JalnevelCooperationDialogFragment::class.java.simpleName)
          }
        }
      } else if (isLogin) {
        // Reached when the combined check failed but the login query found a row, for example when
        // the installed version is older than 16.1.0. Posting null here is what
        // JalnevelLoginAlertObserver receives.
        viewModel.emptyEvent.value = null
      } else if (isButtonClick) {
        // Only a button press opens the login screen. An automatic call with no login does
        // nothing.
        launchJalnevelLogin()
      }
    }
  }

  /**
   * A tap is handled only while GlobalFlags.enabled is false. Handling it sets the flag, so
   * further taps are dropped until something clears it again.
   */
  override fun onItemClicked(parentItem: FolderItem) {
    if (!GlobalFlags.enabled) {
      // debounce
      GlobalFlags.enabled = true
      // The second argument is false here and true in onItemLongClicked, which is the only
      // difference between a tap and a long press.
      viewModel.selectFolder(parentItem, false)

    }
  }

  /**
   * Uses the same gate as the item taps. The login result comes back to albumsRefreshLauncher.
   */
  fun launchJalnevelLogin() {
    if (!GlobalFlags.enabled) {
      GlobalFlags.enabled = true
      val intent = Intent(applicationContext, JalnevelLoginActivity::class.java)
      albumsRefreshLauncher.launch(intent)
    }
  }

  override fun onItemLongClicked(parentItem: FolderItem) {
    if (!GlobalFlags.enabled) {
      // debounce
      GlobalFlags.enabled = true
      viewModel.selectFolder(parentItem, true)
    }
  }

  /**
   * Does nothing when Jalnevel is not configured. The fetch runs in viewModelScope, so it is
   * cancelled when the view model is cleared.
   */
  fun refreshAlbums() {
    viewModel.let {
      if (JalnevelUtil.isConfigured) {
        it.viewModelScope.launch {
          it.fetchAlbums()
        }
      }
    }
  }

  override fun onGroupToggled(isButtonClick: Boolean) {
    showCooperationDialog(isButtonClick)
  }

  /**
   * The string is filled with selectedCount() first and requiredAssetCount second, for example 2
   * and 5.
   */
  fun updateToolbarTitle() {
    viewModel.stateHolder.title.set(
      getString(R.string.photo_select_bottom_toolbar_title,
        viewModel.selectedCount(),
        requiredAssetCount))
  }

  /**
   * Opens a select screen for the chosen parent folder: CalendarEdit gets the calendar select
   * screen, the other editor types get EditPhotoSelectActivity, and IxriTra or null get
   * PhotoSelectActivity.
   */
  override fun onChildSelected(
    parentIndex: Int,
    childIndex: Int,
    parentItem: FolderItem,
  ) {
    if (!GlobalFlags.enabled) {
      // debounce
      GlobalFlags.enabled = true
      "### onDeviceItemClick editPhotoSelectType:[${editPhotoSelectType}] parentIndex:[${parentIndex}] parentItem:[${parentItem}] ###"
      val intent = when (editPhotoSelectType) {
        EditPhotoSelectType.CalendarEdit -> {
          Intent(this, CalendarEditPhotoSelectActivity::class.java)
            .also { it.putExtra("PARAM_FOLDER_ITEM", parentItem) }
        }
        EditPhotoSelectType.QuabeNo, EditPhotoSelectType.FenleNoEdit, EditPhotoSelectType.PhotoFrame, EditPhotoSelectType.Brareto, EditPhotoSelectType.NorvaRo -> {
          Intent(this, EditPhotoSelectActivity::class.java)
            .also { it.putExtra("PARAM_FOLDER_ITEM", parentItem) }
        }
        else -> {
          Intent(this, PhotoSelectActivity::class.java)
            .also {
              // Only PhotoSelectActivity receives the required count. The editor select screens
              // get only the folder.
              it.putExtra("REQUIRED_COUNT_KEY", requiredAssetCount)
              it.putExtra("PARAM_FOLDER_ITEM", parentItem)
            }
        }
      }
      // Launched through editResultLauncher so that the result is routed by editPhotoSelectType.
      editResultLauncher.launch(intent)
      AppUtils.applyOpenTransition(this)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Setting viewModel on the binding is the first read of the lazy property, so the Koin view
    // model is created here.
    binding = DataBindingUtil.setContentView<AlbumSelectBinding>(this,
      R.layout.activity_album_select).apply {
      viewModel = this@AlbumSelectActivity.viewModel
      setLoading(this@AlbumSelectActivity.viewModel.loading)
      lifecycleOwner = this@AlbumSelectActivity
    }
    // A fresh launch reads the intent extras, and a recreated activity reads the bundle from
    // onSaveInstanceState. Both paths fall back to 1 when the count is missing.
    if (savedInstanceState == null) {
      // as? yields null for a missing or foreign value, and null then follows the else routes.
      editPhotoSelectType =
        intent.getSerializableExtra(PARAM_EDIT_PHOTO_SELECT_TYPE) as? EditPhotoSelectType
      requiredAssetCount =
        intent.getIntExtra(PARAM_REQUIRED_ASSET_COUNT, 1)
    } else {
      editPhotoSelectType =
        savedInstanceState.getSerializable(PARAM_EDIT_PHOTO_SELECT_TYPE) as? EditPhotoSelectType
      requiredAssetCount = savedInstanceState.getInt(PARAM_REQUIRED_ASSET_COUNT, 1)
    }
    "### editPhotoSelectType:[${editPhotoSelectType}] ###"
    viewModel.requestHelper.apply {
      title.set(getString(R.string.album_select_navigation_title))
      // IxriTra goes back through onBackPressed with a back icon. Every other type, including
      // null, simply finishes.
      when (editPhotoSelectType) {
        EditPhotoSelectType.IxriTra -> {
          progress.set(R.drawable.common_btn_back_without_text)
          primaryAction = { onBackPressed() }
        }
        else ->
          primaryAction = { finish() }
      }
    }
    // IxriTra selects inline with no bottom sheet, so the list's bottom padding is dropped. The
    // other types get the close/decide toolbar and a count title.
    if (editPhotoSelectType == EditPhotoSelectType.IxriTra) {
      setLinearLayout(ActivityTransition.Slide)
      viewModel.selectionEnabled.value = true
      // A tapped folder or family album picks the book's photos (selectFolder), not single photos.
      viewModel.isJalnevelOnly = true
      binding.bottomSheet.visibility = View.GONE
      binding.listView.apply {
        // Only the bottom padding is set to 0. Left, top and right keep their current values.
        setPadding(paddingLeft, paddingTop, paddingRight, 0)
      }
      viewModel.requestHelper.enabled.set(true)
    } else {
      setLinearLayout(ActivityTransition.Vertical)
      viewModel.stateHolder.apply {
        close.set(R.drawable.calendar_edit_btn_close)
        next.set(R.drawable.calendar_edit_btn_decide)
        subtitle.set(
          getString(R.string.photo_select_bottom_toolbar_sub_title))
        actionHandler = AlbumSelectActionHandler(this@AlbumSelectActivity)
      }
      // Only the non-IxriTra types get a count title at start.
      updateToolbarTitle()
    }
    ActivityHelper.setUp(this)
    setupObservers()
  }

  /**
   * Uses the same keys that createIntent writes, so onCreate reads both sources with one set of
   * names.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putSerializable(PARAM_EDIT_PHOTO_SELECT_TYPE, editPhotoSelectType)
    outState.putInt(PARAM_REQUIRED_ASSET_COUNT, requiredAssetCount)
  }

  override fun onChildSwapped(
    parentIndex: Int,
    childIndex: Int,
    parentItem: FolderItem,
    childItem: FolderItem,
  ) {
    if (!GlobalFlags.enabled) {
      // debounce
      GlobalFlags.enabled = true
      "### onJalnevelItemClick editPhotoSelectType:[${editPhotoSelectType}] payload:[${viewModel.payload}] ###"
      // Unlike onChildSelected, the swapped child item is passed here, not the parent. IxriTra
      // skips the open transition.
      val intent = when (editPhotoSelectType) {
        EditPhotoSelectType.CalendarEdit ->
          Intent(this, CalendarEditPhotoSelectActivity::class.java)
            .also { it.putExtra("PARAM_FOLDER_ITEM", childItem) }
        EditPhotoSelectType.QuabeNo, EditPhotoSelectType.FenleNoEdit, EditPhotoSelectType.PhotoFrame, EditPhotoSelectType.Brareto, EditPhotoSelectType.NorvaRo ->
          Intent(this, EditPhotoSelectActivity::class.java)
            .also { it.putExtra("PARAM_FOLDER_ITEM", childItem) }
        else ->
          Intent(this, PhotoSelectActivity::class.java)
            .also {
              it.putExtra("REQUIRED_COUNT_KEY", requiredAssetCount)
              it.putExtra("PARAM_FOLDER_ITEM", childItem)
            }
      }
      // The result is routed the same way as in onChildSelected.
      editResultLauncher.launch(intent)
      if (editPhotoSelectType != EditPhotoSelectType.IxriTra) {
        AppUtils.applyOpenTransition(this)
      }
    }
  }

  /**
   * PhotoSelectedViewHolder calls this for each new holder, so selectedListView is looked up only
   * once.
   */
  @Suppress("SameParameterValue")
  private fun findCachedView(@IdRes id: Int) =
    this.viewCache.getOrPut(id) { findViewById(id) }

  /**
   * With FLAG_ACTIVITY_CLEAR_TOP, if the target is already in the task, the activities above it
   * are finished, this one included, and the intent is delivered to that target. Otherwise a new
   * instance starts.
   */
  private fun restartActivityWithExtra(
    context: Context,
    targetClass: Class<*>,
    name: String,
    extra: Int,
    flag: Int,
  ) {
    val intent = Intent(context, targetClass)
    intent.putExtra(name, extra)
    intent.addFlags(flag)
    context.startActivity(intent)
  }

  /**
   * Registered in a field initializer, so registration happens before the activity reaches
   * STARTED, as registerForActivityResult requires.
   */
  private val editResultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) { result ->
      when (editPhotoSelectType) {
        // Editor types pass RESULT_OK on to their caller and close. Any other result code leaves
        // this screen open.
        EditPhotoSelectType.CalendarEdit, EditPhotoSelectType.NorvaRo, EditPhotoSelectType.QuabeNo, EditPhotoSelectType.PhotoFrame, EditPhotoSelectType.FenleNoEdit, EditPhotoSelectType.Brareto -> {
          if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
          }
        }
        else -> {
          if (result.resultCode == RESULT_OK) {
            // With RESULT_OK, IxriTra or null hand off to an editor chosen by payload type.
            // Payload types not listed start nothing.
            when (viewModel.payload) {
              is ProductPayload.GiftPayload ->
                when {
                  // The first matching check wins, and both calendar checks lead to
                  // CalendarEditActivity. A gift payload that matches none of them starts nothing.
                  viewModel.payload.productType.isGiftCalendarProductType() -> {
                    restartActivityWithExtra(
                      context = this@AlbumSelectActivity,
                      targetClass = CalendarEditActivity::class.java,
                      name = "REQUIRED_COUNT_KEY",
                      extra = requiredAssetCount,
                      flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  }
                  viewModel.payload.productType.isJalnevelCalendar() -> {
                    restartActivityWithExtra(
                      context = this@AlbumSelectActivity,
                      targetClass = CalendarEditActivity::class.java,
                      name = "REQUIRED_COUNT_KEY",
                      extra = requiredAssetCount,
                      flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  }
                  viewModel.payload.productType.isGiftPhotoCardProductType() -> {
                    restartActivityWithExtra(
                      context = this@AlbumSelectActivity,
                      targetClass = QuabeNoActivity::class.java,
                      name = "REQUIRED_COUNT_KEY",
                      extra = requiredAssetCount,
                      flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  }
                  viewModel.payload.productType.isGiftPhotoFrameProductType() -> {
                    restartActivityWithExtra(
                      context = this@AlbumSelectActivity,
                      targetClass = BelmeLiaActivity::class.java,
                      name = "REQUIRED_COUNT_KEY",
                      extra = requiredAssetCount,
                      flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  }
                  viewModel.payload.productType.isGiftBraretoProductType() -> {
                    restartActivityWithExtra(
                      context = this@AlbumSelectActivity,
                      targetClass = BraretoEditActivity::class.java,
                      name = "REQUIRED_COUNT_KEY",
                      extra = requiredAssetCount,
                      flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
                  }
                  viewModel.payload.productType.isGiftNorvaRoProductType() -> {
                    // NorvaRo is the one gift path that starts a new editor without clear-top and
                    // then finishes this screen.
                    val count = requiredAssetCount
                    val intent =
                      Intent(this@AlbumSelectActivity, NorvaRoEditActivity::class.java)
                    intent.putExtra("REQUIRED_COUNT_KEY", count)
                    startActivity(intent)
                    finish()
                  }
                }
              is ProductPayload.CalendarPayload ->
                restartActivityWithExtra(
                  context = this@AlbumSelectActivity,
                  targetClass = CalendarEditActivity::class.java,
                  name = "REQUIRED_COUNT_KEY",
                  extra = requiredAssetCount,
                  flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
              is ProductPayload.FenleNoPayload ->
                restartActivityWithExtra(
                  context = this@AlbumSelectActivity,
                  targetClass = FenleNoEditActivity::class.java,
                  name = "REQUIRED_COUNT_KEY",
                  extra = requiredAssetCount,
                  flag = Intent.FLAG_ACTIVITY_CLEAR_TOP)
              else -> {}
            }
          }
        }
      }
      // Runs after every result, whether cancelled or not, and also after finish() was called
      // above.
      viewModel.loadPhotoItems()
    }

  private val albumsRefreshLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(
      ActivityResultContracts.StartActivityForResult(),
    ) {
      // Album data is fetched again whatever the login screen returned, but only when
      // JalnevelUtil.isConfigured().
      if (JalnevelUtil.isConfigured) viewModel.fetchAlbums()
    }

  /**
   * Whether the installed Jalnevel app holds a signed-in user: its device_token provider answers
   * with a row. A missing app or provider, or any failure of the query, counts as signed out.
   */
  private fun isJalnevelLogin(): Boolean =
    try {
      contentResolver.query(JalnevelUtil.getDeviceTokenUri(), null, null, null, null)
        ?.use { it.moveToFirst() } ?: false
    } catch (e: Exception) {
      false
    }

  /** The screen's enter and exit animation. */
  private fun setLinearLayout(transition: ActivityTransition) {
    // transitionType is set to Slide for IxriTra and to Vertical for every other type.
    transitionType = transition
  }

  /**
   * The views of this screen's layout, which the observers look up by id, are always there: the
   * lookup is handed on as the platform gives it.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : View> findViewById(@IdRes id: Int): T = super.findViewById<T>(id) as T

  companion object {
    const val DEFAULT_INDEX = 0

    private const val PARAM_REQUIRED_ASSET_COUNT = "PARAM_REQUIRED_ASSET_COUNT"
    private const val PARAM_EDIT_PHOTO_SELECT_TYPE = "PARAM_EDIT_PHOTO_SELECT_TYPE"

    /**
     * Writes the two extras under the keys that onCreate reads. A null type puts the screen on the
     * PhotoSelectActivity and payload routes.
     */
    @JvmStatic
    fun createIntent(
      context: Context,
      requiredAssetCount: Int,
      editPhotoSelectType: EditPhotoSelectType?,
    ): Intent =
      Intent(context, AlbumSelectActivity::class.java).apply {
        putExtra(PARAM_REQUIRED_ASSET_COUNT, requiredAssetCount)
        putExtra(PARAM_EDIT_PHOTO_SELECT_TYPE, editPhotoSelectType)
      }
  }

  /**
   * Each item is a square sized from selectedListView's height minus twice the item padding. For
   * example, a height of 300 px with 20 px padding gives 260 by 260.
   */
  inner class PhotoSelectedViewHolder(
    val binding: SelectableItemBinding,
  ) : ItemViewHolder(binding.root) {


    init {
      itemView.run {
        layoutParams = run {
          val recyclerView =
            this@AlbumSelectActivity.findCachedView(R.id.selectedListView) as
              RecyclerView
          val height =
            recyclerView.height -
              resources.getDimension(R.dimen
                .selected_photo_item_padding).toInt() *
              2
          RecyclerView.LayoutParams(height, height)
        }
      }
    }
  }

  /**
   * The item count comes from selectedCount(), and each row binds from selectedItems.value. If
   * that value is null, the row's image is left unset.
   */
  inner class PhotoSelectedAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      private val inflater = LayoutInflater.from(this@AlbumSelectActivity)
      override fun getItemCount() =
        this@AlbumSelectActivity.viewModel.selectedCount()

      override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
      ) {
        (holder as PhotoSelectedViewHolder).binding.run {
          // Position and item are set and executePendingBindings applies them before imageView is
          // changed below, so a later binding pass does not overwrite those changes.
          this.position = position
          item =
            this@AlbumSelectActivity.viewModel
          executePendingBindings()
          // The row is tagged with the photo whose download it waits for, if any.
          imageView.tag = null
          this@AlbumSelectActivity
            .viewModel
            .selectedItems
            .value
            ?.let {
              when {
                // album thumbnail image
                it[position].jalnevelSignature != null -> {
                  it[position]
                    .jalnevelSignature
                    ?.let {
                      // The same SMALL size is used for the cache lookup and for the download
                      // request.
                      val size = MediaFileSignatureCellSize.SMALL
                      val cachePath = JalnevelUtil.getCachedImagePath(
                        this@AlbumSelectActivity, it.uuid, size)
                      val cacheFile = File(cachePath)
                      when {
                        // image is cached
                        cacheFile.exists() and cacheFile.isFile -> {
                          AppUtils.bindImage(
                            imageView, cachePath)
                        }
                        // image is not cached
                        else -> {
                          // The image is cleared first so that a recycled row shows no stale photo
                          // while its thumbnail loads.
                          imageView.setImageDrawable(null)
                          imageView.tag = it.uuid
                          this@AlbumSelectActivity.viewModel.getJalnevelItemThumbnail(
                            this@AlbumSelectActivity,
                            it.url(size),
                            it.uuid,
                            size,
                            ThumbnailBitmapCallback(this,
                              this@PhotoSelectedAdapter,
                              position))
                        }
                      }
                    }
                }
                // photo selection
                else -> {
                  // Device photos are bound straight from their file path.
                  AppUtils.bindImage(imageView, it[position].path)
                }
              }
            }
        }
      }

      override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
      ): RecyclerView.ViewHolder {
        // Inflating without a parent applies no layout params from the XML root. The holder's init
        // sets its own RecyclerView.LayoutParams instead.
        return PhotoSelectedViewHolder(SelectableItemBinding.inflate(inflater))
      }
    }
}
