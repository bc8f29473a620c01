package app.ixritra.priceoption.usecase

import app.order.payload.SelectPayload

// Holds the payload the user selected
class SelectedPayloadHolder(internal val selectedPayload: SelectPayload)
