/*
 * Binds a date-range form: two buttons show the From and To date texts from the view model, and an
 * image acts as the search control. executeBindings reads the view model's fromDateText and
 * toDateText LiveData and observes them under local field ids 0 and 1. Each button is painted
 * black with its text, or silver with a placeholder string; the image shows search_btn only when
 * both texts are non-null, and search_btn_off otherwise. Clicks arrive through
 * IndexedClickListener as ids: 2 opens the From picker, 3 opens the To picker, and 1 checks the
 * chosen range by counting media on a background thread. Setters and LiveData callbacks OR bits
 * into mDirtyFlags under the object's lock, and executeBindings consumes those bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.Range;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import app.talretix.click.IndexedClickListener;
import app.ixritra.theme.list.recommend.ErrorLiveDataConsumer;
import app.ixritra.theme.list.recommend.LoadingEndAction;
import app.ixritra.theme.list.recommend.LoadingStartConsumer;
import app.ixritra.theme.list.recommend.ManualRangeHandler;
import app.ixritra.theme.list.recommend.PhotoCountValidator;
import app.ixritra.theme.list.recommend.ValidationResultConsumer;
import app.glide.options.JalnevelRepository;
import app.ui.util.MaintenanceCheckAction;
import app.util.DateStringsKt;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.data.db.IxriTra;
import jp.co.pridavia.okuru.ui.ixritra.images.IxriTraImagesViewModel;
import jp.co.pridavia.okuru.ui.ixritra.theme.list.IxriTraThemeListViewModel;

/**
 * Implements IndexedClickHandler so that the three listeners built in the constructor route back
 * into onIndexedClick, each with its fixed id.
 */
