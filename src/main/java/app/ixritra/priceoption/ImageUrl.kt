/*
 * Wraps an image path with value equality: two instances are equal, and hash alike, exactly when
 * their path strings match.
 */
package app.ixritra.priceoption

class ImageUrl(val path: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageUrl && path == other.path
    }

    override fun hashCode(): Int {
        return path.hashCode()
    }

    override fun toString(): String {
        return "ImageUrl(path=$path)"
    }
}
