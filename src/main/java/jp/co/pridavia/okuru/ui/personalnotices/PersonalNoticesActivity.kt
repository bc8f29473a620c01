/*
 * Shows the personal notice list as an overlay that closes on a background tap or when a launched
 * activity returns. onCreate binds the layout to the Koin view model and registers the view model
 * as a lifecycle observer, which onDestroy undoes. It then attaches observers for the loading
 * state, the notice list and the count range. The adapter keeps no copy of the data: every count
 * and bind reads the view model's notices LiveData at that moment.
 */
package jp.co.pridavia.okuru.ui.personalnotices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.setOnClickAction
import app.databinding.NoticeBinding
import app.databinding.PersonalNoticesBinding
import app.notices.ui.LoadingStateObserver
import app.notices.ui.NoticeClickAction
import app.notices.ui.NoticeListObserver
import app.notices.ui.NoticeRangeObserver
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.ui.util.TransitionType
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 個別通知一覧
 */
class PersonalNoticesActivity : BaseActivity() {

    /* model */
    val viewModel: PersonalNoticesViewModel by viewModel()
    /* binding: call once -> set */
    lateinit var binding: PersonalNoticesBinding

    /**
     * current state
     */
    override var transitionType: TransitionType = TransitionType.Alpha


    /**
     * on result: close without transition
     */
    val firstResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The callback never looks at the ActivityResult, so any result code, including a cancel,
        // closes this screen.
        transitionType = TransitionType.None
        finish()
    }
    /**
     * on result: close without transition
     */
    val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Behaves exactly like firstResultLauncher.
        transitionType = TransitionType.None
        finish()
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        /* binding */
        this.binding = DataBindingUtil.setContentView<PersonalNoticesBinding>(this, R.layout.activity_personal_notices)
            .apply {
                // The qualifier is needed because a bare `viewModel` inside apply refers to the
                // binding's own property.
                this.viewModel = this@PersonalNoticesActivity.viewModel
            }
        /* settings */
        lifecycle.addObserver(viewModel)
        /* handler: click background */
        findViewById<ConstraintLayout>(R.id.background)!!.setOnClickListener {
            finish()
        }
        /* init */
        viewModel.loadingLiveData.observe(this, LoadingStateObserver(this))
        viewModel.notices.observe(this, NoticeListObserver(this))
        viewModel.countRange.observe(this, NoticeRangeObserver(this))
    }

    /**
     * destroy context
     */
    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    class PersonalNoticeViewHolder(var binding: NoticeBinding) : ItemViewHolder(binding.root)
    /**
     * Row data comes from owner.viewModel.notices, so the adapter must be told about changes
     * whenever that LiveData changes.
     */
    open class PersonalNoticesAdapter(private val owner: PersonalNoticesActivity) : RecyclerView.Adapter<PersonalNoticeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): PersonalNoticeViewHolder {
            val inflater = LayoutInflater.from(owner)
            return PersonalNoticeViewHolder(NoticeBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: PersonalNoticeViewHolder, i: Int) {
            holder.binding.apply {
                position = i
                // The row gets a null notice if the list value is null.
                notice = owner.viewModel.notices.value?.get(i)
            }
            // Applies the bindings at once, so a recycled row does not show the previous notice
            // for a frame.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickAction(NoticeClickAction(this, i))
        }

        /**
         * Reports 0 rows while the list value is null.
         */
        override fun getItemCount(): Int = owner.viewModel.notices.value?.size ?: 0
    }
}
