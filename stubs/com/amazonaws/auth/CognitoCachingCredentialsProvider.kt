// Stand-in for CognitoCachingCredentialsProvider of the AWS SDK for Android (com.amazonaws), a sign-in
// service. Plain stand-in: it only holds the pool and region it was made with; no credentials are fetched.
package com.amazonaws.auth

import android.content.Context
import com.amazonaws.regions.Regions

class CognitoCachingCredentialsProvider(
    context: Context,
    val identityPoolId: String,
    val region: Regions,
)
