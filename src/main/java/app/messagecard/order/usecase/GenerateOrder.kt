package app.messagecard.order.usecase

import androidx.lifecycle.MediatorLiveData

/**
 * Registers the photo book with its message card and orders it, publishing each step to [state]
 * (see [GenerateIxriTraCoroutine]); [forceContinue] skips the Wi-Fi check.
 */
suspend fun GenerateIxriTraWithMessageCardOrder.generate(state: MediatorLiveData<OrderState>, forceContinue: Boolean) =
    GenerateIxriTraCoroutine(this, state, forceContinue).invoke()
