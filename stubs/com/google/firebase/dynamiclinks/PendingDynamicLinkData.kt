// Stand-in for PendingDynamicLinkData of Firebase Dynamic Links (not served by Maven Central): the link
// that opened the app.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
