/*
 * Inflates the bill address layout, binds an AddressForm and a FormInputListener to it, and checks
 * both directions. Values set on the form appear in the inputs, text typed into the inputs is
 * written back to the form, and the submit button passes the zip code input's current text to
 * onInput.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import app.fenleno.model.AddressForm
import app.fenleno.model.FormInputListener
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The address form of the bill-address and shipment screens (jobs 51, 53), bound both ways.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BillAddressInputBindingTest {

    @Test
    fun theFormFillsItsFieldsTakesTypedTextAndSearchesTheTypedZipCode() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.bill_address_input_layout, null, false)
        // The binding is built over the inflated root with null for its first argument.
        val binding = BillAddressRegisterBinding2(null, root)
        val form = AddressForm()
        form.zipCode.set("1500001")
        form.address1.set("1-2-3")
        form.phone1.set("03")
        val searched = mutableListOf<String>()
        binding.setPreviewItem(form)
        binding.setPreviewOption(object : FormInputListener {
            override fun onInput(text: String) { searched += text }
            override fun onDismiss() {}
        })
        // Inputs are disabled here, yet the assertions below show that setText still reaches the
        // form and the click still reaches the listener.
        binding.setEnabled(false)
        // Bindings are applied lazily, so they must run before the inputs are read.
        binding.executePendingBindings()

        // zipCode shows in tenthInput, address1 in firstInput and phone1 in sixthInput.
        assertEquals("1500001", binding.tenthInput.text.toString())
        assertEquals("1-2-3", binding.firstInput.text.toString())
        assertEquals("03", binding.sixthInput.text.toString())

        // fourthInput writes firstName and fifthInput writes lastName.
        binding.fourthInput.setText("Taro")
        binding.fifthInput.setText("Yamada")
        assertEquals("Taro", form.firstName.get())
        assertEquals("Yamada", form.lastName.get())

        binding.tenthInput.setText("1000001")
        binding.submitButton.performClick()
        // Exactly one call, carrying the newly typed "1000001" rather than the form's first
        // "1500001".
        assertEquals(listOf("1000001"), searched)
    }
}
