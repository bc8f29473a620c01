/*
 * Observer that copies each non-null Integer into the LabelState held in target. Kind 0 writes the
 * start index and kind 1 writes the end index.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.fenleno.model.LabelState;

public final class IntValueObserver<T> implements Observer<Integer> {

  public final int kind;
  public final Object target;

  public IntValueObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Integer i) {
    switch (kind) {
      case 0:
        // A null value is ignored, so the previous index stays in place.
        if (i != null) {
          ((LabelState) target).getStartIndex().set(i);
        }
        break;

      case 1:
        if (i != null) {
          ((LabelState) target).getEndIndex().set(i);
        }
        break;

      default:
        throw null;
    }
  }
}
