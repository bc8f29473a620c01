/*
 * Base activity that gives subclasses shared dialogs, navigation helpers and view-model wiring.
 * One dialog field is shared by the progress spinner and the result-message dialog, so
 * showProgress and the resultLiveData observer both reuse whichever dialog is held until
 * dismissProgress clears it. Observers attach only when a subclass calls observeViewModel, which
 * routes a BaseViewModel's loading, result, maintenance and error LiveData into those dialogs.
 * onCreate registers a receiver for the TO_HOME and FINISH actions and may read a finish
 * transition from the intent, which finish() applies later. Several entry points clear
 * GlobalFlags.enabled before they show UI or leave the screen.
 */
package app.orderconfirm2

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.applyTouchSetting
import app.util.overrideTransition
import app.util.registerActionReceiver
import app.util.showMaintenance
import app.databinding.ProgressBinding
import app.fenleno.model.LabelState
import app.state.GlobalFlags
import app.ui.util.TransitionType
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.base.BaseViewModel
import jp.co.pridavia.okuru.ui.home.HomeActivity
import jp.co.pridavia.okuru.ui.fennetro.FenneTroActivity
import jp.co.pridavia.okuru.ui.signup.SignUpActivity
import jp.co.pridavia.okuru.ui.tutorial.TutorialActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import permissions.dispatcher.PermissionUtils

