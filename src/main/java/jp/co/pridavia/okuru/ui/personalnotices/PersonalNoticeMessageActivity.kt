/*
 * Shows one personal notice as a single styled text. onCreate reads the "title" and "body" extras
 * and builds them into the view model's SpannableStringBuilder, the title styled with titleSpan
 * and the body with bodySpan. Only after that does it inflate the layout and bind it, so the first
 * bind already sees the finished text. The view model's requestHelper then gets a drawable and a
 * FinishActivityAction, so its primary action closes this screen.
 */
package jp.co.pridavia.okuru.ui.personalnotices

import android.os.Bundle
import android.text.Spanned
import androidx.databinding.DataBindingUtil
import app.data.repository.runOnView
import app.databinding.PersonalNoticeMessageBinding
import app.notices.ui.FinishActivityAction
import app.orderconfirm2.BaseActivity
import jp.co.pridavia.okuru.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 個別通知メッセージ表示
 */
class PersonalNoticeMessageActivity : BaseActivity() {

    lateinit var binding: PersonalNoticeMessageBinding
    lateinit var viewModel: PersonalNoticeMessageViewModel

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        val messageViewModel: PersonalNoticeMessageViewModel by viewModel()

        /* extras: title and body as one styled text */
        messageViewModel.let {
            // Both extras must be present; a missing one makes `!!` throw a NullPointerException
            // here.
            val title = intent.getStringExtra("title")!!
            val body = intent.getStringExtra("body")!!
            it.title = title
            it.body = body
            // The Koin view model can outlive a recreated activity, so clearing stops the title
            // and body from being appended a second time.
            it.text.clear()
            it.text.append(title)
            // EXCLUSIVE_EXCLUSIVE keeps text appended later at the end out of the span. For title
            // "Hi" and body "Body", the title span covers 0..2, "\n\n" stays unstyled, bodyStart
            // is 4 and the body span covers 4..8.
            it.text.setSpan(it.titleSpan, 0, it.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.text.append("\n\n")
            val bodyStart = it.text.length
            it.text.append(body)
            it.text.setSpan(it.bodySpan, bodyStart, it.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /* viewModel */
        this.viewModel = messageViewModel

        /* binding */
        this.binding = messageViewModel.let {
            DataBindingUtil.setContentView<PersonalNoticeMessageBinding>(this, R.layout.activity_personal_notice_message).apply {
                this.viewModel = it
            }
        }

        /* settings -> event register */
        viewModel.requestHelper.let {
            it.progress.set(R.drawable.comoon_return)
            it.primaryAction = FinishActivityAction(this)
        }

        /* handle scroller */
        binding.scrollView.runOnView {
            binding.scrollView.smoothScrollBy(0, 0)
        }
    }

    /**
     * destroy context
     */
    override fun onDestroy() {
        // Removes the view model as a lifecycle observer before the base class tears down.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }
}
