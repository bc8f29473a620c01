// Stand-in for RateThisApp (com.kobakei.ratethisapp), the library that asks the user to rate the app in the
// store; Maven Central does not serve it. It keeps the counts the prompt is decided on (first launch, launches,
// opt-out, "later") in shared preferences, and its dialog listeners act on the user's choice.
package com.kobakei.ratethisapp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import java.lang.ref.WeakReference
import java.util.Date

object RateThisApp {
    private const val PREFS = "RateThisApp"
    private const val KEY_INSTALL_DATE = "rta_install_date"
    private const val KEY_LAUNCH_TIMES = "rta_launch_times"
    private const val KEY_OPT_OUT = "rta_opt_out"
    private const val KEY_ASK_LATER_DATE = "rta_ask_later_date"

    /** When the prompt is due, and the texts of its dialog (0 keeps the bundled text). */
    class Config(
        @JvmField var criteriaInstallDays: Int = 7,
        @JvmField var criteriaLaunchTimes: Int = 10,
    ) {
        @JvmField var titleId: Int = 0
        @JvmField var messageId: Int = 0
        @JvmField var yesButtonId: Int = 0
        @JvmField var noButtonId: Int = 0
        @JvmField var cancelButtonId: Int = 0
        @JvmField var cancelable: Boolean = true
    }

    @JvmField var installDate: Date = Date()
    @JvmField var launchTimes: Int = 0
    @JvmField var optOut: Boolean = false
    @JvmField var askLaterDate: Date = Date()
    @JvmField var config: Config = Config()
    /** The dialog on screen, so that a second one is not shown over it. */
    @JvmField var dialogRef: WeakReference<AlertDialog>? = null

    @JvmStatic
    fun init(config: Config) {
        this.config = config
    }

    /** Counts one launch (the first one also sets the install date) and loads the state. */
    @JvmStatic
    fun onCreate(context: Context) {
        val prefs = prefs(context)
        val editor = prefs.edit()
        if (prefs.getLong(KEY_INSTALL_DATE, 0L) == 0L) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis())
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1)
        editor.apply()
        load(context)
    }

    /** The user opted out: the prompt is not shown again. */
    @JvmStatic
    fun stopRateDialog(context: Context) {
        prefs(context).edit().putBoolean(KEY_OPT_OUT, true).apply()
        optOut = true
    }

    /** "Later": the counts start again from now. */
    @JvmStatic
    fun askLater(context: Context) {
        val now = System.currentTimeMillis()
        prefs(context).edit().putInt(KEY_LAUNCH_TIMES, 0).putLong(KEY_ASK_LATER_DATE, now).apply()
        launchTimes = 0
        askLaterDate = Date(now)
    }

    private fun load(context: Context) {
        val prefs = prefs(context)
        installDate = Date(prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis()))
        launchTimes = prefs.getInt(KEY_LAUNCH_TIMES, 0)
        optOut = prefs.getBoolean(KEY_OPT_OUT, false)
        askLaterDate = Date(prefs.getLong(KEY_ASK_LATER_DATE, 0L))
    }

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** "Rate now": opens the app's store page, and the prompt is not shown again. */
    class PositiveListener(private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no store app on the device
            }
            stopRateDialog(context)
        }
    }

    /** "Later". */
    class NeutralListener(private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = askLater(context)
    }

    /** "No, thanks". */
    class NegativeListener(private val context: Context) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = stopRateDialog(context)
    }

    /** Cancelling the dialog counts as "later". */
    class CancelListener(private val context: Context) : DialogInterface.OnCancelListener {
        override fun onCancel(dialog: DialogInterface?) = askLater(context)
    }

    /** The dialog is gone: another one may be shown. */
    class DismissListener : DialogInterface.OnDismissListener {
        override fun onDismiss(dialog: DialogInterface?) {
            dialogRef?.clear()
        }
    }
}
