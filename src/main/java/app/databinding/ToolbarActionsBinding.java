/*
 * Binds a toolbar with a title and four action buttons, two on the left and two on the right, to a
 * ScreenState model. Eight observable fields of the model drive the title, the two icons, the two
 * texts, their colors and the right text's enabled state. Each field is registered as a local
 * field, so a change to it sets one dirty bit and requests a rebind. executeBindings takes and
 * clears the bits, re-reads only the fields whose own, model or full-rebind bit is set, and
 * updates only the views affected. Left-button clicks call the model's primary action and
 * right-button clicks its secondary action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import app.ui.binding.adapter.UIHelpers;
import jp.co.pridavia.okuru.R;

// un dataBinding simple : représente la relation entre les propriétés de mon viewModele et mes views.
public class ToolbarActionsBinding extends ToolbarMainBinding implements IndexedClickListener.IndexedClickHandler {

    // bits 0x1 à 0x80 : propriétés observables du modèle, 0x100 : le modèle, 0x200 : tout rafraîchir
    public long dirtyFlags = -1L;

    /**
     * Maps the toolbar to slot 6 and the navigation separator to slot 7 of the bindings array.
     * Slots 0 to 5 come from the layout's binding tags.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 6);
        viewIds.put(R.id.navigation_separator, 7);
    }

    public final ImageButton leftIconButton;
    public final Button leftTextButton;
    public final ImageButton rightIconButton;
    public final Button rightTextButton;
    public final View.OnClickListener rightTextClickListener;
    public final View.OnClickListener leftIconClickListener;
    public final View.OnClickListener rightIconClickListener;
    public final View.OnClickListener leftTextClickListener;

    public ToolbarActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills an array of 8 views, which the private
        // constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // les vues ne sont recherchées qu'une seule fois
    private ToolbarActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes menuLayout and slot 1 becomes titleText in the superclass. The third
        // argument, 8, is the number of local observable fields and matches the registrations 0 to
        // 7 in executeBindings.
        super(bindingComponent, root, 8, (View) bindings[7], (Toolbar) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[1]);

        this.leftIconButton = (ImageButton) bindings[2];
        this.leftIconButton.setTag(null);

        this.leftTextButton = (Button) bindings[3];
        this.leftTextButton.setTag(null);
        this.rightIconButton = (ImageButton) bindings[4];
        this.rightIconButton.setTag(null);
        this.rightTextButton = (Button) bindings[5];
        this.rightTextButton.setTag(null);
        // menuLayout and titleText are superclass fields, so their binding tags are cleared here
        // after super has stored them.
        this.menuLayout.setTag(null);
        this.titleText.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Setup Listener
        this.rightTextClickListener = new IndexedClickListener(this, 4);
        this.leftIconClickListener = new IndexedClickListener(this, 1);
        this.rightIconClickListener = new IndexedClickListener(this, 3);
        this.leftTextClickListener = new IndexedClickListener(this, 2);

        // Replaces the all-ones start value with 0x200, so the first pass attaches the listeners
        // and reads every field.
        this.invalidateAll();
    }

    @Override
    public void setModel(ScreenState Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x100 is part of every field mask. A new model therefore makes the next pass
            // read and re-register all eight fields, which drops the registrations on the old
            // model's fields.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(47);

        this.requestRebind();
    }

    /**
     * Both left buttons call triggerPrimary and both right buttons triggerSecondary. A click before
     * a model is set does nothing. Case 1 is last, so it needs no break.
     */
    @Override
    public final void onIndexedClick(final int idx, android.view.View view) {
        // idx is the index given to each listener in the constructor: 1 is the left icon, 2 the
        // left text, 3 the right icon and 4 the right text.
        switch (idx) {
            case 2: {
                final ScreenState model = this.mModel;
                final boolean modelBound = (model != null);

                if (modelBound) {
                    model.triggerPrimary();
                }

                break;
            }
            case 3: {
                final ScreenState model = this.mModel;
                final boolean modelBound = (model != null);

                if (modelBound) {
                    model.triggerSecondary();
                }
                break;
            }
            case 4: {
                final ScreenState model = this.mModel;
                final boolean modelBound = (model != null);

                if (modelBound) {
                    model.triggerSecondary();
                }
                break;
            }
            case 1: {
                final ScreenState model = this.mModel;
                final boolean modelBound = (model != null);
                if (modelBound) {
                    model.triggerPrimary();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // marks the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        // The model is read once, so a setModel call made during this pass only affects the next
        // one.
        ScreenState model = this.mModel;
        Integer leftTextColorValue = null;
        boolean hasLeftTextColor;
        int rightIconResource;
        boolean rightIconGone;
        int leftIconResource;
        boolean leftIconGone;
        String leftText;
        boolean leftTextGone;
        boolean rightTextGone;
        String rightText;
        boolean hasRightTextColor;
        Integer rightTextColorValue;
        String title;
        boolean rightTextEnabled;

        // 0x3ff covers the eight field bits, the model bit and the full-rebind bit. With none of
        // them set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            Integer startIndexValue;
            // 0x301 is the startIndex bit plus the model and full-rebind bits. Every following
            // field uses the same pattern with its own bit, from 0x302 to 0x380.
            if ((dirtyFlags & 0x301L) != 0L) {
                androidx.databinding.ObservableField startIndex;
                if (model != null) {
                    startIndex = model.startIndex;
                } else {
                    startIndex = null;
                }
                // Registration slot 0 links this observable to onFieldChange with localFieldId 0.
                // Registering null when there is no model removes any earlier link.
                this.updateRegistration(0, startIndex);
                if (startIndex != null) {
                    startIndexValue = (Integer) startIndex.get();
                } else {
                    startIndexValue = null;
                }
                // A non-null startIndex value becomes the left text color; a null value falls back
                // to a resource color further down.
                hasLeftTextColor = startIndexValue != null;
                if ((dirtyFlags & 0x301L) != 0L) {
                    // Records which color source was chosen in bit 0x800 or 0x400. The right color
                    // does the same with 0x2000 or 0x1000.
                    dirtyFlags |= hasLeftTextColor ? 0x800L : 0x400L;
                }
            } else {
                startIndexValue = null;
                hasLeftTextColor = false;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                androidx.databinding.ObservableField enabled;
                if (model != null) {
                    enabled = model.enabled;
                } else {
                    enabled = null;
                }
                this.updateRegistration(1, enabled);
                // safeUnbox turns null into false, so the right text button is disabled when there
                // is no model or no value.
                rightTextEnabled = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.get() : null);
            } else {
                rightTextEnabled = false;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                androidx.databinding.ObservableField total;
                if (model != null) {
                    total = model.total;
                } else {
                    total = null;
                }
                this.updateRegistration(2, total);
                Integer totalValue;
                if (total != null) {
                    totalValue = (Integer) total.get();
                } else {
                    totalValue = null;
                }
                // total supplies the right icon's drawable resource. A null value gives resource 0
                // and hides the icon.
                rightIconResource = ViewDataBinding.safeUnbox(totalValue);
                rightIconGone = totalValue == null;
            } else {
                rightIconGone = false;
                rightIconResource = 0;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                androidx.databinding.ObservableField titleLiveData;
                if (model != null) {
                    titleLiveData = model.title;
                } else {
                    titleLiveData = null;
                }
                this.updateRegistration(3, titleLiveData);
                if (titleLiveData != null) {
                    title = (String) titleLiveData.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                androidx.databinding.ObservableField progress;
                if (model != null) {
                    progress = model.progress;
                } else {
                    progress = null;
                }
                this.updateRegistration(4, progress);
                Integer progressValue;
                if (progress != null) {
                    progressValue = (Integer) progress.get();
                } else {
                    progressValue = null;
                }
                // progress supplies the left icon's resource. A null value gives 0 and hides the
                // icon.
                leftIconResource = ViewDataBinding.safeUnbox(progressValue);
                leftIconGone = progressValue == null;
            } else {
                leftIconGone = false;
                leftIconResource = 0;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                androidx.databinding.ObservableField message;
                if (model != null) {
                    message = model.message;
                } else {
                    message = null;
                }
                this.updateRegistration(5, message);
                if (message != null) {
                    leftText = (String) message.get();
                } else {
                    leftText = null;
                }
                // The left text button is hidden only when message is null, and is shown for any
                // string, including an empty one.
                leftTextGone = leftText == null;
            } else {
                leftText = null;
                leftTextGone = false;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                androidx.databinding.ObservableField hint;
                if (model != null) {
                    hint = model.hint;
                } else {
                    hint = null;
                }
                this.updateRegistration(6, hint);
                if (hint != null) {
                    rightText = (String) hint.get();
                } else {
                    rightText = null;
                }
                // The right text button follows hint in the same way.
                rightTextGone = rightText == null;
            } else {
                rightText = null;
                rightTextGone = false;
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                androidx.databinding.ObservableField endIndex;
                if (model != null) {
                    endIndex = model.endIndex;
                } else {
                    endIndex = null;
                }
                this.updateRegistration(7, endIndex);
                if (endIndex != null) {
                    rightTextColorValue = (Integer) endIndex.get();
                } else {
                    rightTextColorValue = null;
                }
                // A non-null endIndex value becomes the right text color.
                hasRightTextColor = rightTextColorValue != null;
                if ((dirtyFlags & 0x380L) != 0L) {
                    dirtyFlags |= hasRightTextColor ? 0x2000L : 0x1000L;
                }
            } else {
                rightTextColorValue = null;
                hasRightTextColor = false;
            }
            // Kept for the left color computation that follows.
            leftTextColorValue = startIndexValue;
        } else {
            // No relevant bit is set, so these defaults never reach a view, because every update
            // below is gated by a bit.
            rightTextColorValue = null;
            rightText = null;
            title = null;
            leftText = null;
            rightTextGone = false;
            hasLeftTextColor = false;
            rightTextEnabled = false;
            rightIconGone = false;
            rightIconResource = 0;
            leftIconGone = false;
            leftIconResource = 0;
            leftTextGone = false;
            hasRightTextColor = false;
        }

        // Example: a startIndex holding a color int is used directly, and a null startIndex gives
        // the text_color_normal resource color. When the bits are clear, the 0 is never applied.
        int leftTextColor = (dirtyFlags & 0x301L) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(hasLeftTextColor ? leftTextColorValue.intValue()
                : ViewDataBinding.getColorFromResource(leftTextButton, R.color.text_color_normal))) : 0;
        int rightTextColor = (dirtyFlags & 0x380L) != 0L
                ? ViewDataBinding.safeUnbox(Integer.valueOf(hasRightTextColor ? rightTextColorValue.intValue()
                : ViewDataBinding.getColorFromResource(rightTextButton, R.color.text_color_normal))) : 0;

        // Only invalidateAll sets 0x200, so the listeners and the alpha click effect are attached
        // once, after construction or a full invalidation, and not on every field change.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.leftIconButton.setOnClickListener(this.leftIconClickListener);
            UIHelpers.setClickEffect(this.leftIconButton, EffectType.Alpha);
            this.leftTextButton.setOnClickListener(this.leftTextClickListener);
            UIHelpers.setClickEffect(this.leftTextButton, EffectType.Alpha);
            this.rightIconButton.setOnClickListener(this.rightIconClickListener);
            UIHelpers.setClickEffect(this.rightIconButton, EffectType.Alpha);
            this.rightTextButton.setOnClickListener(this.rightTextClickListener);
            UIHelpers.setClickEffect(this.rightTextButton, EffectType.Alpha);
        }

        // Each view update uses the same mask as the read of its field, so a value computed above
        // is applied only when it was actually read.
        if ((dirtyFlags & 0x310L) != 0L) {
            UIHelpers.setImageResource(this.leftIconButton, leftIconResource);
            UIHelpers.setGone(this.leftIconButton, leftIconGone);
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTextButton, leftText);
            UIHelpers.setGone(this.leftTextButton, leftTextGone);
        }

        if ((dirtyFlags & 0x301L) != 0L) {
            this.leftTextButton.setTextColor(leftTextColor);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            UIHelpers.setImageResource(this.rightIconButton, rightIconResource);
            UIHelpers.setGone(this.rightIconButton, rightIconGone);
        }

        if ((dirtyFlags & 0x340L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTextButton, rightText);
            UIHelpers.setGone(this.rightTextButton, rightTextGone);
        }

        if ((dirtyFlags & 0x380L) != 0L) {
            this.rightTextButton.setTextColor(rightTextColor);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            UIHelpers.setEnabled(this.rightTextButton, rightTextEnabled);
        }

        if ((dirtyFlags & 0x308L) != 0L) {
            // A null title is passed to the setter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, including the 0x200 set by the
        // constructor.
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x200, which every field mask includes, so the next pass
            // redoes everything.
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    // fieldId 0 : l'observable lui-même a changé
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings. Returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeModelStartIndex((androidx.databinding.ObservableField) object, fieldId);
            }
            case 1: {
                return onChangeModelEnabled((androidx.databinding.ObservableField) object, fieldId);
            }
            case 2: {
                return onChangeModelTotal((androidx.databinding.ObservableField) object, fieldId);
            }
            case 3: {
                return onChangeModelTitle((androidx.databinding.ObservableField) object, fieldId);
            }
            case 4: {
                return onChangeModelProgress((androidx.databinding.ObservableField) object, fieldId);
            }
            case 5: {
                return onChangeModelMessage((androidx.databinding.ObservableField) object, fieldId);
            }
            case 6: {
                return onChangeModelHint((androidx.databinding.ObservableField) object, fieldId);
            }
            case 7: {
                return onChangeModelEndIndex((androidx.databinding.ObservableField) object, fieldId);
            }
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeModelStartIndex(androidx.databinding.ObservableField modelStartIndex, int fieldId) {
        // Any other fieldId returns false, so nothing is marked and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                // The startIndex bit, read through the 0x301 mask.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEnabled(androidx.databinding.ObservableField ModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The enabled bit, read through the 0x302 mask.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTotal(androidx.databinding.ObservableField modelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The total bit, read through the 0x304 mask.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(androidx.databinding.ObservableField modelTitle, int fieldI) {
        if (fieldI == 0) {
            synchronized(this) {
                // The title bit, read through the 0x308 mask.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelProgress(androidx.databinding.ObservableField ModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The progress bit, read through the 0x310 mask.
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelMessage(androidx.databinding.ObservableField molMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The message bit, read through the 0x320 mask.
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelHint(androidx.databinding.ObservableField molHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The hint bit, read through the 0x340 mask.
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEndIndex(androidx.databinding.ObservableField modelEndIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The endIndex bit, read through the 0x380 mask.
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
}