public class IxriTraDateRangeBinding extends IxriTraThemeListBinding3 implements IndexedClickListener.IndexedClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // form_layout becomes bindings[4] and is handed to the superclass as a FrameLayout; the
        // other mapped views have no entry in this table.
        sViewsWithIds.put(R.id.form_layout, 4);
    }

    /**
     * Carries id 3 and is attached to dateToButton in executeBindings, so a tap on that button
     * opens the To date picker.
     */
    public final View.OnClickListener mFromClickListener;
    /**
     * Carries id 2 and is attached to dateFromButton, so a tap on that button opens the From date
     * picker.
     */
    public final View.OnClickListener mSearchClickListener;
    /**
     * Carries id 1 and is attached to themeImage, so a tap on the image starts the range check.
     */
    public final View.OnClickListener mToClickListener;
    // views
    public final AppCompatButton dateFromButton;
    public final AppCompatButton dateToButton;
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means toDateText changed, 0x2 fromDateText changed, 0x4 view model replaced, and 0x8
     * full rebind. Higher bits appear only in executeBindings' local copy, where they mark which
     * branch was taken.
     */
    public long mDirtyFlags;

    public IxriTraDateRangeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects five views into an array, indexed as the private constructor reads
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IxriTraDateRangeBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 2 is the number of local observable fields, matching registrations 0 and 1 used for
        // the two date-text LiveData.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[4]
                , (ImageView) bindings[1]
        );
        // -1 marks every bit dirty, but invalidateAll at the end of the constructor overwrites it
        // with 8.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateFromButton = (AppCompatButton) bindings[2];
        this.dateFromButton.setTag(null);
        this.dateToButton = (AppCompatButton) bindings[3];
        this.dateToButton.setTag(null);
        this.themeImage.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding.
        root.setTag(R.id.dataBinding, this);
        this.mFromClickListener = new IndexedClickListener(this, 3);
        this.mToClickListener = new IndexedClickListener(this, 1);
        this.mSearchClickListener = new IndexedClickListener(this, 2);
        // Schedules the first executeBindings with the full-rebind bit set, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }


    @Override
    public void setViewModel(IxriTraThemeListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void onIndexedClick(int id, View view) {
        IxriTraThemeListViewModel viewModel;
        switch (id) {
            // Reached by a tap on themeImage. Both fromDate and toDate must be set; otherwise
            // dateNotSelected receives a null value as an event.
            case 1:

                viewModel = this.viewModel;

                if (viewModel != null) {
                    // from
                    final Date dateFrom = viewModel.fromDate;
                    if (dateFrom != null) {
                        // to
                        Date dateTo = viewModel.toDate;
                        if (dateTo != null) {
                            // toRangeEnd's result becomes the upper bound. android.util.Range
                            // rejects a lower bound above its upper bound, so fromDate must not
                            // come after this value.
                            dateTo = DateStringsKt.toRangeEnd(dateTo);

                            Range<Date> selectedRange = new Range<>(dateFrom, dateTo);
                            ManualRangeHandler task = new ManualRangeHandler(viewModel);

                            String bucketId = viewModel.currentFolder.getBucketId();
                            IxriTra tmpIxriTra = new IxriTra();

                            MaintenanceCheckAction checkAction = MaintenanceCheckAction.INSTANCE;
                            // The maintenance check runs first, on the io scheduler. The media
                            // count starts only if that Completable completes, because andThen
                            // subscribes to the Single afterwards. observeOn then moves the
                            // validator's result onto the main thread before the consumers run,
                            // and doFinally's loading-end action runs after success, error or
                            // disposal.
                            io.reactivex.Completable maintenanceCheckTask = io.reactivex.Completable.create(checkAction);

                            // The chain is given a PhotoCountValidator over a new IxriTra,
                            // loading start and end callbacks, and separate result and error
                            // consumers.
                            io.reactivex.disposables.Disposable disposable = maintenanceCheckTask.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                    .andThen(viewModel.imageModule.countMediaInInterval(bucketId, selectedRange))
                                    .flatMap(new PhotoCountValidator<Integer, io.reactivex.Single<JalnevelRepository.MediaCountStatus>>(tmpIxriTra))
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .doOnSubscribe(new LoadingStartConsumer<>(viewModel))
                                    .doFinally(new LoadingEndAction(viewModel))
                                    .subscribe(new ValidationResultConsumer<>(viewModel, task, selectedRange),
                                            new ErrorLiveDataConsumer<>(viewModel));

                            // Adding the subscription to the view model's composite ties the
                            // pending work to the model, so disposing the composite cancels an
                            // in-flight count and its callbacks.
                            io.reactivex.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                            compositeDisposable.add(disposable);
                        } else {
                            viewModel.dateNotSelected.setValue(null);
                        }
                    } else {
                        viewModel.dateNotSelected.setValue(null);
                    }
                }

                break;

            // Reached by a tap on dateFromButton. The From picker is filled only when the folder
            // has a first photo time and some upper bound exists.
            case 2:

                viewModel = this.viewModel;

                if (viewModel != null) {
                    final Date firstTookAt = viewModel.currentFolder.getFirstTookAt();
                    if (firstTookAt != null) {
                        // The first photo time is the earliest date offered, and also a floor on
                        // the initial selection.
                        final long bestDate = firstTookAt.getTime();

                        Long defaultSelectedToDateLong = null;

                        // selected 'To' date, else last photo date
                        Date lastTookAt = viewModel.toDate;
                        if (lastTookAt == null) {
                            lastTookAt = viewModel.currentFolder.getLastTookAt();
                        }
                        if (lastTookAt != null) {
                            defaultSelectedToDateLong = lastTookAt.getTime();
                        }
                        // If neither a chosen To date nor a last photo time exists, the picker is
                        // not shown.
                        if (defaultSelectedToDateLong != null) {
                            long defaultSelectedFromDateLong;

                            // selected 'From' date
                            final Date userDefinedFrom = viewModel.fromDate;
                            if (userDefinedFrom != null) {
                                defaultSelectedFromDateLong = userDefinedFrom.getTime();
                            } else {
                                // one year before today, plus one day
                                GregorianCalendar calendar = new GregorianCalendar();
                                calendar.add(Calendar.YEAR, -1);
                                calendar.add(Calendar.DATE, 1);
                                // Example: with no From date chosen, the default is one year ago
                                // plus one day. If the first photo is two years old, that default
                                // stays; if it is three months old, Math.max below moves the
                                // selection up to the first photo time.
                                defaultSelectedFromDateLong = calendar.getTimeInMillis();
                            }

                            // The arguments are the initial selection, the first photo time, and
                            // the To-side bound.
                            viewModel.showFromDatePicker.setValue(new IxriTraImagesViewModel.SelectPeriodInfo(Math.max(bestDate, defaultSelectedFromDateLong),
                                    bestDate,
                                    defaultSelectedToDateLong));
                        }
                    }
                }

                break;

            // Reached by a tap on dateToButton. The lower bound is the chosen From date, or else
            // the first photo time; the picker needs both that and a last photo time.
            case 3:

                viewModel = this.viewModel;

                if (viewModel != null) {
                    // selected 'From' date
                    Long defaultSelectedFromDateLong = null;
                    Date dateFrom = viewModel.fromDate;
                    if (dateFrom == null) {
                        // first photo date
                        dateFrom = viewModel.currentFolder.getFirstTookAt();
                    }
                    if (dateFrom != null) {
                        defaultSelectedFromDateLong = dateFrom.getTime();
                    }
                    if (defaultSelectedFromDateLong != null) {
                        // last photo date
                        final Date lastTookAt = viewModel.currentFolder.getLastTookAt();
                        if (lastTookAt != null) {
                            final long dateTo = lastTookAt.getTime();
                            final Date dateToRaw = viewModel.toDate;
                            // With no To date chosen, the current time is used, and Math.min then
                            // clamps it to the last photo time. For example, a folder whose newest
                            // photo is a week old opens on that photo's date rather than today.
                            final long defaultSelectedToDateLong = (dateToRaw != null) ? dateToRaw.getTime() : new GregorianCalendar().getTimeInMillis();

                            viewModel.showToDatePicker.setValue(new IxriTraImagesViewModel.SelectPeriodInfo(Math.min(defaultSelectedToDateLong, dateTo),
                                    defaultSelectedFromDateLong,
                                    dateTo));
                        }
                    }
                }

                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // field viewModel
        IxriTraThemeListViewModel viewModel = this.viewModel;
        // whether a 'To' date text is set
        boolean someBooleanValue = false;
        // whether a 'From' date text is set
        boolean fromDateSelected = false;
        // Set only when both date texts are non-null; it picks the image drawable.
        boolean searchEnabled = false;

        Drawable themeImageViewDraw = null;
        String viewModelIxriTraSelectedToDateLiveDataValue = null;
        String viewModelIxriTraSelectedFromDateLiveDataValue = null;
        int viewModelIxriTraSelectedToDateLiveDataValueIntRgbBlackIntRgbSil = 0;
        int viewModelIxriTraSelectedFromDateLiveDataValueIntRgbBlackIntRgbS = 0;
        LiveData viewModelIxriTraSelectedToDateLiveData = null;
        LiveData viewModelIxriTraSelectedFromDateLiveData = null;
        // Masks: 0xd is to-text, model or full rebind; 0xe is from-text, model or full rebind; 0xf
        // is any of these four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelIxriTraSelectedToDateLiveData = viewModel.toDateText;
                }
                // Registering under id 0 makes a later toDateText change reach onFieldChange with
                // local id 0, which sets bit 0x1. Passing null drops the observer left from a
                // previous model.
                updateLiveDataRegistration(0, viewModelIxriTraSelectedToDateLiveData);


                if (viewModelIxriTraSelectedToDateLiveData != null) {
                    viewModelIxriTraSelectedToDateLiveDataValue = (String) viewModelIxriTraSelectedToDateLiveData.getValue();
                }


                someBooleanValue = (viewModelIxriTraSelectedToDateLiveDataValue) != (null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(someBooleanValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    }
                }


                // The colour is black when a date text exists, and silver when the placeholder
                // will be shown.
                viewModelIxriTraSelectedToDateLiveDataValueIntRgbBlackIntRgbSil = someBooleanValue ? ViewDataBinding.getColorFromResource(dateToButton, R.color.black) : ViewDataBinding.getColorFromResource(dateToButton, R.color.silver);
            }

            if (viewModel != null) {
                viewModelIxriTraSelectedFromDateLiveData = viewModel.fromDateText;
            }
            // Registration 1 ties fromDateText to bit 0x2 in the same way.
            updateLiveDataRegistration(1, viewModelIxriTraSelectedFromDateLiveData);


            if (viewModelIxriTraSelectedFromDateLiveData != null) {
                viewModelIxriTraSelectedFromDateLiveDataValue = (String) viewModelIxriTraSelectedFromDateLiveData.getValue();
            }


            // Computed whenever any bit in 0xf is set, since the search image depends on both
            // texts.
            fromDateSelected = (viewModelIxriTraSelectedFromDateLiveDataValue) != (null);
            if((dirtyFlags & 0xeL) != 0) {
                if(fromDateSelected) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(fromDateSelected) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }


            if ((dirtyFlags & 0xeL) != 0) {
                viewModelIxriTraSelectedFromDateLiveDataValueIntRgbBlackIntRgbS = fromDateSelected ? ViewDataBinding.getColorFromResource(dateFromButton, R.color.black) : ViewDataBinding.getColorFromResource(dateFromButton, R.color.silver);
            }
        }
        // The placeholder string replaces a null From text. Outside 0xe the value is cleared,
        // because the From button is not updated in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            if (!fromDateSelected) {
                viewModelIxriTraSelectedFromDateLiveDataValue = this.dateFromButton.getResources().getString(R.string.photo_book_select_photo_date_from);
            }
        } else {
            viewModelIxriTraSelectedFromDateLiveDataValue = null;
        }
        // 0x2000 is set whenever the From text is present, so a pass started only by a
        // fromDateText change (bit 0x2) still reads the To text here. Without this step
        // someBooleanValue would stay false and the search image would show off even though both
        // dates exist.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (viewModel != null) {
                    viewModelIxriTraSelectedToDateLiveData = viewModel.toDateText;
                }
                updateLiveDataRegistration(0, viewModelIxriTraSelectedToDateLiveData);


                if (viewModelIxriTraSelectedToDateLiveData != null) {
                    viewModelIxriTraSelectedToDateLiveDataValue = (String) viewModelIxriTraSelectedToDateLiveData.getValue();
                }


                boolean toDateSelected = (viewModelIxriTraSelectedToDateLiveDataValue) != (null);
            if((dirtyFlags & 0xdL) != 0) {
                if(toDateSelected) {
                        dirtyFlags |= 0x80L;
                                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x400L;
                }
            }
            someBooleanValue = toDateSelected;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // search is enabled only when both dates are set
            if (fromDateSelected) {
                searchEnabled = someBooleanValue;
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(searchEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // Example: From set and To null gives searchEnabled false and the search_btn_off
            // drawable, looked up with the image's own context.
            themeImageViewDraw = AppCompatResources.getDrawable(this.themeImage.getContext(), searchEnabled ? R.drawable.search_btn : R.drawable.search_btn_off);
        }
        // Placeholder handling for To, mirroring the From case: a null To text gets the
        // select-date-to string, and outside 0xd the value is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            if (!someBooleanValue) {
                viewModelIxriTraSelectedToDateLiveDataValue = this.dateToButton.getResources().getString(R.string.photo_book_select_photo_date_to);
            }
        } else {
            viewModelIxriTraSelectedToDateLiveDataValue = null;
        }
        // Listeners are attached only on full rebind, bit 8, which the constructor's invalidateAll
        // supplies.
        if ((dirtyFlags & 8L) != 0) {

            this.dateFromButton.setOnClickListener(mSearchClickListener);
            this.dateToButton.setOnClickListener(mFromClickListener);
            this.themeImage.setOnClickListener(mToClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateFromButton, viewModelIxriTraSelectedFromDateLiveDataValue);
            this.dateFromButton.setTextColor(viewModelIxriTraSelectedFromDateLiveDataValueIntRgbBlackIntRgbS);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateToButton, viewModelIxriTraSelectedToDateLiveDataValue);
            this.dateToButton.setTextColor(viewModelIxriTraSelectedToDateLiveDataValueIntRgbBlackIntRgbSil);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.themeImage.setImageDrawable(themeImageViewDraw);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit; that
            // bit falls inside every mask used in executeBindings.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIxriTraSelectedToDate((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelIxriTraSelectedFromDate((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIxriTraSelectedToDate(LiveData<String> viewModelIxriTraSelectedToDate, int fieldId) {
        // Only field id 0 counts as a change; other ids return false without marking anything
        // dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIxriTraSelectedFromDate(LiveData<String> viewModelIxriTraSelectedFromDate, int fieldId) {
        // Same rule as for the To text, but it sets bit 0x2, so the next pass recomputes the From
        // button and the search image.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
