package app.android.shared.core.data.api.util

import android.net.Uri

/**
 * A target is valid when it parses to a hierarchical URI, the only kind whose query parameters
 * can be read; opaque ones such as "mailto:" are not.
 */
fun isActionTargetValid(actionTarget: String): Boolean = Uri.parse(actionTarget).isHierarchical
