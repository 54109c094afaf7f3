/*
 * Binds a user-profile screen. Six StringObservableField values from a MyUserInfoViewModel fill
 * six TextViews, and seven row layouts pass clicks to a MyUserInfoFragment.ClickHandler. All
 * pending work is kept in one dirtyFlags bit mask guarded by synchronized(this). Setters, field
 * notifications and invalidateAll set bits in it, and executeBindings copies and clears the mask,
 * then redoes only the reads and writes whose bits were set. Each observable is registered in its
 * own local slot 0–5 through updateRegistration, so a change reported by that field comes back
 * through onFieldChange with the same slot number. Clicks go from a ViewClickListener that carries
 * a fixed id into _internalCallbackOnClick, which uses that id to choose the handler method.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.BR;
import com.ixvalix.leaves.R;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so that every ViewClickListener built in the constructor reports back
 * to this binding with its own numeric id.
 */
public class FragmentMyUserinfoBindingImpl extends FragmentMyUserinfoBinding implements ViewClickListener.ClickCallback {

    /**
     * This layout has no included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.image_avatar, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutTop;
    @NonNull
    private final android.widget.LinearLayout layoutAvatar;
    @NonNull
    private final android.widget.TextView textPhone;
    @NonNull
    private final android.widget.LinearLayout layoutNickname;
    @NonNull
    private final android.widget.TextView textNickname;
    @NonNull
    private final android.widget.LinearLayout layoutSex;
    @NonNull
    private final android.widget.TextView textSex;
    @NonNull
    private final android.widget.LinearLayout layoutBirthday;
    @NonNull
    private final android.widget.LinearLayout layoutAddress;
    @NonNull
    private final android.widget.TextView textAddress;
    @NonNull
    private final android.widget.LinearLayout layoutSignature;
    @NonNull
    private final android.widget.TextView textSignature;
    @NonNull
    private final android.widget.LinearLayout layoutEmail;
    @NonNull
    private final android.widget.TextView textEmail;
    @NonNull
    private final android.widget.LinearLayout layoutLogout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener listenerRow6;
    @Nullable
    private final android.view.View.OnClickListener listenerRow7;
    @Nullable
    private final android.view.View.OnClickListener listenerRow4;
    @Nullable
    private final android.view.View.OnClickListener listenerRow5;
    @Nullable
    private final android.view.View.OnClickListener listenerRow2;
    @Nullable
    private final android.view.View.OnClickListener listenerRow3;
    @Nullable
    private final android.view.View.OnClickListener listenerRow1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100
     * alone. Bits 0x1 through 0x20 mark the six observable slots in order, 0x40 the click handler,
     * 0x80 the view model and 0x100 a full refresh.
     */
    private  long dirtyFlags = -1L;

    public FragmentMyUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 16-entry array (slots 0–15) that covers the tagged views plus the
        // avatar image listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }

