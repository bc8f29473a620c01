/*
 * Concrete binding for a navigation toolbar that displays a ScreenState. Ten ObservableFields on
 * the model drive the title and error texts, the close and previous buttons' images and
 * visibility, the next and done buttons' texts, colors and visibility, the done button's enabled
 * state and the footer's visibility. setModel and each field change set bits in mDirtyFlags, and
 * requestRebind later runs executeBindings, which copies and clears the bits and updates only the
 * views whose mask matches. Clicks reach onIndexedClick through IndexedClickListener instances,
 * and the source id picks the model's dismiss action or its primary or secondary trigger.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talretix.adapter.BindingUtilKt;
import app.talretix.click.IndexedClickListener;
import p.a.a.a.a.effect.EffectType;
import app.fenleno.model.ScreenState;
import app.state.GlobalFlags;
import jp.co.pridavia.okuru.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NavigationToolbarBinding extends ToolbarListBinding  implements IndexedClickListener.IndexedClickHandler {
  /**
   * Views located by id are placed in slots 9 and 10 of the array mapBindings returns. The
   * constructor reads those slots as the separator View and the Toolbar.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.navigation_separator, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText2;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageButton prevButton;

  /**
   * Created once in the constructor and attached only when executeBindings sees the 2048 bit, so
   * the same listener objects serve every model the binding later receives.
   */
  public final View.OnClickListener prevCallback;

  @Nullable
  public final View.OnClickListener rootCallback;

  public final View.OnClickListener doneCallback;

  public final View.OnClickListener closeCallback;

  public final View.OnClickListener nextCallback;

  /**
   * Bit layout: 1 to 512 are the ten model fields in registration order (startIndex, enabled,
   * progress, message, total, title, errorText, visible, hint, endIndex). 1024 means setModel
   * replaced the model, and 2048 is the full invalidation that also installs listeners. The field
   * starts at -1, but the constructor's invalidateAll overwrites it with 2048 before any bind.
   */
  public long mDirtyFlags = -1L;

  public NavigationToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 11 slots, indices 0 to 10, which the private constructor casts one by
    // one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private NavigationToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 10 matches the observable slots 0 to 9 that executeBindings registers with
    // updateRegistration. Slots 0, 2, 3, 9 and 10 go to the superclass, and the rest are stored
    // below.
    super(bindingComponent, root, 10, (View) bindings[10], (Toolbar) bindings[9], (LinearLayout) bindings[0], (LinearLayout) bindings[3], (AppCompatTextView) bindings[2]);
      this.rootLayout = (LinearLayout) bindings[1];
      // Clears the tag the layout put on this view so mapBindings could find it, leaving the tag
      // free for later use.
      this.rootLayout.setTag(null);
      this.titleText2 = (AppCompatTextView) bindings[4];
      this.titleText2.setTag(null);
      this.closeButton = (ImageButton) bindings[5];
      this.closeButton.setTag(null);
      this.doneButton = (Button) bindings[8];
      this.doneButton.setTag(null);
      this.nextButton = (Button) bindings[6];
      this.nextButton.setTag(null);
      this.prevButton = (ImageButton) bindings[7];
      this.prevButton.setTag(null);
      this.headerLayout.setTag(null);
      this.footerLayout.setTag(null);
      this.titleText.setTag(null);
      // Storing this binding under R.id.dataBinding on the root lets
      // DataBindingUtil.getBinding(root) return it later.
      root.setTag(R.id.dataBinding, this);
      // Each listener carries the source id that onIndexedClick switches on: 1 root layout, 2
      // close, 3 next, 4 previous, 5 done.
      this.prevCallback = new IndexedClickListener(this, 4);
      this.rootCallback = new IndexedClickListener(this, 1);
      this.doneCallback = new IndexedClickListener(this, 5);
      this.closeCallback = new IndexedClickListener(this, 2);
      this.nextCallback = new IndexedClickListener(this, 3);

      // This must run last, because it sets the 2048 bit and requests the first bind after every
      // view and listener it touches exists.
      this.invalidateAll();

    }

    /**
     * Stores the new model, marks bit 1024 under the lock, notifies property observers and then
     * schedules a rebind. Bit 1024 is part of all ten field masks, so the next executeBindings
     * rereads every field of the new model and moves each registration onto the new
     * ObservableField objects. The 2048 listener block is not rerun.
     */
    @Override
    public void setModel(@Nullable ScreenState model) {
        this.mModel = model;
        synchronized(this) {
            this.mDirtyFlags |= 1024;
        }
        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Every case reads mModel once into a local and does nothing when it is null, so clicks before
     * setModel are ignored. Ids 2 and 3 (close, next) call triggerPrimary, and ids 4 and 5
     * (previous, done) call triggerSecondary. An unknown id falls through the switch with no
     * effect.
     */
    @Override
    public final void onIndexedClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ScreenState model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // A null dismiss action leaves the flag untouched. The flag is set before
                    // invoking, so another root click during or after the action finds it true and
                    // is skipped for as long as it stays set.
                    Function0<Unit> dismissAction = model.getDismissAction();
                    // the global flag keeps the action from running twice
                    if (dismissAction != null && !GlobalFlags.enabled) {
                        GlobalFlags.enabled = true;
                        dismissAction.invoke();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ScreenState model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.triggerPrimary();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ScreenState model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.triggerPrimary();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ScreenState model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.triggerSecondary();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                ScreenState model = this.mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.triggerSecondary();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the flags under the same lock the change handlers use. A field change
        // that arrives mid-bind then sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so every branch below sees the same instance even if setModel
        // replaces it meanwhile.
        ScreenState model = this.mModel;
        java.lang.Integer startIndexGet;
        boolean startIndexNotNull;
        boolean enabledBoolean;
        int progressImageRes;
        boolean progressNull;
        java.lang.String messageText;
        boolean messageNull;
        int totalImageRes;
        boolean totalNull;
        java.lang.String titleText1;
        java.lang.String errorText1;
        int footerVisibility;
        java.lang.String hintText;
        boolean hintNull;
        java.lang.Integer endIndexGet;
        boolean endIndexNotNull;
        // 4095 covers bits 1 through 2048, so with no bit set nothing is read. Each inner mask is
        // one field bit plus 1024 and 2048: for example, 3088 = 16 + 1024 + 2048, so a change to
        // model.total alone reaches only that block and the prevButton update that uses the same
        // mask.
        if ((dirtyFlags & 4095L) != 0) {
            if ((dirtyFlags & 3073L) != 0) {
                // read model.startIndex
                androidx.databinding.ObservableField startIndex = model != null ? model.startIndex : null;
                // Attaches this binding to the current startIndex field in slot 0 and drops
                // whatever was registered there before. With a null model, null is registered,
                // which only clears the slot.
                this.updateRegistration(0, startIndex);
                startIndexGet = startIndex != null ? (java.lang.Integer) startIndex.get() : null;
                startIndexNotNull = startIndexGet != null;
                dirtyFlags |= startIndexNotNull ? 131072L : 65536L;
            } else {
                startIndexGet = null;
                startIndexNotNull = false;
            }
            if ((dirtyFlags & 3074L) != 0) {
                // read model.enabled
                androidx.databinding.ObservableField enabled = model != null ? model.enabled : null;
                this.updateRegistration(1, enabled);
                // safeUnbox turns a null model, field or value into false, so the done button
                // stays disabled until enabled holds true.
                enabledBoolean = ViewDataBinding.safeUnbox(enabled != null ? (java.lang.Boolean) enabled.get() : null);
            } else {
                enabledBoolean = false;
            }
            if ((dirtyFlags & 3076L) != 0) {
                // read model.progress
                androidx.databinding.ObservableField progress = model != null ? model.progress : null;
                this.updateRegistration(2, progress);
                java.lang.Integer progressGet = progress != null ? (java.lang.Integer) progress.get() : null;
                // A null progress value, including one from a null model, gives progressNull true,
                // which hides closeButton below. safeUnbox turns the image value into 0 in that
                // case.
                progressNull = progressGet == null;
                progressImageRes = ViewDataBinding.safeUnbox(progressGet);
            } else {
                progressImageRes = 0;
                progressNull = false;
            }
            if ((dirtyFlags & 3080L) != 0) {
                // read model.message
                androidx.databinding.ObservableField message = model != null ? model.message : null;
                this.updateRegistration(3, message);
                messageText = message != null ? (java.lang.String) message.get() : null;
                // messageNull later hides nextButton, while the text itself is still set even when
                // it is null.
                messageNull = messageText == null;
            } else {
                messageText = null;
                messageNull = false;
            }
            if ((dirtyFlags & 3088L) != 0) {
                // read model.total
                androidx.databinding.ObservableField total = model != null ? model.total : null;
                this.updateRegistration(4, total);
                java.lang.Integer totalGet = total != null ? (java.lang.Integer) total.get() : null;
                totalNull = totalGet == null;
                totalImageRes = ViewDataBinding.safeUnbox(totalGet);
            } else {
                totalImageRes = 0;
                totalNull = false;
            }
            if ((dirtyFlags & 3104L) != 0) {
                // read model.title
                androidx.databinding.ObservableField title = model != null ? model.title : null;
                this.updateRegistration(5, title);
                titleText1 = title != null ? (java.lang.String) title.get() : null;
            } else {
                titleText1 = null;
            }
            if ((dirtyFlags & 3136L) != 0) {
                // read model.errorText
                androidx.databinding.ObservableField errorText = model != null ? model.errorText : null;
                this.updateRegistration(6, errorText);
                errorText1 = errorText != null ? (java.lang.String) errorText.get() : null;
            } else {
                errorText1 = null;
            }
            if ((dirtyFlags & 3200L) != 0) {
                // read model.visible
                androidx.databinding.ObservableField visible = model != null ? model.visible : null;
                this.updateRegistration(7, visible);
                // For example, visible holding true gives VISIBLE, while false, an empty field or
                // no model all give GONE, never INVISIBLE.
                boolean visibleBoolean = ViewDataBinding.safeUnbox(visible != null ? (java.lang.Boolean) visible.get() : null);
                dirtyFlags |= visibleBoolean ? 8192L : 4096L;
                footerVisibility = visibleBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                footerVisibility = 0;
            }
            if ((dirtyFlags & 3328L) != 0) {
                // read model.hint
                androidx.databinding.ObservableField hint = model != null ? model.hint : null;
                this.updateRegistration(8, hint);
                hintText = hint != null ? (java.lang.String) hint.get() : null;
                hintNull = hintText == null;
            } else {
                hintText = null;
                hintNull = false;
            }
            if ((dirtyFlags & 3584L) != 0) {
                // read model.endIndex
                androidx.databinding.ObservableField endIndex = model != null ? model.endIndex : null;
                this.updateRegistration(9, endIndex);
                endIndexGet = endIndex != null ? (java.lang.Integer) endIndex.get() : null;
                endIndexNotNull = endIndexGet != null;
                dirtyFlags |= endIndexNotNull ? 32768L : 16384L;
            } else {
                endIndexGet = null;
                endIndexNotNull = false;
            }
        } else {
            // These fallback values are never applied, because every view update below is guarded
            // by the same mask, so a skipped read also skips its write.
            startIndexGet = null;
            startIndexNotNull = false;
            enabledBoolean = false;
            progressImageRes = 0;
            progressNull = false;
            messageText = null;
            messageNull = false;
            totalImageRes = 0;
            totalNull = false;
            titleText1 = null;
            errorText1 = null;
            footerVisibility = 0;
            hintText = null;
            hintNull = false;
            endIndexGet = null;
            endIndexNotNull = false;
        }
        int textColor1 = 0;
        // For example, endIndex holding an int gives that int as the done button's text color. A
        // null endIndex or null model falls back to text_color_normal, resolved through
        // doneButton.
        if ((dirtyFlags & 3584L) != 0) {
            // model.endIndex.get() != null ? model.endIndex.get() : text_color_normal
            textColor1 = ViewDataBinding.safeUnbox(endIndexNotNull ? endIndexGet.intValue() : ViewDataBinding.getColorFromResource(this.doneButton, R.color.text_color_normal));
        }
        int startIndexColor = 0;
        // The same rule applies to the next button, driven by startIndex instead of endIndex.
        if ((dirtyFlags & 3073L) != 0) {
            // model.startIndex.get() != null ? model.startIndex.get() : text_color_normal
            startIndexColor = ViewDataBinding.safeUnbox(java.lang.Integer.valueOf(startIndexNotNull ? startIndexGet.intValue() : ViewDataBinding.getColorFromResource(this.nextButton, R.color.text_color_normal)));
        }
        // Only a full invalidation carries bit 2048, so listeners and alpha effects are installed
        // whenever invalidateAll has run, not on setModel or field changes.
        if ((dirtyFlags & 2048L) != 0) {
            this.closeButton.setOnClickListener(this.closeCallback);
            BindingUtilKt.applyEffect(this.closeButton, EffectType.Alpha);
            BindingUtilKt.applyEffect(this.doneButton, EffectType.Alpha);
            this.doneButton.setOnClickListener(this.doneCallback);
            this.nextButton.setOnClickListener(this.nextCallback);
            BindingUtilKt.applyEffect(this.nextButton, EffectType.Alpha);
            this.prevButton.setOnClickListener(this.prevCallback);
            BindingUtilKt.applyEffect(this.prevButton, EffectType.Alpha);
            this.rootLayout.setOnClickListener(this.rootCallback);
        }
        // The errorText field feeds titleText2, while title feeds titleText further down.
        if ((dirtyFlags & 3136L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, errorText1);
        }
        if ((dirtyFlags & 3076L) != 0) {
            // progressImageRes is 0 whenever progressNull is true, and the button is hidden in
            // that case.
            BindingUtilKt.setImageRes(this.closeButton, progressImageRes);
            BindingUtilKt.setGone(this.closeButton, progressNull);
        }
        if ((dirtyFlags & 3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, messageText);
            BindingUtilKt.setGone(this.nextButton, messageNull);
        }
        if ((dirtyFlags & 3073L) != 0) {
            this.nextButton.setTextColor(startIndexColor);
        }
        if ((dirtyFlags & 3088L) != 0) {
            BindingUtilKt.setImageRes(this.prevButton, totalImageRes);
            BindingUtilKt.setGone(this.prevButton, totalNull);
        }
        if ((dirtyFlags & 3328L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneButton, hintText);
            BindingUtilKt.setGone(this.doneButton, hintNull);
        }
        if ((dirtyFlags & 3584L) != 0) {
            this.doneButton.setTextColor(textColor1);
        }
        if ((dirtyFlags & 3074L) != 0) {
            BindingUtilKt.setButtonEnabled(this.doneButton, enabledBoolean);
        }
        if ((dirtyFlags & 3200L) != 0) {
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 3104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText1);
        }
    }

    /**
     * Reports only this binding's own flags, which are non-zero from construction until the first
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so ids 0 to 9
     * route to the matching field handler. Any other id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelStartIndex((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeModelEnabled((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeModelProgress((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeModelMessage((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangeModelTotal((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeModelTitle((androidx.databinding.ObservableField) object, fieldId);
            case 6 :
                return onChangeModelErrorText((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeModelVisible((androidx.databinding.ObservableField) object, fieldId);
            case 8 :
                return onChangeModelHint((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeModelEndIndex((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelStartIndex(androidx.databinding.ObservableField ModelStartIndex, int fieldId) {
        // fieldId 0 is the whole-value notification an ObservableField sends from set(), and it is
        // the only kind handled. Returning true tells the library to request a rebind. Each
        // sibling handler below does the same with its own bit, from 2 for enabled up to 512 for
        // endIndex.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(androidx.databinding.ObservableField ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelProgress(androidx.databinding.ObservableField ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMessage(androidx.databinding.ObservableField ModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTotal(androidx.databinding.ObservableField ModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.databinding.ObservableField ModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelErrorText(androidx.databinding.ObservableField ModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelVisible(androidx.databinding.ObservableField ModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHint(androidx.databinding.ObservableField ModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndIndex(androidx.databinding.ObservableField ModelEndIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * This assigns rather than ORs, so pending field bits are dropped. 2048 alone still matches
     * every mask in executeBindings, so the next pass rereads all fields and reinstalls the click
     * listeners and effects.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

}
