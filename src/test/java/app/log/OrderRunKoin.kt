package app.log

import android.os.Looper
import app.order.payload.OrderPayload
import app.order.payload.PayloadMode
import app.util.payloadScope
import jp.co.pridavia.okuru.data.config.ProductType
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.job

/**
 * Koin as an order run (ExecuteOrderProcess) needs it: the order payload in the Order scope, which
 * the run links to the editor's open Edit scope. Stop it with stopKoin().
 */
internal fun startOrderKoin(productType: ProductType) {
    startKoin {
        modules(module {
            scope(named(PayloadMode.Order)) { scoped { OrderPayload(0, 0, productType, null) } }
            scope(named(PayloadMode.Edit)) { }
        })
    }
    RuntimeEnvironment.getApplication().payloadScope(PayloadMode.Edit)
}

/**
 * Runs the main looper, giving the run's IO work (and its one-second print polls) real time,
 * until every run the service launched has ended (or about ten seconds have passed).
 */
internal fun OrderService.awaitRuns() {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(500) {
        looper.idleFor(Duration.ofMillis(50))
        if (coroutineContext.job.children.none()) return
        Thread.sleep(20)
    }
}
