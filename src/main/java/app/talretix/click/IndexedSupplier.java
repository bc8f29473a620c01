/*
 * Adapts a Kotlin no-argument function to an IndexedProvider: each invoke calls provide with the
 * index fixed at construction and returns its Unit, so one provider can serve several suppliers.
 */
package app.talretix.click;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementation of [Function0] that attaches an index to the call.
 */
public final class IndexedSupplier implements Function0 {

  public final int index;
  public final IndexedProvider handler;

  public IndexedSupplier(final IndexedProvider handler, final int index) {
    this.handler = handler;
    this.index = index;
  }

  @Override
  public Object invoke() {
    return this.handler.provide(this.index);
  }

  public interface IndexedProvider {
    Unit provide(final int whichIndex);
  }


}
