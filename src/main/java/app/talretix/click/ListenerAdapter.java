/*
 * Wraps a ListenerHandler, which declares no methods, as a PageEditEvent; the handler is only
 * stored.
 */
package app.talretix.click;

import app.ixritra.pageedit.PageEditEvent;

/**
 * Event adapter.
 */
public final class ListenerAdapter implements PageEditEvent {

  public final ListenerHandler listener;

  public ListenerAdapter(final ListenerHandler listener, final int size) {
    this.listener = listener;
  }

  public interface ListenerHandler {
  }
}
