/*
 * Shows a selectable list of product backs from a view model taken from the Koin "Edit" scope and
 * owned by this activity. The first time the window is attached, a tutorial screen opens once and
 * a stored preference records that it was shown. onCreate binds the layout to the view model,
 * registers the view model for lifecycle events, sets the navigation bar title and icons, and
 * attaches observers to the back list and to the current selection. The adapter reads productBacks
 * straight from the view model at bind time instead of keeping its own copy.
 */
package jp.co.pridavia.okuru.ui.backdesignselect

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.co.pridavia.okuru.R
import app.di.UserPreferences
import app.databinding.WelriDorSelectBinding
import app.databinding.WelriDorSelectBinding3 as WelriDorSelectItemViewBinding
import app.welridor.ui.WelriDorListObserver
import app.welridor.ui.WelriDorSelectCallback
import app.welridor.ui.SelectedBackObserver
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import jp.co.pridavia.okuru.ui.tutorial.TutorialActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel

class WelriDorSelectActivity : BaseActivity() {

    private lateinit var binding: WelriDorSelectBinding

    /**
     * Looks up an existing scope when the activity is constructed; Koin's getScope throws if no
     * scope with that id has been created.
     */
    private val scope = getKoin().getScope("Edit")

    val viewModel: WelriDorSelectViewModel by scope.viewModel(owner = { ViewModelOwner.from(this) })


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag is set before the tutorial launches, so the tutorial is shown only once even if
        // the window is attached again.
        if (!UserPreferences.didShowWelriDorSelectTutorial) {
            UserPreferences.didShowWelriDorSelectTutorial = true
            val intent = Intent(this, TutorialActivity::class.java).apply {
                putExtra("drawable_res_id", R.drawable.back_design_select)
            }
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_back_design_select)
        binding.viewModel = viewModel
        // Lets the view model receive this activity's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.requestHelper.title.set(getString(R.string.back_design_select_navigation_bar_title))
        with(viewModel.stateHolder) {
            iconResId.set(R.drawable.common_btn_back)
            tintResId.set(R.drawable.common_btn_next)
            // The callback holds this activity, so the navigation-bar buttons act on it.
            listener = WelriDorSelectCallback(this@WelriDorSelectActivity)
        }
        observeViewModel(viewModel)
        // Both observers take the activity, so list changes and selection changes are handled
        // against it.
        viewModel.productBacks.observe(this, WelriDorListObserver(this))
        viewModel.selectedProductBack.observe(this, SelectedBackObserver(this))
    }

    inner class WelriDorAdapter : RecyclerView.Adapter<WelriDorViewHolder>() {
        override fun getItemCount(): Int {
            // Zero until the view model has backs loaded.
            return viewModel.productBacks.value?.size ?: 0
        }

        override fun onBindViewHolder(holder: WelriDorViewHolder, position: Int) {
            with(holder.binding) {
                viewModel = this@WelriDorSelectActivity.viewModel
                this.position = position
                // The non-null assertion holds only because getItemCount returns zero while the
                // list is null.
                productBack = this@WelriDorSelectActivity.viewModel.productBacks.value!![position]
                // Applies the new bindings now, so a recycled row does not briefly show the
                // previous item.
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelriDorViewHolder {
            return WelriDorViewHolder(
                WelriDorSelectItemViewBinding.inflate(
                    LayoutInflater.from(this@WelriDorSelectActivity)
                )
            )
        }
    }

    open inner class WelriDorViewHolder(
        var binding: WelriDorSelectItemViewBinding
    ) : ItemViewHolder(binding.root)
}
