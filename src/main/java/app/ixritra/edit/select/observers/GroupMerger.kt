package app.ixritra.edit.select.observers

object GroupMerger {
    /**
     * Concatenates both lists; when the last older group and the first newer group
     * share a title they are joined into one group and the flag is true.
     */
    fun mergeGroupLists(
        sortedOrderList: List<IxriTraEditSelectItemGroup>,
        sortedNewerList: List<IxriTraEditSelectItemGroup>
    ): Pair<List<IxriTraEditSelectItemGroup>, Boolean> {
        if (sortedOrderList.isEmpty() || sortedNewerList.isEmpty())
            return (sortedOrderList + sortedNewerList) to false
        if (sortedOrderList.last().parent.title != sortedNewerList.first().parent.title)
            return (sortedOrderList + sortedNewerList) to false
        // The older header is kept. The rows' group links are not reassigned here.
        val merged = IxriTraEditSelectItemGroup(
            sortedOrderList.last().parent,
            sortedOrderList.last().children + sortedNewerList.first().children
        )

        // For example, older [A, B] and newer [B, C] give [A, merged B, C] and true.
        return ((sortedOrderList.dropLast(1) + merged) + sortedNewerList.drop(1)) to true
    }
}
