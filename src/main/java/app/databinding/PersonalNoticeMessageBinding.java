/*
 * Abstract data-binding base for a personal notice message screen. It keeps the scroll view and an
 * included layout held as emptyBinding, and leaves setViewModel to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.pridavia.okuru.ui.personalnotices.PersonalNoticeMessageViewModel;

public abstract class PersonalNoticeMessageBinding extends ViewDataBinding {
    public PersonalNoticeMessageViewModel viewModel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarMainBinding emptyBinding;

    public PersonalNoticeMessageBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ScrollView scrollView, final ToolbarMainBinding emptyBinding) {
        // The first three arguments go straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.emptyBinding = emptyBinding;
    }

    public abstract void setViewModel(@Nullable final PersonalNoticeMessageViewModel viewModel);
}
