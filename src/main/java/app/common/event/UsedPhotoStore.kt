/*
 * Keeps a list of photo file paths in app storage, newest first. The constructor reads the list
 * back from a serialized object file. addRecentPhotos puts new paths at the front and writes the
 * whole list back. Read and write errors are printed and ignored, so a missing or broken file
 * leaves the list empty. photoPaths is public and mutable, and changes made through it are written
 * only on the next addRecentPhotos.
 */
package app.common.event

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class UsedPhotoStore(private val context: Context) {
    val photoPaths: MutableList<String> = ArrayList<String>()

    private val photoListFile: File
        get() = File(context.filesDir.toString() + "/used_photo_list.obj")

    init {
        val file = photoListFile
        if (file.exists()) {
            var oin: ObjectInputStream? = null
            var fin: FileInputStream? = null
            try {
                fin = FileInputStream(file)
                oin = ObjectInputStream(fin)
                val obj = oin.readObject()
                // Entries that are not strings are skipped, so the list holds only strings.
                if (obj is List<*>) {
                    for (entry in obj) {
                        (entry as? String)?.run {
                            photoPaths.add(this)
                        }
                    }
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Close errors are ignored because the list has already been read by then.
                try {
                    oin?.close()
                    fin?.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    // Existing files not yet stored are put first, newest at the top.
    fun addRecentPhotos(list: List<String>) {
        // Walking the input in reverse while inserting at 0 keeps its order: for [a, b], b goes in
        // first and a above it, giving [a, b, old entries].
        for (current in list.reversed()) {
            if (File(current).exists()) {
                if (File(current).isFile) {
                    // A path that is already stored keeps its old position and does not move up.
                    if (!photoPaths.contains(current)) {
                        photoPaths.add(0, current)
                    }
                }
            }
        }
        save()
    }

    /**
     * Overwrites the file with the full list each time; a failed write is only printed.
     */
    private fun save() {
        var oos: ObjectOutputStream? = null
        try {
            oos = ObjectOutputStream(FileOutputStream(photoListFile))
            oos.writeObject(photoPaths)
            oos.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                oos?.close()
            } catch (e: IOException) {
            }
        }
    }
}
