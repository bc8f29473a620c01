package app.ixritra.pageedit

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import kotlin.math.abs
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Runs on every assignment: diffs the old list against the new one with the Myers algorithm and
 * sends the item updates to owner through AdapterListUpdateCallback.
 */
class PagesDiffProperty(private val initialValue: List<PageEditListItem>, initial: List<PageEditListItem>, private val owner: IxriTraPageViewModel2) : ObservableProperty<List<PageEditListItem>>(initial) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: List<PageEditListItem>,
        newValue: List<PageEditListItem>
    ) {
        // This callback object is shared, so its item lists are overwritten on each change and
        // must be set before the sizes are read.
        val diffCallback = PageDiffCallbacks.pageDiffCallback
        diffCallback.oldItems = oldValue
        diffCallback.newItems = newValue

        val mOldListSize = diffCallback.oldListSize
        val mNewListSize = diffCallback.newListSize

        val result: DiffUtil.DiffResult
        val snakes = mutableListOf<DiffUtil.Snake>()
        // an explicit stack of ranges is used instead of recursion
        val stack = mutableListOf<DiffUtil.Range>()

        stack.add(DiffUtil.Range(0, mOldListSize, 0, mNewListSize))

        // Sized so that max + k stays within the arrays for every diagonal searched; e.g. old 3,
        // new 5 gives 3 + 5 + 2 = 10 and arrays of 20.
        val max = mOldListSize + mNewListSize + abs(mOldListSize - mNewListSize)
        val forward = IntArray(max * 2)
        val backward = IntArray(max * 2)

        // finished ranges are pooled and reused
        val rangePool = mutableListOf<DiffUtil.Range>()
        while (!stack.isEmpty()) {
            val range = stack.removeAt(stack.size - 1)
            // find the middle snake of the range, searching forward and backward at the same time
            val snake: DiffUtil.Snake? = run {
                val oldSize = range.oldListEnd - range.oldListStart
                val newSize = range.newListEnd - range.newListStart
                // If one side of the range is empty there is no snake; the range goes back to the
                // pool, and its items are later dispatched as plain removals or insertions.
                if (oldSize < 1 || newSize < 1) {
                    return@run null
                }
                // delta is the diagonal of the range's bottom-right corner; dLimit is half the
                // largest possible edit distance, rounded up. E.g. old 3, new 5 gives delta -2 and
                // dLimit 4.
                val delta = oldSize - newSize
                val dLimit = (oldSize + newSize + 1) / 2
                // Only the band of diagonals reachable in this range is reset; the backward search
                // starts from x = oldSize, the bottom-right corner.
                forward.fill(0, max - dLimit - 1, max + dLimit + 1)
                backward.fill(oldSize, max - dLimit - 1 + delta, max + dLimit + 1 + delta)
                // With an odd delta the two searches can first meet during a forward step, with an
                // even delta during a backward step.
                val checkInFwd = delta % 2 != 0
                for (d in 0..dLimit) {
                    for (k in -d..d step 2) {
                        var x: Int
                        val removal: Boolean
                        // Move down (insertion) on the lowest diagonal or when the upper neighbour
                        // reached further; otherwise move right (removal).
                        if (k == -d || (k != d && forward[max + k - 1] < forward[max + k + 1])) {
                            x = forward[max + k + 1]
                            removal = false
                        } else {
                            x = forward[max + k - 1] + 1
                            removal = true
                        }
                        var y = x - k
                        // Follow the diagonal while items match; this run is the snake.
                        while (x < oldSize && y < newSize && diffCallback.areItemsTheSame(range.oldListStart + x, range.newListStart + y)) {
                            x++
                            y++
                        }
                        forward[max + k] = x
                        // Overlap is only tested on diagonals the backward search already covered
                        // in the previous round.
                        if (checkInFwd && k >= delta - d + 1 && k <= delta + d - 1 && forward[max + k] >= backward[max + k]) {
                            val found = DiffUtil.Snake()
                            found.x = backward[max + k]
                            found.y = found.x - k
                            found.size = forward[max + k] - backward[max + k]
                            found.removal = removal
                            found.reverse = false
                            return@run found
                        }
                    }
                    for (k in -d..d step 2) {
                        val backwardK = k + delta
                        var x: Int
                        val removal: Boolean
                        if (backwardK == d + delta || (backwardK != -d + delta && backward[max + backwardK - 1] < backward[max + backwardK + 1])) {
                            x = backward[max + backwardK - 1]
                            removal = false
                        } else {
                            x = backward[max + backwardK + 1] - 1
                            removal = true
                        }
                        var y = x - backwardK
                        while (x > 0 && y > 0 && diffCallback.areItemsTheSame(range.oldListStart + x - 1, range.newListStart + y - 1)) {
                            x--
                            y--
                        }
                        backward[max + backwardK] = x
                        if (!checkInFwd && backwardK >= -d && backwardK <= d && forward[max + backwardK] >= backward[max + backwardK]) {
                            val found = DiffUtil.Snake()
                            found.x = backward[max + backwardK]
                            found.y = found.x - backwardK
                            found.size = forward[max + backwardK] - backward[max + backwardK]
                            found.removal = removal
                            found.reverse = true
                            return@run found
                        }
                    }
                }
                // Reached only when the searches never meet, i.e. areItemsTheSame answered
                // inconsistently during the calculation.
                throw IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.")
            }
            // The range is split around the snake into a left part and a right part, both pushed
            // back on the stack.
            if (snake != null) {
                if (snake.size > 0) {
                    snakes.add(snake)
                }
                // offset the snake to convert its coordinates from the Range's area to global
                snake.x += range.oldListStart
                snake.y += range.newListStart

                // add new ranges for left and right
                val left: DiffUtil.Range
                if (rangePool.isEmpty())
                    left = DiffUtil.Range()
                else
                    left = rangePool.removeAt(rangePool.size - 1)
                left.oldListStart = range.oldListStart
                left.newListStart = range.newListStart
                // A forward snake is entered by one removal or insertion, so the left range stops
                // one item short on that side.
                if (snake.reverse) {
                    left.oldListEnd = snake.x
                    left.newListEnd = snake.y
                } else {
                    if (snake.removal) {
                        left.oldListEnd = snake.x - 1
                        left.newListEnd = snake.y
                    } else {
                        left.oldListEnd = snake.x
                        left.newListEnd = snake.y - 1
                    }
                }
                stack.add(left)

                // re-use range for right
                //noinspection UnnecessaryLocalVariable
                val right = range
                // A reverse snake is followed by one removal or insertion, so the right range
                // starts one item past the snake on that side.
                if (snake.reverse) {
                    if (snake.removal) {
                        right.oldListStart = snake.x + snake.size + 1
                        right.newListStart = snake.y + snake.size
                    } else {
                        right.oldListStart = snake.x + snake.size
                        right.newListStart = snake.y + snake.size + 1
                    }
                } else {
                    right.oldListStart = snake.x + snake.size
                    right.newListStart = snake.y + snake.size
                }
                stack.add(right)
            } else {
                rangePool.add(range)
            }
        }
        // sort snakes
        snakes.sortWith(DiffUtil.SNAKE_COMPARATOR)

        result = DiffUtil.DiffResult(diffCallback, snakes, forward, backward, false)
        val updateCallback: ListUpdateCallback = AdapterListUpdateCallback(owner)
        // Wrapping merges consecutive operations of the same kind into one adapter notification.
        val callback = if (updateCallback is BatchingListUpdateCallback) updateCallback else BatchingListUpdateCallback(updateCallback)

        // These are add/remove ops that are converted to moves. We track their positions until
        // their respective update operations are processed.
        val postponedUpdates = mutableListOf<DiffUtil.PostponedUpdate>()
        var posOld = result.mOldListSize
        var posNew = result.mNewListSize
        // Snakes are walked from last to first, so an update dispatched near the end never shifts
        // positions that are still to be dispatched. posOld and posNew start at the list ends and
        // become each snake's start.
        for (i in (result.mSnakes.size - 1).downTo(0)) {
            val snake = result.mSnakes.get(i)
            val snakeSize = snake.size

            // create an add for the rest
            val endX = snake.x + snakeSize
            val endY = snake.y + snakeSize

            // Old items between this snake's end and posOld have no counterpart and are removed.
            if (endX < posOld) {
                when {
                    !result.mDetectMoves -> {
                        callback.onRemoved(endX, posOld - endX)
                    }
                    else -> {
                        for (pos in posOld - 1 downTo endX) {
                            // The low five bits hold the status flag; the bits above them hold the
                            // paired position used for moves.
                            val status = result.mOldItemStatuses[pos] and 0x1f
                            when (status) {
                                0 -> {
                                    callback.onRemoved(pos, 1)
                                    for (update in postponedUpdates) {
                                        update.currentPos -= 1
                                    }
                                }
                                4 -> {
                                    val update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, result.mOldItemStatuses[pos] shr 5, /* removal */ false)
                                    // the earlier position is already applied, observe the new one
                                    callback.onMoved(pos, update.currentPos - 1)
                                    // dispatch a change if item payloads differ
                                    callback.onChanged(update.currentPos - 1, 1, null)
                                }
                                8 -> {
                                    val update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, result.mOldItemStatuses[pos] shr 5, /* removal */ false)
                                    // the earlier position is already applied, observe the new one
                                    callback.onMoved(pos, update.currentPos - 1)
                                }
                                16 -> {
                                    // this is an end point of a previously dispatched update op. save
                                    // it, we may dispatch it again if its pair is dispatched
                                    postponedUpdates.add(DiffUtil.PostponedUpdate(pos, pos, /* removal */ true))
                                }
                                else -> throw IllegalStateException(
                                    "unknown flag for pos " + pos + " " +
                                            java.lang.Long.toBinaryString(status.toLong())
                                )
                            }
                        }
                    }
                }
            }

            if (endY < posNew) {
                when {
                    !result.mDetectMoves -> {
                        // Insertions are placed at endX, an old-list position, because everything
                        // after it in the adapter is already updated.
                        callback.onInserted(endX, posNew - endY)
                    }
                    else -> {
                        for (pos in posNew - 1 downTo endY) {
                            val status = result.mNewItemStatuses[pos] and 0x1f
                            when (status) {
                                0 -> {
                                    callback.onInserted(endX, 1)
                                    for (update in postponedUpdates) {
                                        update.currentPos += 1
                                    }
                                }
                                4 -> {
                                    val update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, result.mNewItemStatuses[pos] shr 5, /* removal */ true)
                                    // the earlier position is already applied, observe the new one
                                    callback.onMoved(update.currentPos, endX)
                                    // dispatch a change if item payloads differ
                                    callback.onChanged(endX, 1, null)
                                }
                                8 -> {
                                    val update = DiffUtil.DiffResult.removePostponedUpdate(postponedUpdates, result.mNewItemStatuses[pos] shr 5, /* removal */ true)
                                    // the earlier position is already applied, observe the new one
                                    callback.onMoved(update.currentPos, endX)
                                }
                                16 -> {
                                    // this is an end point of a previously dispatched update op. save
                                    // it, we may dispatch it again if its pair is dispatched
                                    postponedUpdates.add(DiffUtil.PostponedUpdate(pos, endX, /* removal */false))
                                }
                                else -> throw IllegalStateException(
                                    "unknown flag for pos " + pos + " " +
                                            java.lang.Long.toBinaryString(status.toLong())
                                )
                            }
                        }
                    }
                }
            }
            // dispatch changes for items inside the snake whose contents changed
            for (pos in snakeSize - 1 downTo 0) {
                // Status 2 marks an item inside the snake whose contents changed.
                val status = result.mOldItemStatuses.get(snake.x + pos) and 0x1f
                if (status == 2) {
                    callback.onChanged(snake.x + pos, 1, null)
                }
            }
            posOld = snake.x
            posNew = snake.y
        }

        // The batching callback holds back its last operation until this call, so without it the
        // final update is never delivered.
        callback.dispatchLastEvent()
    }

}
