package jp.co.pridavia.okuru.ui.personalnotices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.setOnClickAction
import app.databinding.PersonalNoticeItemBinding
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
    private var state: TransitionType = TransitionType.Alpha
    override fun getTransitionType() = state
    override fun getTransition() = state
    /**
     * getTransitionType and getTransition both report this one value.
     */
    override fun setTransition(transition: TransitionType) {
       this.state = transition
    }


    /**
     * on result: close without transition
     */
    private val firstResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Setting None before finish() means any transition read while finishing is None instead
        // of the default Alpha.
        setTransition(TransitionType.None)
        finish()
    }
    /**
     * on result: close without transition
     */
    private val secondResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setTransition(TransitionType.None)
        finish()
    }

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        /* binding */
        this.binding = DataBindingUtil.setContentView<PersonalNoticesBinding>(this, R.layout.activity_personal_notices)
            .apply {
                this.viewModel = this@PersonalNoticesActivity.viewModel
            }
        /* settings */
        lifecycle.addObserver(viewModel)
        /* handler: click background */
        findViewById<ConstraintLayout>(R.id.background).setOnClickListener {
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

    inner class PersonalNoticeViewHolder(var binding: PersonalNoticeItemBinding) : ItemViewHolder(binding.root)
    inner class PersonalNoticesAdapter : RecyclerView.Adapter<PersonalNoticeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, i: Int): PersonalNoticeViewHolder {
            val inflater = LayoutInflater.from(this@PersonalNoticesActivity)
            return PersonalNoticeViewHolder(PersonalNoticeItemBinding.inflate(inflater))
        }

        override fun onBindViewHolder(holder: PersonalNoticeViewHolder, i: Int) {
            holder.binding.apply {
                position = i
                // The value is null before the first list arrives; getItemCount then returns 0, so
                // binding never runs.
                notice = this@PersonalNoticesActivity.viewModel.notices.value?.get(i)
            }
            // This applies the new notice now, so a recycled row never briefly shows the previous
            // item.
            holder.binding.executePendingBindings()
            holder.itemView.setOnClickAction(NoticeClickAction(this, i))
        }

        override fun getItemCount(): Int = this@PersonalNoticesActivity.viewModel.notices.value?.size ?: 0
    }
}
