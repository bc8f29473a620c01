package app.talretix.click;

import app.ixritra.pageedit.PageEditEvent;
import app.ixritra.pageedit.PageEditListItem;
import app.ixritra.pageedit.OnPageClickListener;
import app.ixritra.pageedit.PageElementClickListener;

/**
 * Event adapter.
 */
public final class EventAdapter implements PageEditEvent, OnPageClickListener, PageElementClickListener {

  public final EventHandler listener;

  public EventAdapter(final EventHandler listener, final int size) {
    this.listener = listener;
  }

  /**
   * Receives the index together with the page edit list item.
   */
  public interface EventHandler {
    void onEvent(final int whichIndex, final PageEditListItem it);

    /** The page list's click listener hands a tapped row's item on under this name. */
    default void onItemClick(final int whichIndex, final PageEditListItem it) {
      onEvent(whichIndex, it);
    }
  }
}
