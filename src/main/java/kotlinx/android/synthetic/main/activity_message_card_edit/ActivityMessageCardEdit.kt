// Stand-in for the view accessors that the Kotlin Android Extensions plugin (kotlinx.android.synthetic, no
// longer part of Kotlin) generated for the layout activity_message_card_edit: each property is a findViewById of the id of the
// same name, typed as the code uses it.
package kotlinx.android.synthetic.main.activity_message_card_edit

import android.app.Activity
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.common.view.MessageCardView

val Activity.messageCardView: MessageCardView
    get() = findViewById<MessageCardView>(R.id.messageCardView)!!