open class BaseActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * When shown, resizes the dialog window to a square whose sides are 20% of the visible frame's
     * width and turns off dimming; for a 1080 px wide frame both sides become 216 px.
     */
    internal class DialogSizeListener(private val dialog: AlertDialog) :
        DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val w = this.dialog.window
            w?.let { window ->
                val rect = Rect()
                window.decorView.getWindowVisibleDisplayFrame(rect)
                window.attributes = window.attributes.also {
                    val ratio = 0.2
                    it.dimAmount = 0F
                    it.width = (rect.width() * ratio).toInt()
                    // Height is derived from the width too, which keeps the window square whatever
                    // the screen orientation.
                    it.height = (rect.width() * ratio).toInt()
                }
            }
        }
    }

    /**
     * Shared by showProgress and the result observer; null means no dialog is held, and
     * dismissProgress resets it so the next call builds a new one.
     */
    private var dialog: AlertDialog? = null

    /**
     * Used by finish() through finishTransitionType; onCreate replaces it when the intent carries
     * a TransitionType in PARAMS_FINISH_TRANSITION.
     */
    open var transitionType: TransitionType = TransitionType.None

    /**
     * Filled by verifySignature with the signers it reads; as a lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    private lateinit var sigs: Array<Signature>
    /**
     * Uppercase hex SHA-256 digests, and every signer certificate's digest must appear among them.
     */
    private val expectedSignatureHashes = arrayOf(
        "DF45DEBD391CEC65846E30579E1A3D73835D1F8CEDC7FE961EF55B8E6D4C5B72",
        "ACDB9B9D98201EE4A902F0B48BEE02BCD7F4554ECBDB8E1A7F8464FC1C6A2970"
    )

    /**
     * Subclasses can override this to choose the exit animation; finish() passes the result to
     * overrideTransition.
     */
    open fun finishTransitionType(): TransitionType = transitionType

    /**
     * Treats uri as a package name: true when PackageManager resolves it, false when
     * NameNotFoundException is thrown.
     */
    fun isPackageInstalled(uri: String): Boolean {
        val pm: PackageManager = packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Reads this app's signing certificates and returns true only if each one's SHA-256 digest,
     * written as uppercase hex, is in expectedSignatureHashes; a missing package, missing signing
     * info or an unavailable SHA-256 algorithm all give false.
     */
    fun verifySignature(): Boolean {
        val info: PackageInfo
        val packageName = this.packageName
        try {
            // API 28 and up expose signers through signingInfo with GET_SIGNING_CERTIFICATES;
            // older releases use the signatures field with GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
                val sig = info.signingInfo ?: return false
                sigs = sig.apkContentsSigners
            } else {
                info = packageManager.getPackageInfo(
                    packageName,
                    PackageManager.GET_SIGNATURES
                )
                sigs = info.signatures ?: return false
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        val digest = try {
            MessageDigest.getInstance("SHA-256")
        } catch (e: NoSuchAlgorithmException) {
            return false
        }

        for (signature in sigs) {
            // MessageDigest.digest resets the instance after each call, so one digest object
            // serves every signer in turn.
            val hashSignature = digest.digest(signature.toByteArray())

            val hexString = StringBuilder()
            for (aMessageDigest in hashSignature) {
                // %02X gives two uppercase hex digits per byte, and a negative byte is formatted
                // as unsigned, so -1 becomes FF; this matches the case of the stored hashes.
                hexString.append(String.format("%02X", aMessageDigest))
            }

            // A single unmatched signer fails the whole check at once.
            if (hexString.toString() !in expectedSignatureHashes) {
                return false
            }
        }
        return true
    }

    /**
     * Does nothing when no dialog is held; clearing the field means the next show builds a fresh
     * dialog, whichever kind was held before.
     */
    fun dismissProgress() {
        dialog?.dismiss()
        dialog = null
    }

    /**
     * Builds a non-cancelable dialog from dialog_progress_view only when none is held, then shows
     * the held one; a repeat call while a dialog exists just shows that same dialog again.
     */
    fun showProgress() {
        if (this.dialog == null) {
            val dialogBuilder = AlertDialog.Builder(this).also {
                it.setCancelable(false)
                it.setView(R.layout.dialog_progress_view)
            }
            val dialog = dialogBuilder.create()
            dialog.setOnShowListener(DialogSizeListener(dialog))
            this@BaseActivity.dialog = dialog
        }
        this.dialog?.show()
    }

    /**
     * Shows a non-cancelable alert after clearing GlobalFlags.enabled; each lambda is wrapped in
     * DialogClickAdapter, and a null listener leaves its button only dismissing the dialog.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveButtonTitle: String,
        positiveListener: ((dialog: Any, which: Any) -> Unit)?,
        negativeButtonTitle: String?,
        negativeListener: ((dialog: Any, which: Any) -> Unit)?
    ) {
        GlobalFlags.enabled = false
        val dialog = AlertDialog.Builder(this).also {
            it.setTitle(title)
            it.setMessage(message)
            it.setCancelable(false)
            it.setPositiveButton(
                positiveButtonTitle,
                positiveListener?.let {
                    DialogClickAdapter(it)
                }
            )
            // The negative button is added only for a non-null, non-empty title; otherwise the
            // alert has a single button.
            if (negativeButtonTitle?.isNotEmpty() == true) {
                it.setNegativeButton(
                    negativeButtonTitle,
                    negativeListener?.let {
                        DialogClickAdapter(it)
                    }
                )
            }
        }
        dialog.show()
    }

    fun showAlert(
        title: String?,
        message: String?,
        positiveListener: ((dialog: Any, which: Any) -> Unit)? = null
    ) {
        // One-button alert labelled with the localized OK string; the null negative title keeps
        // the second button out.
        showAlertDialog(
            title,
            message,
            getString(R.string.localizable_alert_ok_button),
            positiveListener,
            null,
            null
        )
    }

    fun openSignUp() {
        val intent = Intent(this, SignUpActivity::class.java)
        startActivity(intent)
    }

    fun openFenneTro() {
        val intent = Intent(this, FenneTroActivity::class.java)
        startActivity(intent)
    }

    /**
     * After 500 ms on the main looper, opens TutorialActivity with a scene transition and passes a
     * drawable resource id under drawable_res_id.
     */
    fun startTutorialDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            run {
                val intent = Intent(this, TutorialActivity::class.java)
                intent.putExtra(
                    "drawable_res_id",
                    R.drawable.mitenemother_edit_tutorial_02
                )
                startActivity(
                    intent,
                    ActivityOptions.makeSceneTransitionAnimation(this).toBundle()
                )
            }
        }, 500L)
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI is matched by email apps; the recipients, subject and
     * body go in the standard extras, and a chooser with no title is shown.
     */
    fun sendEmail(emails: Array<String>, subject: String, content: String) {
        GlobalFlags.enabled = false
        val intent = Intent(Intent.ACTION_SENDTO).also {
            it.data = Uri.parse("mailto:")
            it.putExtra(Intent.EXTRA_EMAIL, emails)
            it.putExtra(Intent.EXTRA_SUBJECT, subject)
            it.putExtra(Intent.EXTRA_TEXT, content)
        }
        startActivity(Intent.createChooser(intent, null))
    }

    /**
     * Binds the view model's four LiveData streams to this activity's lifecycle, so values arrive
     * only while it is at least started, and observation ends when it is destroyed.
     */
    fun observeViewModel(viewModel: BaseViewModel) {
        viewModel.loadingLiveData.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    // Null values are ignored; true shows the progress dialog and false dismisses
                    // it.
                    t?.let {
                        if (it) {
                            showProgress()
                        } else {
                            dismissProgress()
                        }
                    }
                }
            }
        )

        viewModel.resultLiveData.observe(
            this,
            object : Observer<LabelState> {
                override fun onChanged(t: LabelState?) {
                    // A non-null state shows a message-progress dialog bound to it; null dismisses
                    // whatever dialog is held.
                    t?.let { item ->
                        if (this@BaseActivity.dialog == null) {
                            val dialogBuilder = AlertDialog.Builder(this@BaseActivity).also {
                                it.setCancelable(false)
                                // Inflated with no parent, so the dialog supplies the container
                                // for the layout.
                                val binding = DataBindingUtil.inflate<ProgressBinding>(
                                    LayoutInflater.from(this@BaseActivity),
                                    R.layout.dialog_message_progress_view,
                                    null,
                                    false,
                                    null
                                ) as ProgressBinding
                                binding.setState(item)
                                it.setView(binding.root)
                            }
                            val dialog = dialogBuilder.create()
                            // DialogDimListener only turns off dimming, so this dialog keeps its
                            // default size, unlike the progress spinner.
                            dialog.setOnShowListener(DialogDimListener(dialog))
                            this@BaseActivity.dialog = dialog
                        }
                        this@BaseActivity.dialog?.show()
                    } ?: run {
                        dismissProgress()
                    }
                }
            }
        )

        viewModel.maintenanceLiveData.observe(
            this,
            object : Observer<Runnable> {
                override fun onChanged(t: Runnable?) {
                    // Clears GlobalFlags.enabled and then hands the runnable, which may be null,
                    // to showMaintenance.
                    GlobalFlags.enabled = false
                    showMaintenance(this@BaseActivity, t)
                }
            }
        )

        viewModel.errorLiveData.observe(
            this,
            object : Observer<Any> {
                // Dispatches by type: a non-empty String is shown as the message, an Int is
                // resolved as a string resource id, and AlertMessageData brings its own title; an
                // empty String shows nothing and any other type throws IllegalStateException.
                override fun onChanged(t: Any?) {
                    GlobalFlags.enabled = false
                    t?.let {
                        when (t) {
                            is String -> if (t.isNotEmpty()) {
                                showAlert(null, t)
                            }
                            is Int -> {
                                showAlert(null, getString(t))
                            }
                            is AlertMessageData -> {
                                showAlert(t.title, t.message)
                            }
                            else -> {
                                throw IllegalStateException("Illegal ArgumentError")
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Hook run when the storage permission is granted, either straight from checkStoragePermission
     * or after the request result; it does nothing by default.
     */
    open fun onStoragePermissionGranted() {}

    /**
     * Offers a button that opens this app's details screen in system settings, where the user can
     * grant the permission.
     */
    fun showPermissionDeniedDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.photo_kit_helper_access_denied_alert_title)
        builder.setMessage(R.string.photo_kit_helper_access_denied_alert_message)
        builder.setPositiveButton(
            R.string.photo_kit_helper_access_denied_alert_open_button
        ) { _, _ ->
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
        builder.show()
    }

    /**
     * Subclasses return true to stay open when a TO_HOME broadcast arrives.
     */
    open fun isFinishBlocked(): Boolean = false

    override fun dispatchKeyEvent(e: KeyEvent): Boolean {
        // Back-key down events are consumed here and never reach super; other keys and actions
        // pass through unchanged.
        if (e.action == KeyEvent.ACTION_DOWN && e.keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.dispatchKeyEvent(e)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GlobalFlags.enabled = false
        // Listens for two actions: TO_HOME finishes every screen except HomeActivity and those
        // whose isFinishBlocked returns true, and FINISH finishes and removes the whole task.
        registerActionReceiver(
            this,
            this,
            { context, intent ->
                intent?.action?.let {
                    when (it) {
                        "TO_HOME" -> {
                            if (this !is HomeActivity && !isFinishBlocked()) {
                                finish()
                            }
                        }
                        "FINISH" -> {
                            finishAndRemoveTask()
                        }
                    }
                }
            },
            "TO_HOME",
            "FINISH"
        )

        // A missing extra, or a value that is not a TransitionType, leaves transitionType at its
        // current value.
        intent?.let {
            if (it.hasExtra("PARAMS_FINISH_TRANSITION")) {
                it.getSerializableExtra("PARAMS_FINISH_TRANSITION")?.let {
                    val t = it as? TransitionType
                    t?.let {
                        this@BaseActivity.transitionType = it
                    }
                }
            }
        }
    }

    override fun finish() {
        GlobalFlags.enabled = false
        // super.finish runs first, and then the finishing transition is applied with false.
        super.finish()
        overrideTransition(finishTransitionType(), false)
    }

    /**
     * Runs after onCreate and onStart, so any content view set during onCreate exists when
     * applyTouchSetting walks it.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        findViewById<ViewGroup>(android.R.id.content)?.let {
            applyTouchSetting(it, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared again on every resume, including returns from other screens.
        GlobalFlags.enabled = false
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 0 is the code checkStoragePermission uses.
        when (requestCode) {
            0 -> {
                // An empty result array, which the platform delivers when a request is
                // interrupted, counts as denied; otherwise every entry must be granted.
                val grant =
                    grantResults.copyOf().isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (grant) {
                    onStoragePermissionGranted()
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *StoragePermissions.STORAGE_PERMISSIONS)) {
                    // 端末の権限設定からアプリの設定画面をひらくモーダル
                    showPermissionDeniedDialog()
                } else {
                    showPermissionDeniedDialog()
                }
            }
        }
    }
}
