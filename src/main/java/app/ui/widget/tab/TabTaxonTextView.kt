/*
 * Inflates a text layout into itself as tab content and forwards setText, given either a string or
 * a string resource id, to the inner TextView found by its id.
 */
package app.ui.widget.tab

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import jp.co.pridavia.okuru.R

class TabTaxonTextView(context: Context) : FrameLayout(context) {
    lateinit var textView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.tab_taxon_content_view, this)
        textView = findViewById<TextView>(R.id.textView)!!
    }

    /**
     * Both overrides only delegate to FrameLayout and add no behaviour.
     */
    override fun invalidate() {
        super.invalidate()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setText(resid: Int) {
        textView.setText(resid)
    }
}
