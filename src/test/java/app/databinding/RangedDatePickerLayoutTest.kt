/*
 * Inflates the ranged date picker's layout, builds its binding, and checks that the binding holds
 * the root, the picker found by its id, and is registered on the root.
 */
package app.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import jp.co.pridavia.okuru.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The ranged date picker's layout, bound as DataBinderMapperImpl binds fragment_common_ranged_date_picker.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RangedDatePickerLayoutTest {

    @Test
    fun theLayoutsRootAndItsPickerFoundByIdFillTheBinding() {
        val root = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.fragment_common_ranged_date_picker, null, false)
        val binding = DatePickerBinding2(null, root)

        assertSame(root, binding.root)
        assertSame(root, binding.datePicker.parent)
        assertSame(root.findViewById(R.id.date_picker), binding.datePicker)
        // The binding clears the layout's tag once the views are mapped.
        assertNull(root.tag)
        // DataBindingUtil finds the binding from its root view.
        assertSame(binding, DataBindingUtil.getBinding<DatePickerBinding2>(root))
    }
}
