package app.calendar.jobs

import com.google.gson.Gson
import app.media.util.JalnevelUtil
import app.jalnevel.ApiClientFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.LinkedHashMap
import app.calendar.jobs.OrderCreatedHandler as OrderSuccessHandler

internal class OrderStartCoroutine(private val job: OrderGenerateJob) {

    /**
     * Posts an order whose JSON body holds only the two Jalnevel flags, as strings, e.g.
     * {"is_jalnevel_owner":"true","is_jalnevel_premium":"false"}.
     */
    fun invokeSuspend() {
        val hashMap = LinkedHashMap<String, String>()
        var isJalnevelOwner = false
        var isJalnevelPremium = false
        // When Jalnevel is not configured, or the fetch is unsuccessful, both flags go out as false,
        // and the order is still posted.
        if (JalnevelUtil.isConfigured) {
            try {
                val body = ApiClientFactory(job.context).createJalnevelApi().listFamiliesCall().execute()
                val family = body.body()
                if (body.isSuccessful && family != null) {
                    // A flag turns true if any one family has it; later families never clear it.
                    for (familyItem in family.families) {
                        if (familyItem.isOwner) {
                            isJalnevelOwner = true
                        }
                        if (familyItem.isPremium) {
                            isJalnevelPremium = true
                        }
                    }
                }
            } catch (e: Exception) {
                // Jalnevel flags stay as collected so far
            }
        }
        hashMap["is_jalnevel_owner"] = isJalnevelOwner.toString()
        hashMap["is_jalnevel_premium"] = isJalnevelPremium.toString()
        val json = Gson().toJson(hashMap)
        job.api.postOrder(json.toRequestBody("application/json".toMediaTypeOrNull()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OrderSuccessHandler(job), OrderErrorHandler(job))
    }
}
