/*
 * Keeps an address entry screen and an AddressForm in step in both directions. The setters for the
 * form, the enabled flag and the input listener each store the value, set a bit in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads each ObservableField
 * of the form, registers this binding as its observer and writes only the views whose bits are
 * set. Observer callbacks come back through onFieldChange, which sets the bit of the one field
 * that changed. Clicks on submitButton, ninthInput and clearImageView arrive in onIndexedClick and
 * are passed on to the FormInputListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import p.a.a.a.a.effect.EffectType;
import app.data.repository.OkuruApi.BindingAdapters;
import app.talretix.click.IndexedClickListener;
import app.fenleno.model.AddressForm;
import app.fenleno.model.FormInputListener;
import jp.co.pridavia.okuru.R;

public class BillAddressRegisterBinding2 extends ListLayoutBinding implements IndexedClickListener.IndexedClickHandler {

    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array:
     * mapBindings stores nameTitleLayout at index 14 and so on up to phoneTitleTextView at 23,
     * after the 14 views at 0 to 13 whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameTitleLayout, 14);
        sViewsWithIds.put(R.id.nameInputRequiredTextView, 15);
        sViewsWithIds.put(R.id.nameInputLayout, 16);
        sViewsWithIds.put(R.id.addressTitleLayout, 17);
        sViewsWithIds.put(R.id.addressTitleTextView, 18);
        sViewsWithIds.put(R.id.addressInputRequiredTextView, 19);
        sViewsWithIds.put(R.id.zipCodeInputLayout, 20);
        sViewsWithIds.put(R.id.prefectureInputLayout, 21);
        sViewsWithIds.put(R.id.phoneInputLayout, 22);
        sViewsWithIds.put(R.id.phoneTitleTextView, 23);
    }

    public InverseBindingListener addressTextWatcher;
    public InverseBindingListener address2TextWatcher;
    public InverseBindingListener cityTextWatcher;
    public InverseBindingListener nameTextWatcher;
    public InverseBindingListener kanaTextWatcher;
    public InverseBindingListener companyTextWatcher;
    public InverseBindingListener departmentTextWatcher;
    public InverseBindingListener titleTextWatcher;
    public InverseBindingListener phoneTextWatcher;
    /**
     * Pending-work bits: 0x1 to 0x100 are the nine form fields in onFieldChange slot order
     * (phone1, phone3, firstName, lastName, zipCode, address1, phone2, city, address2), 0x200 is
     * the form itself, 0x400 enabled, 0x800 the input listener and 0x1000 a full rebind; writes
     * after construction go through synchronized (this).
     */
    public long dirtyFlags;
    public final LinearLayout rootLayout;
    public final ImageView clearImageView;
    public final View.OnClickListener confirmClickListener;
    public final View.OnClickListener prefectureClickListener;
    public final View.OnClickListener clearClickListener;

    public BillAddressRegisterBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills a 24-element array, with index 0
        // as the root LinearLayout, so the private constructor can cast each slot to its view
        // type.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private BillAddressRegisterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 is the count of local observable slots, one for each ObservableField id 0 to 8
        // used by updateRegistration and onFieldChange; the remaining arguments hand the mapped
        // views to the superclass in the order its constructor takes them.
        super(bindingComponent, view, 9
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (TextView) bindings[19]
                , (FrameLayout) bindings[17]
                , (TextView) bindings[18]
                , (EditText) bindings[8]
                , (EditText) bindings[3]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[15]
                , (FrameLayout) bindings[14]
                , (TextView) bindings[1]
                , (EditText) bindings[11]
                , (EditText) bindings[12]
                , (EditText) bindings[13]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[21]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[20]
                , (ImageButton) bindings[5]
        );
        // two-way bindings: each listener copies the edited text back into the form
        this.addressTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                // When no form is set yet, or the target field is null, the typed text is not
                // stored anywhere. Setting address1 notifies this binding as its registered
                // observer, so onFieldChange marks 0x20 and the next pass writes the value back
                // into firstInput.
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
                AddressForm form_ = previewItem;
                boolean form_Address1_ = form_ != null;
                if (form_Address1_) {
                    ObservableField<String> address1 = form_.address1;
                    if (address1 != null) {
                        address1.set(inputString);
                    }
                }
            }
        };
        this.address2TextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
                AddressForm form_ = previewItem;
                boolean form_Address2_ = form_ != null;
                if (form_Address2_) {
                    ObservableField<String> address2 = form_.address2;
                    if (address2 != null) {
                        address2.set(inputString);
                    }
                }
            }
        };
        this.cityTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(thirdInput);
                AddressForm form_ = previewItem;
                boolean form_City_ = form_ != null;
                if (form_City_) {
                    ObservableField<String> city = form_.city;
                    if (city != null) {
                        city.set(inputString);
                    }
                }
            }
        };
        this.nameTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fourthInput);
                AddressForm form_ = previewItem;
                boolean form_FirstName_ = form_ != null;
                if (form_FirstName_) {
                    ObservableField<String> firstName = form_.firstName;
                    if (firstName != null) {
                        firstName.set(inputString);
                    }
                }
            }
        };
        this.kanaTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fifthInput);
                AddressForm form_ = previewItem;
                boolean form_LastName_ = form_ != null;
                if (form_LastName_) {
                    ObservableField<String> lastName = form_.lastName;
                    if (lastName != null) {
                        lastName.set(inputString);
                    }
                }
            }
        };
        // Text from sixthInput goes to form.phone1, seventhInput to phone2, eighthInput to phone3
        // and tenthInput to zipCode. h() writes these views from the same fields, so a round trip
        // keeps each value in its own field.
        this.companyTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sixthInput);
                AddressForm form_ = previewItem;
                boolean form_Phone1_ = form_ != null;
                if (form_Phone1_) {
                    ObservableField<String> phone1 = form_.phone1;
                    if (phone1 != null) {
                        phone1.set(inputString);
                    }
                }
            }
        };
        this.departmentTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(seventhInput);
                AddressForm form_ = previewItem;
                boolean form_Phone2_ = form_ != null;
                if (form_Phone2_) {
                    ObservableField<String> phone2 = form_.phone2;
                    if (phone2 != null) {
                        phone2.set(inputString);
                    }
                }
            }
        };
        this.titleTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(eighthInput);
                AddressForm form_ = previewItem;
                boolean form_Phone3_ = form_ != null;
                if (form_Phone3_) {
                    ObservableField<String> phone3 = form_.phone3;
                    if (phone3 != null) {
                        phone3.set(inputString);
                    }
                }
            }
        };
        this.phoneTextWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String inputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tenthInput);
                AddressForm form_ = previewItem;
                boolean form_ZipCode_ = form_ != null;
                if (form_ZipCode_) {
                    ObservableField<String> zipCode = form_.zipCode;
                    if (zipCode != null) {
                        zipCode.set(inputString);
                    }
                }
            }
        };
        // -1 sets every bit, and invalidateAll at the end of the constructor overwrites it with
        // just 0x1000, which every mask in executeBindings includes.
        this.dirtyFlags = -1;
        // mapBindings has already found these views through their layout tags, so the tags are
        // cleared here.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        // The root LinearLayout is slot 0 and clearImageView slot 7; these two are held in this
        // class rather than passed to the superclass.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearImageView = (ImageView) bindings[7];
        this.clearImageView.setTag(null);
        this.titleText.setTag(null);
        this.sixthInput.setTag(null);
        this.seventhInput.setTag(null);
        this.eighthInput.setTag(null);
        this.ninthInput.setTag(null);
        this.tenthInput.setTag(null);
        this.submitButton.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data-binding lookups on
        // that view return this instance.
        view.setTag(R.id.dataBinding, this);
        // Each IndexedClickListener calls back onIndexedClick with its own index: 1 for
        // submitButton, 2 for ninthInput and 3 for clearImageView, as attached in the full-rebind
        // block of executeBindings.
        this.confirmClickListener = new IndexedClickListener(this, 1);
        this.prefectureClickListener = new IndexedClickListener(this, 2);
        this.clearClickListener = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    // getter and setter

    @Override
    public void setPreviewOption(@Nullable FormInputListener previewOption) {
        // previewOption is read only when a click arrives in onIndexedClick, never in
        // executeBindings.
        this.previewOption = previewOption;
        synchronized (this) {
            // No block in executeBindings tests 0x800, so this bit only makes hasPendingBindings
            // return true until the next pass clears all bits.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // 0x400 is tested only by the title blocks, so changing enabled recomputes message and
            // rewrites titleText and no other view.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void setPreviewItem(@Nullable AddressForm item) {
        this.previewItem = item;
        synchronized (this) {
            // 0x200 is in every field mask. A new form therefore makes the next pass re-read all
            // nine fields and the prefecture name, move every field registration to the new form's
            // fields and rewrite every input. With item null, each read stays null and the inputs
            // get null text.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, as this layout has no included child bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x1000 is in every mask of executeBindings, so it
            // alone forces every block, including the one-time watcher and listener setup.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each case
        // marks bit 1 << id; for example slot 4 (zipCode) sets 0x10. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFormPhone1((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFormPhone3((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFormFirstName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFormLastName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFormZipCode((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeFormAddress1((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeFormPhone2((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeFormCity((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeFormAddress2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormPhone1(@Nullable final ObservableField<String> formPhone1, final int fieldId) {
        // Only fieldId 0, a change to the whole field value, counts; any other id returns false
        // and leaves the flags alone. The eight methods below follow the same rule for their own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormPhone3(@Nullable final ObservableField<String> formPhone3, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormFirstName(@Nullable final ObservableField<String> formFirstName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormLastName(@Nullable final ObservableField<String> formLastName, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormZipCode(@Nullable final ObservableField<String> formZipCode, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormAddress1(@Nullable final ObservableField<String> formAddress1, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormPhone2(@Nullable final ObservableField<String> formPhone2, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormCity(@Nullable final ObservableField<String> formCity, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else return false;
    }

    private boolean onChangeFormAddress2(@Nullable final ObservableField<String> formAddress2, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else return false;
    }

    @Override
    public final void onIndexedClick(int index, View view) {
        // index is the value the matching IndexedClickListener was built with in the constructor.
        switch (index) {
            case 1 :
                // localize variables for thread safety
                final FormInputListener formInputListener_ = previewOption;
                // Confirm passes the text of tenthInput to onInput. Nothing is sent when there is
                // no listener or the text is null.
                boolean formInputListenerJavaLangObjectNull = (formInputListener_) != (null);
                if (formInputListenerJavaLangObjectNull) {
                    if (tenthInput != null) {
                        tenthInput.getText();
                        boolean phoneViewGetTextJavaLangObjectNull = (tenthInput.getText()) != (null);
                        if (phoneViewGetTextJavaLangObjectNull) {
                            tenthInput.getText().toString();
                            formInputListener_.onInput(tenthInput.getText().toString());
                        }
                    }
                }
                break;
            case 2 :
                // localize variables for thread safety
                final FormInputListener formInputListener2 = previewOption;
                boolean formInputListenerJavaLangObjectNull2 = (formInputListener2) != (null);
                if (formInputListenerJavaLangObjectNull2) {
                    // Index 2 (ninthInput) and index 3 (clearImageView) both call onDismiss with
                    // no argument, so the listener gets the same call from either view.
                    formInputListener2.onDismiss();
                }
                break;
            case 3 :
                // localize variables for thread safety
                final FormInputListener formInputListener3 = previewOption;
                boolean formInputListenerJavaLangObjectNull3 = (formInputListener3) != (null);
                if (formInputListenerJavaLangObjectNull3) {
                    formInputListener3.onDismiss();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading the bits and zeroing them in one locked step means a setter or field change
            // that lands while views are being written sets fresh bits and schedules another pass,
            // and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Properties are read once into locals, so the whole pass uses one form and one enabled
        // value even if a setter runs meanwhile.
        final AddressForm formJavaLangObjectNull = previewItem;
        String prefName = null;
        final Boolean enabledJavaLangObjectNull = enabled;
        String formPhone1 = null;
        String formPhone3 = null;
        String formZipCode = null;
        boolean enabled = false;
        String formFirstName = null;
        String formLastName = null;
        String formPhone2 = null;
        String formCity = null;
        String formAddress1 = null;
        String message = null;
        String formAddress2 = null;

        // 0x13ff covers the nine field bits (0x1ff), the form bit 0x200 and the full-rebind bit
        // 0x1000; a change to only enabled (0x400) or the listener (0x800) skips every field read.
        if ((dirtyFlags & 0x13ffL) != 0) {
            if ((dirtyFlags & 0x1201L) != 0) {
                ObservableField<String> formPhone1Field = null;
                if (formJavaLangObjectNull != null) {
                    // read form.phone1
                    formPhone1Field = formJavaLangObjectNull.phone1;
                }
                // Registers this binding as observer of the current phone1 field under slot 0,
                // replacing whatever that slot held, so later changes call onFieldChange(0, ...).
                // With no form, null is passed and slot 0 is left without a field.
                updateRegistration(0, formPhone1Field);
                if (formPhone1Field != null) {
                    formPhone1 = formPhone1Field.get();
                }
            }
            // The prefecture name is not an ObservableField, so it is recomputed only when the
            // form is replaced or everything is invalidated, using ninthInput's Context because
            // that view shows the result.
            if ((dirtyFlags & 0x1200L) != 0) {
                if (formJavaLangObjectNull != null) {
                    // read form.prefectureName(ninthInput.getContext())
                    prefName = formJavaLangObjectNull.prefectureName(ninthInput.getContext());
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                ObservableField<String> formPhone3Field = null;
                if (formJavaLangObjectNull != null) {
                    // read form.phone3
                    formPhone3Field = formJavaLangObjectNull.phone3;
                }
                updateRegistration(1, formPhone3Field);
                if (formPhone3Field != null) {
                    formPhone3 = formPhone3Field.get();
                }
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                ObservableField<String> formFirstNameField = null;
                if (formJavaLangObjectNull != null) {
                    // read form.firstName
                    formFirstNameField = formJavaLangObjectNull.firstName;
                }
                updateRegistration(2, formFirstNameField);
                if (formFirstNameField != null) {
                    formFirstName = formFirstNameField.get();
                }
            }
            if ((dirtyFlags & 0x1208L) != 0) {
                ObservableField<String> formLastNameField = null;
                if (formJavaLangObjectNull != null) {
                    // read form.lastName
                    formLastNameField = formJavaLangObjectNull.lastName;
                }
                updateRegistration(3, formLastNameField);
                if (formLastNameField != null) {
                    formLastName = formLastNameField.get();
                }
            }
            if ((dirtyFlags & 0x1210L) != 0) {
                ObservableField<String> formZipCodeField = null;
                if (formJavaLangObjectNull != null) {
                    // read form.zipCode
                    formZipCodeField = formJavaLangObjectNull.zipCode;
                }
                updateRegistration(4, formZipCodeField);
                if (formZipCodeField != null) {
                    formZipCode = formZipCodeField.get();
                }
            }
            if ((dirtyFlags & 0x1220L) != 0) {
                ObservableField<String> formAddress1Field = null;
                if (formJavaLangObjectNull != null) {
                    // read form.address1
                    formAddress1Field = formJavaLangObjectNull.address1;
                }
                updateRegistration(5, formAddress1Field);
                if (formAddress1Field != null) {
                    formAddress1 = formAddress1Field.get();
                }
            }
            if ((dirtyFlags & 0x1240L) != 0) {
                ObservableField<String> formPhone2Field = null;
                if (formJavaLangObjectNull != null) {
                    // read form.phone2
                    formPhone2Field = formJavaLangObjectNull.phone2;
                }
                updateRegistration(6, formPhone2Field);
                if (formPhone2Field != null) {
                    formPhone2 = formPhone2Field.get();
                }
            }
            if ((dirtyFlags & 0x1280L) != 0) {
                ObservableField<String> formCityField = null;
                if (formJavaLangObjectNull != null) {
                    // read form.city
                    formCityField = formJavaLangObjectNull.city;
                }
                updateRegistration(7, formCityField);
                if (formCityField != null) {
                    formCity = formCityField.get();
                }
            }
            if ((dirtyFlags & 0x1300L) != 0) {
                ObservableField<String> formAddress2Field = null;
                if (formJavaLangObjectNull != null) {
                    // read form.address2
                    formAddress2Field = formJavaLangObjectNull.address2;
                }
                updateRegistration(8, formAddress2Field);
                if (formAddress2Field != null) {
                    formAddress2 = formAddress2Field.get();
                }
            }
        }
        // safeUnbox turns a null enabled into false, so a missing value gives the plain title.
        if ((dirtyFlags & 0x1400L) != 0) {

                // read safeUnbox(enabled)
                enabled = ViewDataBinding.safeUnbox(enabledJavaLangObjectNull);

                if((dirtyFlags & 0x1400L) != 0) {
                    if(enabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // For example, enabled = TRUE picks bill_address_register_name_title_shipment,
                // while FALSE or null picks bill_address_register_name_title; both strings come
                // from titleText's Resources.
                message = (enabled) ? (titleText.getResources().getString(R.string.bill_address_register_name_title_shipment)) : (titleText.getResources().getString(R.string.bill_address_register_name_title));
        }
        // Each view is rewritten only when its own field bit, the form bit or the full-rebind bit
        // is set. For example, a change to city alone (0x80) rewrites only thirdInput.
        if ((dirtyFlags & 0x1220L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, formAddress1);
        }
        // Watchers and click listeners are attached only on a full rebind, which invalidateAll
        // starts from the constructor, so later passes that rewrite field text do not attach them
        // again.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, addressTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, address2TextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInput, null, null, null, cityTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, nameTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, kanaTextWatcher);
            this.clearImageView.setOnClickListener(clearClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sixthInput, null, null, null, companyTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.seventhInput, null, null, null, departmentTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.eighthInput, null, null, null, titleTextWatcher);
            this.ninthInput.setOnClickListener(prefectureClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tenthInput, null, null, null, phoneTextWatcher);
            this.submitButton.setOnClickListener(confirmClickListener);
            BindingAdapters.applyEffect(submitButton, EffectType.Alpha);
        }
        if ((dirtyFlags & 0x1300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, formAddress2);
        }
        if ((dirtyFlags & 0x1280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInput, formCity);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, formFirstName);
        }
        if ((dirtyFlags & 0x1208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInput, formLastName);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, message);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sixthInput, formPhone1);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhInput, formPhone2);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthInput, formPhone3);
        }
        // ninthInput shows the prefecture name and has no text watcher; its clicks go to
        // onIndexedClick with index 2.
        if ((dirtyFlags & 0x1200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ninthInput, prefName);
        }
        if ((dirtyFlags & 0x1210L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenthInput, formZipCode);
        }
    }
}
