/*
 * Concrete ToolbarContainerBinding that drives a title and four buttons from eight
 * ObservableFields of a ScreenState. setViewModel stores the state. executeBindings reads each
 * field whose dirty bit is set, registers on it under local id 0 to 7, and pushes its value into
 * the views. onFieldChange turns a later change of field i into dirty bit 1<<i, so only views
 * using that field are rebound. The four buttons' listeners are built around this binding:
 * onIndexedClick sends numbers 1 and 2 to triggerPrimary and 3 and 4 to triggerSecondary. A null
 * progress, message, total or hint hides the button it feeds.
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
import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;

public class TransferActionsBinding extends ToolbarContainerBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Only the toolbar id is mapped, to slot 6 of the seven-slot array. Slots 0 to 5 are the
     * container, the title text and the four buttons, found through their tags.
     */
    public static final SparseIntArray sparseIndices;

    static {
        sparseIndices = new SparseIntArray();
        sparseIndices.put(R.id.toolbar, 6);
    }

    public final ImageButton firstButton;

    public final Button secondButton;

    public final ImageButton thirdButton;

    public final Button fourthButton;
    public final View.OnClickListener fourthClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    /**
     * Dirty bits: 1 startIndex, 2 enabled, 4 total, 8 title, 16 progress, 32 message, 64 hint and
     * 128 endIndex (matching local ids 0 to 7). Bit 256 marks a new state from setViewModel and
     * bit 512 full invalidation.
     */
    public long dirtyFlags;

    public TransferActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sparseIndices));
    }

    // The views are looked up once and shared by the super call and the fields.
    private TransferActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] tmp) {
        // The local field count of 8 gives updateRegistration one slot per observed field, ids 0
        // to 7.
        super(bindingComponent, root, 8, (Toolbar) tmp[6], (LinearLayout) tmp[0], (TextView) tmp[1]);
        this.dirtyFlags = -1;

        this.firstButton = (ImageButton) tmp[2];
        this.firstButton.setTag(null);

        this.secondButton = (Button) tmp[3];
        this.secondButton.setTag(null);

        this.thirdButton = (ImageButton) tmp[4];
        this.thirdButton.setTag(null);

        this.fourthButton = (Button) tmp[5];
        this.fourthButton.setTag(null);

        // container and titleText come from the superclass; their tags are cleared here as the
        // buttons' are.
        this.container.setTag(null);

        this.titleText.setTag(null);

        // Lets a lookup from the root view, such as DataBindingUtil.getBinding, find this binding.
        root.setTag(R.id.dataBinding, this);

        // Each listener carries the number onIndexedClick switches on: 1 for the first button, 2
        // the second, 3 the third and 4 the fourth, as attached in executeBindings.
        this.fourthClickListener = new IndexedClickListener(this, 4);
        this.thirdClickListener = new IndexedClickListener(this, 3);
        this.firstClickListener = new IndexedClickListener(this, 1);
        this.secondClickListener = new IndexedClickListener(this, 2);
        // Replaces the -1 with 512, so the first pass attaches the listeners and reads all eight
        // fields.
        invalidateAll();
    }

    @Override
    public void setViewModel(ScreenState state) {
        this.mScreenState = state;
        synchronized (this) {
            // Bit 256 is in every per-field mask (769 to 896), so a new state rebinds and
            // re-registers all eight fields. The listener block, which needs bit 512, does not
            // rerun.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int sourceId, View view) {
        boolean viewModelNonNull = false;
        // With no state bound every click is ignored, and a sourceId outside 1 to 4 does nothing.
        switch (sourceId) {
            // Numbers 1 and 2, the first and second buttons, both call triggerPrimary.
            case 1: {
                ScreenState viewModel = this.mScreenState;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.triggerPrimary();
                }
                break;
            }
            case 2: {
                ScreenState viewModel = this.mScreenState;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.triggerPrimary();
                }
                break;
            }
            // Numbers 3 and 4, the third and fourth buttons, both call triggerSecondary.
            case 3: {
                ScreenState viewModel = this.mScreenState;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.triggerSecondary();
                }
                break;
            }
            case 4: {
                ScreenState viewModel = this.mScreenState;
                viewModelNonNull = viewModel != null;
                if (viewModelNonNull) {
                    viewModel.triggerSecondary();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so an onFieldChange arriving
            // mid-pass sets its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScreenState viewModel = this.mScreenState;
        Integer startIndexValue = null;
        boolean hasStartIndex = false;
        boolean enabledValue = false;
        int totalValueInt = 0;
        boolean totalValueNull = false;
        String titleValue = null;
        int progressValueInt = 0;
        boolean progressNull = false;
        String messageValue = null;
        boolean messageNull = false;
        String hintValue = null;
        boolean hintNull = false;
        Integer endIndexValue = null;
        boolean hasEndIndex = false;
        // 1023 covers bits 1 through 512, so any dirty bit enters the field-reading section.
        if ((dirtyFlags & 1023L) != 0) {
            // 769 is 512 + 256 + 1: startIndex is reread after full invalidation, a new state, or
            // its own change.
            if ((dirtyFlags & 769L) != 0) {
                androidx.databinding.ObservableField startIndex;
                if (viewModel != null) {
                    startIndex = viewModel.startIndex;
                } else {
                    startIndex = null;
                }
                // Ties the observable to local id 0, so its later changes reach onFieldChange as
                // case 0. Passing null, as when no state is bound, drops any earlier registration
                // for that id.
                updateRegistration(0, startIndex);

                if (startIndex != null) {
                    startIndexValue = (Integer) startIndex.get();
                }
                // Example: a startIndex holding null leaves hasStartIndex false, and the text
                // color falls back to white below.
                hasStartIndex = startIndexValue != null;
                if ((dirtyFlags & 769L) != 0) {
                    if (hasStartIndex) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }
            if ((dirtyFlags & 770L) != 0) {
                androidx.databinding.ObservableField enabled;
                if (viewModel != null) {
                    enabled = viewModel.enabled;
                } else {
                    enabled = null;
                }
                updateRegistration(1, enabled);

                // safeUnbox turns a missing or null enabled value into false, which disables the
                // fourth button.
                enabledValue = ViewDataBinding.safeUnbox(enabled != null ? (Boolean) enabled.get() : null);
            }
            if ((dirtyFlags & 772L) != 0) {
                androidx.databinding.ObservableField total;
                if (viewModel != null) {
                    total = viewModel.total;
                } else {
                    total = null;
                }
                updateRegistration(2, total);

                Integer totalValue;
                if (total != null) {
                    totalValue = (Integer) total.get();
                } else {
                    totalValue = null;
                }
                // A null total becomes color 0 and also marks the third button gone.
                totalValueInt = ViewDataBinding.safeUnbox(totalValue);
                totalValueNull = totalValue == null;
            }

            if ((dirtyFlags & 776L) != 0) {
                androidx.databinding.ObservableField title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                updateRegistration(3, title);
                // A missing title field leaves titleValue null, which clears the title text.
                if (title != null) {
                    titleValue = (String) title.get();
                }
            }

            if ((dirtyFlags & 784L) != 0) {
                androidx.databinding.ObservableField progress;
                if (viewModel != null) {
                    progress = viewModel.progress;
                } else {
                    progress = null;
                }
                updateRegistration(4, progress);

                Integer progressValue;
                if (progress != null) {
                    progressValue = (Integer) progress.get();
                } else {
                    progressValue = null;
                }
                progressValueInt = ViewDataBinding.safeUnbox(progressValue);
                // progress feeds the first button: its int (0 when null) is the color, and null
                // hides the button.
                progressNull = progressValue == null;
            }
            if ((dirtyFlags & 800L) != 0) {
                androidx.databinding.ObservableField message;
                if (viewModel != null) {
                    message = viewModel.message;
                } else {
                    message = null;
                }
                updateRegistration(5, message);

                if (message != null) {
                    messageValue = (String) message.get();
                }
                // message is the second button's text, and null hides that button.
                messageNull = messageValue == null;
            }
            if ((dirtyFlags & 832L) != 0) {
                androidx.databinding.ObservableField hint;
                if (viewModel != null) {
                    hint = viewModel.hint;
                } else {
                    hint = null;
                }
                updateRegistration(6, hint);

                if (hint != null) {
                    hintValue = (String) hint.get();
                }
                // hint is the fourth button's text, and null hides that button.
                hintNull = hintValue == null;
            }
            if ((dirtyFlags & 896L) != 0) {
                androidx.databinding.ObservableField endIndex;
                if (viewModel != null) {
                    endIndex = viewModel.endIndex;
                } else {
                    endIndex = null;
                }
                updateRegistration(7, endIndex);

                if (endIndex != null) {
                    endIndexValue = (Integer) endIndex.get();
                }
                // endIndex sets the fourth button's text color, as startIndex does for the second.
                hasEndIndex = endIndexValue != null;
                if ((dirtyFlags & 896L) != 0) {
                    if (hasEndIndex) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
            }
        }
        // Without a value the buttons fall back to the white text color.
        int startIndexValueColor = 0;
        if ((dirtyFlags & 769L) != 0) {
            // Computed after the field block because it needs hasStartIndex; intValue is called
            // only on a non-null value. Example: startIndex holding an int c gives c, while null
            // gives the text_color_white resource read through the second button.
            startIndexValueColor = ViewDataBinding.safeUnbox(Integer.valueOf(hasStartIndex ? startIndexValue.intValue() : ViewDataBinding.getColorFromResource(this.secondButton, R.color.text_color_white)));
        }
        int endIndexValueColor = 0;
        if ((dirtyFlags & 896L) != 0) {
            // Same fallback for the fourth button: null endIndex gives text_color_white.
            endIndexValueColor = ViewDataBinding.safeUnbox(Integer.valueOf(hasEndIndex ? endIndexValue.intValue() : ViewDataBinding.getColorFromResource(this.fourthButton, R.color.text_color_white)));
        }
        // Only full invalidation (bit 512) attaches the four click listeners and the Alpha effect;
        // a new state keeps the ones already set.
        if ((dirtyFlags & 512L) != 0) {
            this.firstButton.setOnClickListener(this.firstClickListener);
            EffectType effect = EffectType.Alpha;
            BindingAdapters.applyEffect(this.firstButton, effect);
            this.secondButton.setOnClickListener(this.secondClickListener);
            BindingAdapters.applyEffect(this.secondButton, effect);
            this.thirdButton.setOnClickListener(this.thirdClickListener);
            BindingAdapters.applyEffect(this.thirdButton, effect);
            this.fourthButton.setOnClickListener(this.fourthClickListener);
            BindingAdapters.applyEffect(this.fourthButton, effect);
        }
        // The first button follows progress (mask 784): color and gone state.
        if ((dirtyFlags & 784L) != 0) {
            BindingAdapters.setColor(this.firstButton, progressValueInt);
            BindingAdapters.setGone(this.firstButton, progressNull);
        }
        // The second button's text and gone state follow message (mask 800).
        if ((dirtyFlags & 800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondButton, messageValue);
            BindingAdapters.setGone(this.secondButton, messageNull);
        }
        // The second button's text color follows startIndex (mask 769).
        if ((dirtyFlags & 769L) != 0) {
            this.secondButton.setTextColor(startIndexValueColor);
        }
        // The third button follows total (mask 772).
        if ((dirtyFlags & 772L) != 0) {
            BindingAdapters.setColor(this.thirdButton, totalValueInt);
            BindingAdapters.setGone(this.thirdButton, totalValueNull);
        }
        // The fourth button's text and gone state follow hint (mask 832).
        if ((dirtyFlags & 832L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthButton, hintValue);
            BindingAdapters.setGone(this.fourthButton, hintNull);
        }
        // The fourth button's text color follows endIndex (mask 896).
        if ((dirtyFlags & 896L) != 0) {
            this.fourthButton.setTextColor(endIndexValueColor);
        }
        // The fourth button's enabled state follows enabled (mask 770).
        if ((dirtyFlags & 770L) != 0) {
            BindingAdapters.setEnabled(this.fourthButton, enabledValue);
        }
        // The title text follows title (mask 776).
        if ((dirtyFlags & 776L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit, whether a field, a new state or full invalidation, waits for
        // executeBindings.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 is enough, because it is in every mask of executeBindings, so all
            // blocks run.
            this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for startIndex through 7 for
        // endIndex. Each case sets bit 1<<id and returns true, so ViewDataBinding schedules a
        // rebind. fieldId 0 is the whole-value change an ObservableField reports when set; any
        // other fieldId is ignored.
        switch (localFieldId) {
            case 0: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                // Example: setting message on the bound state arrives as case 5 and sets 0x20, so
                // the next pass updates only the second button's text and visibility (mask 800).
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                androidx.databinding.ObservableField observable1 = (androidx.databinding.ObservableField) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80;
                    }
                    return true;
                }
                return false;
            }
        }
        // Ids outside 0 to 7 mark nothing.
        return false;
    }
}