    private FragmentMyUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching the six updateRegistration calls
        // in executeBindings.
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[15]
        );
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared once mapBindings has used that tag to find it.
        this.layoutTop.setTag(null);
        this.layoutAvatar = (android.widget.LinearLayout) bindings[1];
        this.layoutAvatar.setTag(null);
        this.textPhone = (android.widget.TextView) bindings[10];
        this.textPhone.setTag(null);
        this.layoutNickname = (android.widget.LinearLayout) bindings[11];
        this.layoutNickname.setTag(null);
        this.textNickname = (android.widget.TextView) bindings[12];
        this.textNickname.setTag(null);
        this.layoutSex = (android.widget.LinearLayout) bindings[13];
        this.layoutSex.setTag(null);
        this.textSex = (android.widget.TextView) bindings[14];
        this.textSex.setTag(null);
        this.layoutBirthday = (android.widget.LinearLayout) bindings[2];
        this.layoutBirthday.setTag(null);
        this.layoutAddress = (android.widget.LinearLayout) bindings[3];
        this.layoutAddress.setTag(null);
        this.textAddress = (android.widget.TextView) bindings[4];
        this.textAddress.setTag(null);
        this.layoutSignature = (android.widget.LinearLayout) bindings[5];
        this.layoutSignature.setTag(null);
        this.textSignature = (android.widget.TextView) bindings[6];
        this.textSignature.setTag(null);
        this.layoutEmail = (android.widget.LinearLayout) bindings[7];
        this.layoutEmail.setTag(null);
        this.textEmail = (android.widget.TextView) bindings[8];
        this.textEmail.setTag(null);
        this.layoutLogout = (android.widget.LinearLayout) bindings[9];
        this.layoutLogout.setTag(null);
        setRootTag(root);
        // listeners
        listenerRow6 = new ViewClickListener(this, 6);
        // Each id given to a listener here is the sourceId that _internalCallbackOnClick later
        // switches on.
        listenerRow7 = new ViewClickListener(this, 7);
        listenerRow4 = new ViewClickListener(this, 4);
        listenerRow5 = new ViewClickListener(this, 5);
        listenerRow2 = new ViewClickListener(this, 2);
        listenerRow3 = new ViewClickListener(this, 3);
        listenerRow1 = new ViewClickListener(this, 1);
        // Called last, after every listener exists, so the 0x100 pass that attaches them never
        // finds a null listener field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns instead of OR-ing, which drops any pending bits. 0x100 alone is
                    // enough because every mask tested in executeBindings includes it.
                    dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x100 left by construction, means executeBindings still
            // has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variableId 1 goes to setClickHandler and 4 goes to setViewModel. A value of the wrong
        // type throws ClassCastException from the cast, and any other id returns false to show
        // this layout has no such variable.
        if (1 == variableId) {
            setClickHandler((com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x40, so this rebind changes no view. Clicks
            // read mClickHandler when they happen, which is how a new handler takes effect.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of all six field masks, so a new view model makes the next pass
            // re-read and re-register all six fields. The listener block, which tests 0x100 only,
            // is skipped.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; slots outside 0–5 return false,
        // meaning the change is not handled here.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onField1Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onField2Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onField3Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 4 :
                return onField4Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onField5Changed((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onField0Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field0, int fieldId) {
        // Only a BR._all notification marks the slot dirty; any other fieldId is ignored and
        // reported as unhandled. The five methods below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onField1Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onField2Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onField3Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onField4Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onField5Changed(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so bits set by another thread during this
        // pass stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String field0Get = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field1 = null;
        java.lang.String field1Get = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field2 = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field3 = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField representedZoneDataField4Get = null;
        java.lang.String field4Get = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField Field0 = null;
        java.lang.String field5Get = null;
        java.lang.String field2Get = null;
        java.lang.String field3Get = null;
        // viewModel is read only once. If it is null, every field stays null, each slot's
        // registration is cleared, and the TextViews are given null text.
        com.ixvalix.leaves.viewmodel.state.MyUserInfoViewModel viewModel = this.mViewModel;

        // 0x181 combines slot 0's bit with the view-model and full-refresh bits. For example,
        // after setViewModel the mask holds 0x80, and 0x80 & 0x181 is 0x80, which is nonzero, so
        // this block runs.
        if ((dirtyFlags & 0x181L) != 0) {



                if (viewModel != null) {
                    // read viewModel.nickName
                    representedZoneDataField4Get = viewModel.getNickName();
                }
                // Registers the field from getNickName in slot 0 so its changes arrive at
                // onField0Changed; passing null clears whatever was registered in that slot.
                updateRegistration(0, representedZoneDataField4Get);


                if (representedZoneDataField4Get != null) {
                    // read viewModel.nickName.get()
                    field0Get = representedZoneDataField4Get.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sex
                    Field1 = viewModel.getSex();
                }
                updateRegistration(1, Field1);


                if (Field1 != null) {
                    // read viewModel.sex.get()
                    field1Get = Field1.get();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {



                // Slot 2 holds the field from getRealName, and its text is written to textPhone
                // below.
                if (viewModel != null) {
                    // read viewModel.email
                    Field2 = viewModel.getRealName();
                }
                updateRegistration(2, Field2);


                if (Field2 != null) {
                    // read viewModel.email.get()
                    field2Get = Field2.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {



                // Slot 3 holds the field from getHospital, which is shown in textSignature.
                if (viewModel != null) {
                    // read viewModel.birthday
                    Field3 = viewModel.getHospital();
                }
                updateRegistration(3, Field3);


                if (Field3 != null) {
                    // read viewModel.birthday.get()
                    field3Get = Field3.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {



                // representedZoneDataField4Get is reused here for getDepartment's field in slot 4.
                // Its slot 0 value was already read and registered earlier, so overwriting it does
                // not affect slot 0.
                if (viewModel != null) {
                    // read viewModel.address
                    representedZoneDataField4Get = viewModel.getDepartment();
                }
                updateRegistration(4, representedZoneDataField4Get);


                if (representedZoneDataField4Get != null) {
                    // read viewModel.address.get()
                    field4Get = representedZoneDataField4Get.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {



                // The local named Field0 holds getTitle's field for slot 5, and its text goes to
                // textEmail.
                if (viewModel != null) {
                    // read viewModel.departmentSexual
                    Field0 = viewModel.getTitle();
                }
                updateRegistration(5, Field0);


                if (Field0 != null) {
                    // read viewModel.departmentSexual.get()
                    field5Get = Field0.get();
                }
        }
        // Views are written only after all reads are done. Each write is guarded by the same mask
        // as its read, so a TextView is touched only when its source may have changed.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, field2Get);
        }
        // Listeners are attached only on a full refresh. The ids are not in view order:
        // layoutNickname uses 6 (onDepartmentClick), layoutSex 7 (onProfessionalClick),
        // layoutBirthday 1 (onAvatarClick), layoutAddress 2 (onNickNameClick), layoutSignature 3
        // (onSexClick), layoutEmail 4 (onRealNameClick) and layoutLogout 5 (onAddressClick).
        // layoutAvatar gets no listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.layoutNickname.setOnClickListener(listenerRow6);
            this.layoutSex.setOnClickListener(listenerRow7);
            this.layoutBirthday.setOnClickListener(listenerRow1);
            this.layoutAddress.setOnClickListener(listenerRow2);
            this.layoutSignature.setOnClickListener(listenerRow3);
            this.layoutEmail.setOnClickListener(listenerRow4);
            this.layoutLogout.setOnClickListener(listenerRow5);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, field0Get);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSex, field1Get);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, field4Get);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSignature, field3Get);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, field5Get);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id of the ViewClickListener that fired. Each case reads mClickHandler at
        // click time and does nothing when it is null, and an unknown id falls to default and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onAvatarClick();
                }
                break;
            }
            case 2: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onNickNameClick();
                }
                break;
            }
            case 3: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onSexClick();
                }
                break;
            }
            case 4: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onRealNameClick();
                }
                break;
            }
            case 5: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onAddressClick();
                }
                break;
            }
            case 6: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onDepartmentClick();
                }
                break;
            }
            case 7: {
                // clickHandler
                com.ixvalix.leaves.ui.mine.fragment.MyUserInfoFragment.ClickHandler clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onProfessionalClick();
                }
                break;
            }
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.sex
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.birthday
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.departmentSexual
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
