/*
 * Binds the login screen: two EditTexts, two border views, a description TextView and an included
 * toolbar_main layout. The only bound value is the view model's requestHelper, which goes to the
 * toolbar. setViewModel sets bit 0x2, invalidateAll sets 0x4 and invalidates the toolbar, and a
 * whole-object toolbar change sets 0x1. executeBindings passes requestHelper on when 0x2 or 0x4 is
 * set and then always flushes the toolbar. The lifecycle owner and the pending state are shared
 * with the toolbar as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.fenleno.model.ScreenState;
import jp.co.pridavia.okuru.R;
import jp.co.pridavia.okuru.ui.jalnevel.JalnevelLoginViewModel;

public class JalnevelLoginBinding2 extends JalnevelLoginBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Sized for 7 bound slots. The root (slot 0) includes toolbar_main at slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[] {"toolbar_main"}, new int[] {1}, new int[] {R.layout.toolbar_main});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The id'd views take slots 2 to 6: email edit 2, center border 3, password edit 4, bottom
        // border 5, description 6.
        VIEWS_WITH_IDS.put(R.id.jalnevel_email_edit, 2);
        VIEWS_WITH_IDS.put(R.id.center_border, 3);
        VIEWS_WITH_IDS.put(R.id.jalnevel_password_edit, 4);
        VIEWS_WITH_IDS.put(R.id.bottom_border, 5);
        VIEWS_WITH_IDS.put(R.id.login_description, 6);
    }

    
    public final ConstraintLayout mboundView0;

    public JalnevelLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private JalnevelLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar binding, watched as field 0. The cast slots must
        // match the id map above, for example slot 2 must be the email EditText.
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (ToolbarMainBinding) bindings[1]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child binding, so its changes come back through onFieldChange as
        // field 0.
        setContainedBinding(this.toolbarBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding, so LiveData in both bindings
        // follows the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMainBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1, and that bit leads to nothing except
     * the toolbar flush.
     */
    private boolean onChangeToolbar(ToolbarMainBinding ToolbarBinding, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4, which passes the 0x6 mask, so the next pass pushes
            // requestHelper again.
            dirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked after releasing this binding's lock, so its own locking is never
        // entered while this lock is held.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(JalnevelLoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        JalnevelLoginViewModel viewModel = this.viewModel;
        ScreenState viewModelRequestHelper = null;
        // A null view model leaves requestHelper null, and null is then pushed to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelRequestHelper = viewModel.requestHelper;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setModel(viewModelRequestHelper);
        }
        // Runs on every pass, including one started only by a toolbar change (bit 0x1).
        toolbarBinding.executePendingBindings();
    }
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
