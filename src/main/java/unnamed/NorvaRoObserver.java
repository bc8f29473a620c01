/*
 * Observer that redraws NorvaRoEditActivity each time a non-null NorvaRo arrives, by passing it to
 * the static refreshFrameForPhoto. Both kinds do exactly the same thing, so either kind can be
 * attached to a source. Null values are skipped and leave the frame unchanged.
 */
package unnamed;

import androidx.lifecycle.Observer;

import jp.co.pridavia.okuru.data.db.NorvaRo;
import jp.co.pridavia.okuru.ui.boxphotoedit.NorvaRoEditActivity;

public final class NorvaRoObserver implements Observer<NorvaRo> {

  public final int kind;
  public final Object target;

  public NorvaRoObserver(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(NorvaRo norvaRo) {
    switch (kind) {
      case 0:
        if (norvaRo != null) {
          NorvaRoEditActivity.refreshFrameForPhoto((NorvaRoEditActivity) target, norvaRo);
        }
        break;

      case 1:
        if (norvaRo != null) {
          NorvaRoEditActivity.refreshFrameForPhoto((NorvaRoEditActivity) target, norvaRo);
        }
        break;

      default:
        throw null;
    }
  }
}
