/*
 * Keeps a form's six text views in two-way sync with string fields of a
 * RequestCertificationViewModel, and forwards eight click sources to a
 * CertificationFragment.ClickProxy. Setters and field-change callbacks set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, re-reads just the fields whose bits are set,
 * re-registers observers on them and writes their values into the views. In the other direction,
 * text watchers attached on a full pass call six inverse listeners, which copy edited text back
 * into the matching field. Each ViewClickListener carries a source id that
 * _internalCallbackOnClick turns into one handler call.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixvalix.leaves.R;
import com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField;

import callback.ViewClickListener;

/**
 * Implements ClickCallback so each ViewClickListener built in the constructor can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentCertificationBindingImpl extends FragmentCertificationBinding implements ViewClickListener.ClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to fixed slots 10 to 13 of the
     * bindings array, so mapBindings can place them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, uploadLayout goes to bindings[10], which the constructor passes as the last
        // view argument to the parent.
        sViewsWithIds.put(R.id.uploadLayout, 10);
        sViewsWithIds.put(R.id.breastTabRadioGroup, 11);
        sViewsWithIds.put(R.id.breastFilesView, 12);
        sViewsWithIds.put(R.id.phyFilesView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Click listeners are created once in the constructor with source ids 1 to 8 and attached only
     * during a full pass; the number in each name is its source id, so clickListener8 leads to
     * onSubmitClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener8;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener7;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    // listeners
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to phoneView. It reads the
        // view's current text and stores it in viewModel.phone, and does nothing when the view
        // model or its phone field is null, so edits made before a view model is set are not kept.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneView);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting the field notifies its observers; the field registered in slot 5
                    // leads to onChangeViewModelPhone, which sets flag 0x20 so the next
                    // executeBindings writes the value back to phoneView.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same copy-back as the phone listener, from realNameView into viewModel.realName, with the
     * same two null guards.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.realName.get()
            //         is viewModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(realNameView);
            // viewModel.realName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // viewModel.realName
            androidx.databinding.ObservableField<java.lang.String> viewModelRealName = null;
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {

                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addressView text into viewModel.address, skipping when the view model or field is
     * null.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddress = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies birthdayView text into viewModel.birthday; birthdayView gets this watcher but no
     * click listener.
     */
    private InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            //         is viewModel.birthday.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(birthdayView);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday != null
            boolean viewModelBirthdayJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBirthday = viewModel.getBirthday();

                viewModelBirthdayJavaLangObjectNull = (viewModelBirthday) != (null);
                if (viewModelBirthdayJavaLangObjectNull) {

                    viewModelBirthday.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies sexView text into viewModel.sex.
     */
    private InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            //         is viewModel.sex.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sexView);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel.sex
            androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sex != null
            boolean viewModelSexJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSex = viewModel.getSex();

                viewModelSexJavaLangObjectNull = (viewModelSex) != (null);
                if (viewModelSexJavaLangObjectNull) {

                    viewModelSex.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies hospitalView text into viewModel.hospitalName, the same field executeBindings writes
     * back into hospitalView.
     */
    private InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.hospitalName.get()
            //         is viewModel.hospitalName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hospitalView);
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;
            // viewModel.hospitalName != null
            boolean viewModelHospitalNameJavaLangObjectNull = false;
            // viewModel.hospitalName
            androidx.databinding.ObservableField<java.lang.String> viewModelHospitalName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelHospitalName = viewModel.getHospitalName();

                viewModelHospitalNameJavaLangObjectNull = (viewModelHospitalName) != (null);
                if (viewModelHospitalNameJavaLangObjectNull) {

                    viewModelHospitalName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 14-slot array: views marked for binding land in slots 0
     * to 9, and the id-mapped views in slots 10 to 13.
     */
    public FragmentCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, one per view-model field registered
     * in executeBindings (0 realName through 5 phone); the casts of bindings entries must follow
     * the parent constructor's parameter order.
     */
    private FragmentCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phyTabButton.setTag(null);
        this.breastTabButton.setTag(null);
        this.phoneView.setTag(null);
        this.realNameView.setTag(null);
        this.addressView.setTag(null);
        this.birthdayView.setTag(null);
        this.sexView.setTag(null);
        this.hospitalView.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        clickListener8 = new ViewClickListener(this, 8);
        clickListener6 = new ViewClickListener(this, 6);
        clickListener4 = new ViewClickListener(this, 4);
        clickListener3 = new ViewClickListener(this, 3);
        clickListener1 = new ViewClickListener(this, 1);
        clickListener7 = new ViewClickListener(this, 7);
        clickListener5 = new ViewClickListener(this, 5);
        clickListener2 = new ViewClickListener(this, 2);
        // Sets flag 0x100 so the first executeBindings attaches every listener and fills every
        // view.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x100 alone is enough, because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings; the layout has no included bindings
     * whose pending state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two variable ids this layout declares, 1 for handler and 4 for
     * viewModel; any other id is reported as not set, and a value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: handler, 4: viewModel
        if (1 == variableId) {
            setHandler((com.ixvalix.leaves.ui.mine.fragment.CertificationFragment.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x40 and notifies property 1; no mask in executeBindings tests 0x40, since clicks
     * read mHandler at the moment they happen.
     */
    @Override
    public void setHandler(@Nullable com.ixvalix.leaves.ui.mine.fragment.CertificationFragment.ClickProxy Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks flag 0x80, which every field mask in executeBindings includes, so a new view model
     * makes all six fields be re-read, re-registered and written to their views; for example, 0x80
     * & 0x181 is nonzero, so realName is refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, 0 for realName
     * through 5 for phone; the result says whether the change needs a rebind, and unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelSex((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBirthday((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelHospitalName((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelAddress((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that ObservableField.set reports, marks the realName
     * bit 0x1; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelRealName(StringObservableField ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for sex, using bit 0x2.
     */
    private boolean onChangeViewModelSex(StringObservableField ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Birthday, bit 0x4.
     */
    private boolean onChangeViewModelBirthday(StringObservableField ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Hospital name, bit 0x8.
     */
    private boolean onChangeViewModelHospitalName(StringObservableField ViewModelHospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Address, bit 0x10.
     */
    private boolean onChangeViewModelAddress(StringObservableField ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Phone, bit 0x20.
     */
    private boolean onChangeViewModelPhone(StringObservableField ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any work, so a change arriving during
     * the pass sets a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelRealNameGet = null;
        StringObservableField viewModelRealName = null;
        StringObservableField viewModelSex = null;
        StringObservableField viewModelPhone = null;
        java.lang.String viewModelAddressGet = null;
        StringObservableField viewModelHospitalName = null;
        java.lang.String viewModelSexGet = null;
        StringObservableField viewModelAddress = null;
        StringObservableField viewModelBirthday = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.String viewModelHospitalNameGet = null;

        com.ixvalix.leaves.viewmodel.requets.mine.RequestCertificationViewModel viewModel = mViewModel;

        // 0x1bf covers the six field bits, the view-model bit 0x80 and the full bit 0x100; a
        // handler change alone (0x40) skips all reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // Example: a realName change leaves 0x1 set; 0x1 & 0x181 is nonzero, so only realName
            // is re-read, while the other five locals stay null and their setText blocks below,
            // guarded by the same masks, do not run.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.realName
                    viewModelRealName = viewModel.getRealName();
                }
                // Re-registers slot 0 on the current realName field even when it is null, so an
                // old view model's field stops driving this binding once it is replaced.
                updateRegistration(0, viewModelRealName);

                if (viewModelRealName != null) {
                    // read viewModel.realName.get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.getSex();
                }
                updateRegistration(1, viewModelSex);

                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.getBirthday();
                }
                updateRegistration(2, viewModelBirthday);

                if (viewModelBirthday != null) {
                    // read viewModel.birthday.get()
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hospitalName
                    viewModelHospitalName = viewModel.getHospitalName();
                }
                updateRegistration(3, viewModelHospitalName);

                if (viewModelHospitalName != null) {
                    // read viewModel.hospitalName.get()
                    viewModelHospitalNameGet = viewModelHospitalName.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(4, viewModelAddress);

                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            // Phone uses bit 0x20 and slot 5, matching onChangeViewModelPhone and case 5 in
            // onFieldChange.
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(5, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // Click listeners and text watchers are attached only on a full pass; they read mViewModel
        // and mHandler when they fire, so a new view model or handler needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.submitButton.setOnClickListener(clickListener8);
            this.phyTabButton.setOnClickListener(clickListener7);
            this.breastTabButton.setOnClickListener(clickListener6);
            // Routing by source id: phoneView gets 3 (onHospitalClick), realNameView 4
            // (onDepartmentClick), addressView 1 (onNameClick), sexView 2 (onSexClick) and
            // hospitalView 5 (onJobClick).
            this.phoneView.setOnClickListener(clickListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            this.realNameView.setOnClickListener(clickListener4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.realNameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            this.addressView.setOnClickListener(clickListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.birthdayView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
            this.sexView.setOnClickListener(clickListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sexView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextListener);
            this.hospitalView.setOnClickListener(clickListener5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hospitalView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextListener);
        }
        // A null view model or phone field leaves viewModelPhoneGet null, and that null is passed
        // to setText as is.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realNameView, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayView, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexView, viewModelSexGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalView, viewModelHospitalNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.ixvalix.leaves.ui.mine.fragment.CertificationFragment.ClickProxy handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // mHandler is read afresh for each click, and a null handler means the click is ignored;
        // ids 6, 7 and 8 come from breastTabButton, phyTabButton and submitButton, and an id with
        // no case does nothing.
        switch(sourceId) {
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onNameClick();
                }
                break;
            }
            case 6: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onBreastTabClick();
                }
                break;
            }
            case 8: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSubmitClick();
                }
                break;
            }
            case 4: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onDepartmentClick();
                }
                break;
            }
            case 5: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onJobClick();
                }
                break;
            }
            case 3: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onHospitalClick();
                }
                break;
            }
            case 2: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onSexClick();
                }
                break;
            }
            case 7: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPhyTabClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.sex
        flag 2 (0x4L): viewModel.birthday
        flag 3 (0x8L): viewModel.hospitalName
        flag 4 (0x10L): viewModel.address
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): handler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): all bindings
    flag mapping end*/
}
