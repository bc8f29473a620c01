/*
 * Returns the first family whose id equals familyId, or null when none matches, as an RxJava
 * mapping step.
 */
package app.glide.options

import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.api.response.JalnevelFamilies

/**
 * family list から id が一致するものを検索
 */
class FamilyFinder<T, R>(
    private val familyId: String
) : Function<List<JalnevelFamilies>, JalnevelFamilies?> {
    override fun apply(families: List<JalnevelFamilies>): JalnevelFamilies? {
        return families.find { it.id == familyId }
    }
}
