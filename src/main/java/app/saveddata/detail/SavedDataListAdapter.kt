/*
 * Exposes its fragment as a property, which VariantClickListener reaches by casting.
 */
package app.saveddata.detail

import jp.co.pridavia.okuru.ui.saveddata.detail.SavedDataFragment

class SavedDataListAdapter(val fragment: SavedDataFragment) : SavedDataFragment.SavedDataAdapter(fragment)
