package app.ixritra.images.gallery

import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel

internal class SelectionUpdater(private val viewModel: IxriTraImagesViewModel) : (List<ImageItem>) -> Unit {
    override operator fun invoke(it: List<ImageItem>) {
        // A null list counts as empty, so the first page is appended whole.
        val currentList = viewModel.loadedImages.value ?: emptyList()

        // A new page starting with the section the current list ends in repeats its header, so drop it
        viewModel.loadedImages.postValue(if (it.isNotEmpty() && currentList.isNotEmpty() &&
            currentList.last().sectionPhoto?.section == it.first().photo.section) {
                // Removes from a copy, so the incoming page list is left unchanged.
                currentList + it.toMutableList().apply { removeAt(0) }
        } else {
            currentList + it
        })

        viewModel.selectionReady.postValue(true)
        viewModel.loadingLiveData.postValue(false)
    }
}
