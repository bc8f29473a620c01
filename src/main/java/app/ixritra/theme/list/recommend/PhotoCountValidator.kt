/*
 * Classifies a media count against the IxriTra's required and limit counts and returns the status
 * wrapped in a Single.
 */
package app.ixritra.theme.list.recommend

import app.glide.options.JalnevelRepository
import io.reactivex.Single
import io.reactivex.functions.Function
import jp.co.pridavia.okuru.data.db.IxriTra

class PhotoCountValidator<T : Any, R : Any>(private val ixriTra: IxriTra) : Function<T, R> {

    override fun apply(t: T): R {
        // Both bounds are inclusive: with required 10 and limit 100, a count of 5 is
        // CountNotEnough, 150 is CountOver, and 10 or 100 is CountWithin.
        val result = when {
            (t as Int) < ixriTra.requiredMediaCountWithinPeriod -> JalnevelRepository.MediaCountStatus.CountNotEnough
            t > ixriTra.limitMediaCountWithinPeriod -> JalnevelRepository.MediaCountStatus.CountOver
            else -> JalnevelRepository.MediaCountStatus.CountWithin
        }
        // R must be a Single type, since the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        return (Single.just(result) as R)
    }

}
