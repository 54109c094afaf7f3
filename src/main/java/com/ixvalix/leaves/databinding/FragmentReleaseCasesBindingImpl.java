/*
 * Binds the case-release layout to a RequestCasesViewModel and a CaseNavigator presenter. The
 * constructor maps sixteen views, clears the tags of the bound ones and creates five click
 * listeners numbered 1 to 5; executeBindings later attaches them to five views, and each number
 * selects one presenter method in _internalCallbackOnClick. Two inputs are two-way bound:
 * contentEdit to the view model's content field and secondLabel to its subtitle field, with
 * inverse listeners writing typed text back. Setters, field callbacks and invalidateAll record
 * what changed as bits in mDirtyFlags under the binding's lock, and executeBindings consumes those
 * bits to decide what to re-read and update.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

/**
 * Implements ViewClickListener.ClickCallback so all five listeners route into
 * _internalCallbackOnClick on this binding.
 */
public class FragmentReleaseCasesBindingImpl extends FragmentReleaseCasesBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression go to slots 8 to 15; slots 0 to 7 hold the root and
        // the tagged views.
        sViewsWithIds.put(R.id.viewc, 8);
        sViewsWithIds.put(R.id.rg_select, 9);
        sViewsWithIds.put(R.id.rg_male, 10);
        sViewsWithIds.put(R.id.rg_female, 11);
        sViewsWithIds.put(R.id.et_rs_nl, 12);
        sViewsWithIds.put(R.id.tv_case_zs, 13);
        sViewsWithIds.put(R.id.tv_case_bs, 14);
        sViewsWithIds.put(R.id.tv_case_tg, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Tagged container at slot 5, kept so executeBindings can give it listener number 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Tagged container at slot 6, which gets listener number 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Each listener's number selects a case in _internalCallbackOnClick: 1 showGroupPicker, 2
     * openPhysiqueEditor, 3 openContentEditor, 4 openCollectionEditor, 5 openAuxiliaryEditor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReleaseCasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, seven tagged views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields can be watched, in registration slot 0 for subtitle and slot 1 for
        // content; the views are passed to the base class in the order its constructor declares.
        super(bindingComponent, root, 2
            , (com.ixvalix.leaves.app.weight.edittext.MyEditText) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.contentEdit.setTag(null);
        this.firstTabLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.secondTabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ViewClickListener(this, 5);
        mCallback2 = new ViewClickListener(this, 2);
        mCallback4 = new ViewClickListener(this, 4);
        mCallback3 = new ViewClickListener(this, 3);
        mCallback1 = new ViewClickListener(this, 1);
        // Resets the all-ones starting value to the full-invalidation bit 0x10 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x10 is in every mask executeBindings tests, so it forces a
                // complete bind on its own.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the presenter and id 4 the view model; other ids return false.
        if (1 == variableId) {
            setPresenter((com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator Presenter) {
        // Bit 0x4 is in no mask in executeBindings, since the presenter is only read when a click
        // comes in.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel ViewModel) {
        // Bit 0x8 belongs to both the 0x19 and 0x1a masks, so a new view model makes the next bind
        // fetch subtitle and content from it and move both registrations; for example dirtyFlags
        // 0x8 gives 0x8 & 0x1b = 0x8, enters both inner blocks and skips the 0x10 listener block.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is subtitle and slot 1 is content, as registered in executeBindings; any other
        // slot yields false.
        switch (localFieldId) {
            case 0 :
                return onSubtitleFieldChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onContentFieldChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onContentFieldChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelContent, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets content bit 0x2 and returns true
        // to get a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleFieldChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField ViewModelSubtitle, int fieldId) {
        // Same rule for subtitle, setting bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: bits set by a callback during the bind stay for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelSubtitleGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelContent = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSubtitle = null;

        // 0x1b covers subtitle, content, view model and full invalidation, leaving out the
        // presenter bit 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Subtitle is re-read on its own change, a new view model or full invalidation (0x19);
            // a null view model leaves the field null, so updateRegistration drops the old
            // observer and the text becomes null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(0, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // Content is re-read under 0x1a and registered in slot 1 so onContentFieldChanged
            // hears it.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(1, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which keeps the round trip from the inverse listener from resetting the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, viewModelContentGet);
        }
        // Only full invalidation installs the two text watchers and the five click listeners, so
        // later field changes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentEditandroidTextAttrChanged);
            this.firstTabLayout.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.firstLabel.setOnClickListener(mCallback5);
            // secondLabel both opens the group picker on click and carries the two-way subtitle
            // text.
            this.secondLabel.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondLabelandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLabel, viewModelSubtitleGet);
        }
    }
    /**
     * Inverse listener for contentEdit: copies the view's text into the content field, dropping
     * the edit if the view model or field is null. For example, typing sets content, its change
     * callback sets bit 0x2, and the next bind passes the 0x1a test and writes the same string
     * back, which setText skips.
     */
    private androidx.databinding.InverseBindingListener contentEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentEdit);
            // localize variables for thread safety
            // viewModel.content
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelContent = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.getContent();

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {


                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for secondLabel, writing into the subtitle field under the same null rules.
     */
    private androidx.databinding.InverseBindingListener secondLabelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subtitle.get()
            //         is viewModel.subtitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondLabel);
            // localize variables for thread safety
            // viewModel
            com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel viewModel = mViewModel;
            // viewModel.subtitle != null
            boolean viewModelSubtitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subtitle
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField viewModelSubtitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSubtitle = viewModel.getSubtitle();

                viewModelSubtitleJavaLangObjectNull = (viewModelSubtitle) != (null);
                if (viewModelSubtitleJavaLangObjectNull) {


                    viewModelSubtitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The presenter is read on each click, so one set after binding still receives clicks; while
     * it is null every click is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the ViewClickListener that fired; a number outside 1 to
        // 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showGroupPicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openPhysiqueEditor();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openContentEditor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openCollectionEditor();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.ixvalix.leaves.ui.team.fragment.ReleaseCasesFragment.CaseNavigator presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openAuxiliaryEditor();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
