/*
 * Shows one tab of saved items as a list and prepares edit state for a chosen item. The fragment
 * inflates its data-bound layout once and returns the same root on later view recreations. It
 * registers the view model as a lifecycle observer and with the hosting activity, then observes
 * three LiveData streams on the view lifecycle. The nested adapter keeps no list of its own and
 * reads the view model's current savedVariants value each time. openEditScreen resets the payload
 * scopes, resolves a fresh edit payload and fills it with a detached copy of the Realm record
 * whose id matches the variant.
 */
package jp.co.pridavia.okuru.ui.saveddata.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import io.realm.Realm
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.data.db.Calendar
import jp.co.pridavia.okuru.data.db.Gift
import jp.co.pridavia.okuru.data.db.FenleNoGift
import app.databinding.SavedDataBinding
import app.databinding.SavedDataDetailBinding
import app.orderconfirm2.BaseActivity
import app.orderconfirm2.ItemViewHolder
import app.order.payload.EditPayload
import app.order.payload.PayloadMode
import app.order.payload.ProductTypeHolder
import app.saveddata.detail.DismissListener
import app.saveddata.detail.ListObserver
import app.saveddata.detail.SaveDataTabInfo
import app.saveddata.detail.SavedDataObserver
import app.saveddata.detail.VariantClickListener
import app.saveddata.detail.VariantDialogListener
import app.saveddata.detail.VariantSelectObserver
import app.util.payloadScope
import app.util.resetPayloadScopes
import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataViewModel.SavedVariant
import kotlinx.android.synthetic.main.fragment_saved_data.*
import kotlinx.android.synthetic.main.fragment_saved_data.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SavedDataFragment : Fragment() {

    /**
     * Throws if the fragment has no arguments or "ARG_PAGE" is missing or not a SaveDataTabInfo.
     * Reading it lazily defers the read until arguments are attached.
     */
    private val page by lazy { this.requireArguments().getSerializable("ARG_PAGE") as SaveDataTabInfo }
    /**
     * Kept across view recreation: onCreateView inflates only while this is uninitialised, so the
     * same views and RecyclerView are returned again.
     */
    lateinit var binding: SavedDataBinding

    /**
     * Koin passes page as a constructor parameter, so the first access reads the arguments and
     * requires them to be attached by then.
     */
    val viewModel by viewModel<SavedDataViewModel> { parametersOf(page) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        if (!::binding.isInitialized) {

            // Inflated with no parent and not attached, because the fragment manager attaches the
            // returned root itself.
            val view = DataBindingUtil.inflate<SavedDataBinding>(
                inflater,
                R.layout.fragment_saved_data,
                null,
                false
            );
            binding = view
            binding.listItem = viewModel.page
            binding.viewModel = viewModel
            // Makes LiveData expressions in the layout refresh while the fragment is alive.
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A newly added observer is brought up to the current state, so fetchSavedVariants
        // receives ON_CREATE here even though the fragment is already created; re-adding the same
        // observer on later views is ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)
        (requireActivity() as BaseActivity).observeViewModel(viewModel)

        // Bound to viewLifecycleOwner so these observers are removed when the view is destroyed
        // and not duplicated on the next onViewCreated.
        viewModel.savedVariants.observe(viewLifecycleOwner, ListObserver(this))
        viewModel.selectedVariant.observe(viewLifecycleOwner, VariantSelectObserver(this))
        viewModel.deliveryConfigState.observe(viewLifecycleOwner, SavedDataObserver(this))

        // The reused RecyclerView keeps its layout manager, so one is set only the first time.
        if (view.listView.layoutManager == null) {
            view.listView.layoutManager = LinearLayoutManager(context)
        }
    }

    open class SavedDataAdapter(private val owner: SavedDataFragment) : androidx.recyclerview.widget.RecyclerView.Adapter<SavedDataViewHolder>() {

        override fun getItemCount(): Int {
            val savedDatas = owner.viewModel.savedVariants.value
            // A null value, as before the first load finishes, yields zero rows.
            return savedDatas?.size ?: 0
        }

        override fun onBindViewHolder(
            holder: SavedDataViewHolder,
            position: Int
        ) {
            // getItemCount returns a nonzero count only when the value is non-null, so the
            // non-null assertion holds while the list is unchanged between counting and binding.
            val data = owner.viewModel.savedVariants.value!![position]
            holder.binding.viewModel = data
            // Applies the new binding at once so a recycled row never shows the previous item's
            // data when drawn.
            holder.binding.executePendingBindings()
            // A new listener carrying this row's position is attached on every bind.
            holder.binding.root.setOnClickListener(VariantClickListener(this, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedDataViewHolder {

            // owner.listView is passed as parent only to get layout params; the RecyclerView
            // attaches the row itself.
            val view = DataBindingUtil.inflate<SavedDataDetailBinding>(
                LayoutInflater.from(owner.context),
                R.layout.saved_data_item_view,
                owner.listView,
                false
            )
            // SavedDataViewHolder is an inner class, so it has to be created through the fragment
            // instance.
            return owner.SavedDataViewHolder(view)

        }
    }

    inner class SavedDataViewHolder(val binding: SavedDataDetailBinding) : ItemViewHolder(binding.root)

    fun openEditScreen(variant: SavedVariant) {

        val app = requireActivity().application
        ProductTypeHolder.productType = variant.productType
        /**
         * Every PayloadMode scope is reset before the Edit payload is resolved, so the get below
         * starts from fresh scopes rather than earlier ones.
         */
        app.resetPayloadScopes(PayloadMode.values().toList())
        val payload = app.payloadScope(PayloadMode.Edit).get<EditPayload>()

        /**
         * Closed in finally whatever branch runs or throws.
         */
        val realm = Realm.getDefaultInstance()
        try {

            // Only these three payload subtypes are filled; the non-null assertions throw when no
            // record has the variant's id.
            when (payload) {
                is EditPayload.GiftEditPayload -> {
                    payload.productType = variant.productType
                    realm
                        .where<Gift>(Gift::class.java)
                        .equalTo("id", variant.id)
                        .findFirst()!!.let {
                            // copyFromRealm returns an unmanaged copy, so the payload stays usable
                            // after realm.close() below.
                            payload.gift = realm.copyFromRealm(it)
                        }
                }

                is EditPayload.CalendarEditPayload -> {
                    payload.productType = variant.productType
                    realm
                        .where(Calendar::class.java)
                        .equalTo("id", variant.id)
                        .findFirst()!!.let {
                            payload.calendar = realm.copyFromRealm(it)
                        }
                }

                is EditPayload.FenleNoEditPayload -> {
                    payload.productType = variant.productType
                    realm
                        .where(FenleNoGift::class.java)
                        .equalTo("id", variant.id)
                        .findFirst()!!.let {
                            payload.fenleNoGift = realm.copyFromRealm(it)
                        }
                }
            }
        } finally {
            realm.close()
        }
    }

    companion object {

        const val DEFAULT_COLUMN_COUNT = 0

        /**
         * Both buttons dismiss the dialog, so completion runs after delete, cancel or a back press
         * alike; the negative button does nothing else.
         */
        fun showDeleteConfirmDialog(fragment: SavedDataFragment, variant: SavedVariant, completion: () -> Unit) {
            AlertDialog.Builder(fragment.requireActivity())
                .setTitle(R.string.saved_data_confirm_to_delete_alert_title)
                .setPositiveButton(
                    R.string.saved_data_alert_delete_button,
                    VariantDialogListener(fragment, variant)
                )
                .setNegativeButton(R.string.localizable_alert_cancel_button, { _, _ -> })
                .setOnDismissListener(DismissListener(completion))
                .show()
        }
    }
}
