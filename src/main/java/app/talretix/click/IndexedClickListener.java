/*
 * Turns a view click into a call on an IndexedClickHandler that also gets the index fixed at
 * construction, so one handler can serve several listeners and tell them apart.
 */
package app.talretix.click;

import android.view.View;

/**
 * Implementation of [OnClickListener] that attaches an index to the call.
 */
public final class IndexedClickListener implements View.OnClickListener {

  public final int index;
  public final IndexedClickHandler handler;

  public IndexedClickListener(final IndexedClickHandler handler, final int index) {
    this.handler = handler;
    this.index = index;
  }

  @Override
  public void onClick(final View v) {
    this.handler.onIndexedClick(this.index, v);
  }

  public interface IndexedClickHandler {
    void onIndexedClick(final int whichIndex, final View v);
  }

}
