/*
 * Observer that forwards only error results from a source into the MediatorLiveData held in
 * target. Each kind tests one error class with instanceof and drops every other value, so the
 * mediator keeps the last matching error.
 */
package unnamed;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.ixritra.pages.usecase.PageEditListResult;
import app.ixritra.pages.usecase.SaveIxriTraResult;
import app.ixritra.pages.usecase.UiState.ErrorState;
import app.ui.util.UiState;

/**
 * Filters a source stream into a MediatorLiveData, passing on only values of the type picked by
 * kind: 0 ErrorState, 1 UiErrorState, 2 PageEditListError, 3 SaveIxriTraError.
 */
public final class TypedEventForwarder<T> implements Observer<Object> {

  public final int kind;
  public final Object target;

  public TypedEventForwarder(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object result) {
    switch (kind) {
      case 0: {
        // The target is cast to MediatorLiveData but used through its superclass MutableLiveData
        // to reach setValue.
        MutableLiveData liveData = (MediatorLiveData) target;
        // Kind 0 tests the ErrorState nested in app.ixritra.pages.usecase.UiState, which is a
        // different class from the app.ui.util.UiState.ErrorState tested by kind 1.
        if (result instanceof ErrorState) {
          liveData.setValue(result);
        }
        break;
      }

      case 1: {
        MutableLiveData liveData = (MediatorLiveData) target;
        if (result instanceof UiState.ErrorState) {
          liveData.setValue(result);
        }
        break;
      }

      case 2: {
        MutableLiveData liveData = (MediatorLiveData) target;
        if (result instanceof PageEditListResult.Error) {
          liveData.setValue(result);
        }
        break;
      }

      case 3: {
        MutableLiveData liveData = (MediatorLiveData) target;
        if (result instanceof SaveIxriTraResult.Error) {
          liveData.setValue(result);
        }
        break;
      }

      default:
        // Any other kind throws a NullPointerException, because that is what throw null does.
        throw null;
    }
  }
}
