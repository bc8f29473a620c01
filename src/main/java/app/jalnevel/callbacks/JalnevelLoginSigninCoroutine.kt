/*
 * Suspending sign-in for the login view model: it raises loading, validates the input, calls the
 * manual sign-in use case and reports success through loginEnabled or an error through
 * errorLiveData, always clearing loading at the end.
 */
package app.jalnevel.callbacks

import app.orderconfirm2.AlertMessageData
import jp.co.pridavia.okuru.R
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel

suspend fun JalnevelLoginViewModel.signinSync(account: String, password: String) {
            try {
                  loadingLiveData.value = true
                  if (JalnevelLoginViewModel.validate(this, context, account, password)) {
                        val result = userIntegrateUseCase.execManualJalnevelSignin(
                              account, password
                        )
                        // The use case returns a pair: the success flag first and an optional
                        // error message second.
                        val success = result.first
                        val errorMessage = result.second
                        if (success) {
                              loginEnabled.value = true
                        } else {
                              val title = context.getString(R.string.jalnevel_login_error_title)
                              // A null message falls back to the generic login error text.
                              val message: String = if (errorMessage != null) {
                                    errorMessage
                              } else {
                                    context.getString(R.string.jalnevel_login_error_message)
                              }
                              errorLiveData.postValue(AlertMessageData(title, message))
                        }
                  }
            } catch (e: Throwable) {
                  // Any throwable, cancellation included, is reported as the network failure
                  // string resource id and not rethrown.
                  errorLiveData.postValue(R.string.cmn_network_connect_failed_message)
            } finally {
                  loadingLiveData.value = false
            }
      }
