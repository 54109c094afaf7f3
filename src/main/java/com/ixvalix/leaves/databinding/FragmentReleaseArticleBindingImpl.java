/*
 * Binds the article-release layout to a RequestCasesViewModel and a PickerCallback handler. The
 * constructor maps the layout's views into an 8-slot array, clears their binding tags and marks
 * everything dirty. Setters and observable-field callbacks then OR bits into mDirtyFlags and
 * request a rebind, and executeBindings reads and clears those bits to decide which fields to
 * re-read and which views to update. Text flows both ways for three inputs: contentInput shows the
 * title field, headImage the content field and summaryInput the subtitle field, and each input's
 * inverse listener writes typed text back into the same field. A click on summaryInput is routed
 * through _internalCallbackOnClick to the handler's showPicker, and every read or write of
 * mDirtyFlags happens under the binding's own lock.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ViewClickListener;
import com.ixvalix.leaves.R;

/**
 * Implements ViewClickListener.ClickCallback so the listener stored in mCallback1 can route clicks
 * back into this binding.
 */
public class FragmentReleaseArticleBindingImpl extends FragmentReleaseArticleBinding implements ViewClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the include table passed to mapBindings stays null.
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and placed at fixed
        // slots 5, 6 and 7; slots 0 to 4 hold the root and the views found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewc, 5);
        sViewsWithIds.put(R.id.iv_release_img, 6);
        sViewsWithIds.put(R.id.rv_upImg, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The single click listener is created once in the constructor and attached to summaryInput
     * whenever a full invalidation is bound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentReleaseArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the slot array: five tagged views (0 to 4) plus the three id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReleaseArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching registration
        // slots 0, 1 and 2 used by updateRegistration for subtitle, title and content; the casts
        // hand views from the slot array to the base class in the order its constructor declares.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.ixvalix.leaves.app.weight.edittext.MyEditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.contentInput.setTag(null);
        this.headImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.summaryInput.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ViewClickListener(this, 1);
        // Replaces the all-ones starting value with just the full-invalidation bit 0x20 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is part of every mask tested in executeBindings,
                // so it alone forces every field to be re-read and every view to be updated,
                // making any other pending bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter or field callback not yet processed,
            // means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 carries the click handler and id 4 the view model; any other id is left
        // alone and reported as not handled by returning false.
        if (1 == variableId) {
            setArticleHandler((com.ixvalix.leaves.ui.team.fragment.ReleasecArticleFragment.PickerCallback) variable);
        }
        else if (4 == variableId) {
            setCasesViewModel((com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticleHandler(@Nullable com.ixvalix.leaves.ui.team.fragment.ReleasecArticleFragment.PickerCallback ArticleHandler) {
        // Bit 0x8 is not part of any mask in executeBindings, because the handler is looked up
        // only when a click arrives; the rebind requested here therefore updates no view unless
        // other bits are also set.
        this.mArticleHandler = ArticleHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's own property 1, which is separate from the rebind
        // that follows.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCasesViewModel(@Nullable com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel CasesViewModel) {
        // Bit 0x10 makes the next executeBindings re-read all three fields from the new view model
        // and move their registrations onto them; for example dirtyFlags 0x10 passes the 0x31,
        // 0x32 and 0x34 masks but skips the 0x20 block, so the text watchers are not reinstalled.
        this.mCasesViewModel = CasesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration: 0 for subtitle, 1 for
        // title, 2 for content; an unknown slot is ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onSubtitleChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onTitleChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onContentChanged((com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField CasesViewModelTitle, int fieldId) {
        // fieldId 0 stands for a change of the whole observable; it sets the title bit 0x2 and
        // returns true so a rebind follows, while any other property id returns false and causes
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField CasesViewModelContent, int fieldId) {
        // Same rule for the content field, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField CasesViewModelSubtitle, int fieldId) {
        // Same rule for the subtitle field, setting bit 0x1.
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
        // Snapshots the bits and clears them under the lock, so a change arriving while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read into a local once, so all three fields below come from the same
        // instance even if the setter runs during the bind.
        com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel casesViewModel = mCasesViewModel;
        java.lang.String casesViewModelSubtitleGet = null;
        java.lang.String casesViewModelTitleGet = null;
        java.lang.String casesViewModelContentGet = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelTitle = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelSubtitle = null;
        com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelContent = null;

        // 0x37 covers subtitle, title, content, view model and full invalidation but not the
        // handler bit 0x8, so a handler change alone reads nothing.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 means the subtitle changed, the view model was replaced or everything was
            // invalidated; with a null view model the field stays null, updateRegistration drops
            // any earlier observer and the text written is null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (casesViewModel != null) {
                        // read casesViewModel.subtitle
                        casesViewModelSubtitle = casesViewModel.getSubtitle();
                    }
                    // Registering in slot 0 keeps onSubtitleChanged firing for this exact field
                    // instance; a different instance replaces the earlier registration.
                    updateRegistration(0, casesViewModelSubtitle);


                    if (casesViewModelSubtitle != null) {
                        // read casesViewModel.subtitle.get()
                        casesViewModelSubtitleGet = casesViewModelSubtitle.get();
                    }
            }
            // Title follows the same steps under mask 0x32, registered in slot 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (casesViewModel != null) {
                        // read casesViewModel.title
                        casesViewModelTitle = casesViewModel.getTitle();
                    }
                    updateRegistration(1, casesViewModelTitle);


                    if (casesViewModelTitle != null) {
                        // read casesViewModel.title.get()
                        casesViewModelTitleGet = casesViewModelTitle.get();
                    }
            }
            // Content follows the same steps under mask 0x34, registered in slot 2.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (casesViewModel != null) {
                        // read casesViewModel.content
                        casesViewModelContent = casesViewModel.getContent();
                    }
                    updateRegistration(2, casesViewModelContent);


                    if (casesViewModelContent != null) {
                        // read casesViewModel.content.get()
                        casesViewModelContentGet = casesViewModelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The title text goes into contentInput; TextViewBindingAdapter.setText leaves the
            // view untouched when the text already matches, so the echo from contentInput's own
            // inverse listener does not reset the input or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, casesViewModelTitleGet);
        }
        // Bit 0x20 is only set by invalidateAll, so the three text watchers and the click listener
        // are installed on a full invalidation rather than on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.headImage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, headImageandroidTextAttrChanged);
            // summaryInput gets both the click listener, which leads to showPicker, and its
            // two-way text watcher.
            this.summaryInput.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.summaryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, summaryInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The content field's text goes into headImage.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headImage, casesViewModelContentGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryInput, casesViewModelSubtitleGet);
        }
    }
    /**
     * Inverse listener for contentInput: each text change copies the view's text into the title
     * field, and the edit is dropped if the view model or its title field is null. When the field
     * then reports the change, onTitleChanged sets bit 0x2 and the next bind writes the same
     * string back, which setText skips.
     */
    private androidx.databinding.InverseBindingListener contentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of casesViewModel.title.get()
            //         is casesViewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // localize variables for thread safety
            // casesViewModel
            com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel casesViewModel = mCasesViewModel;
            // casesViewModel != null
            boolean casesViewModelJavaLangObjectNull = false;
            // casesViewModel.title
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelTitle = null;
            // casesViewModel.title != null
            boolean casesViewModelTitleJavaLangObjectNull = false;


            casesViewModelJavaLangObjectNull = (casesViewModel) != (null);
            if (casesViewModelJavaLangObjectNull) {


                casesViewModelTitle = casesViewModel.getTitle();

                casesViewModelTitleJavaLangObjectNull = (casesViewModelTitle) != (null);
                if (casesViewModelTitleJavaLangObjectNull) {


                    casesViewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for headImage, writing into the content field under the same null rules.
     */
    private androidx.databinding.InverseBindingListener headImageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of casesViewModel.content.get()
            //         is casesViewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(headImage);
            // localize variables for thread safety
            // casesViewModel.content
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelContent = null;
            // casesViewModel != null
            boolean casesViewModelJavaLangObjectNull = false;
            // casesViewModel.content != null
            boolean casesViewModelContentJavaLangObjectNull = false;
            // casesViewModel
            com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel casesViewModel = mCasesViewModel;


            casesViewModelJavaLangObjectNull = (casesViewModel) != (null);
            if (casesViewModelJavaLangObjectNull) {


                casesViewModelContent = casesViewModel.getContent();

                casesViewModelContentJavaLangObjectNull = (casesViewModelContent) != (null);
                if (casesViewModelContentJavaLangObjectNull) {


                    casesViewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Inverse listener for summaryInput, writing into the subtitle field under the same null
     * rules.
     */
    private androidx.databinding.InverseBindingListener summaryInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of casesViewModel.subtitle.get()
            //         is casesViewModel.subtitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(summaryInput);
            // localize variables for thread safety
            // casesViewModel.subtitle
            com.ixvalix.leaves.app.mvvmbase.callback.databind.StringObservableField casesViewModelSubtitle = null;
            // casesViewModel.subtitle != null
            boolean casesViewModelSubtitleJavaLangObjectNull = false;
            // casesViewModel != null
            boolean casesViewModelJavaLangObjectNull = false;
            // casesViewModel
            com.ixvalix.leaves.viewmodel.requets.RequestCasesViewModel casesViewModel = mCasesViewModel;


            casesViewModelJavaLangObjectNull = (casesViewModel) != (null);
            if (casesViewModelJavaLangObjectNull) {


                casesViewModelSubtitle = casesViewModel.getSubtitle();

                casesViewModelSubtitleJavaLangObjectNull = (casesViewModelSubtitle) != (null);
                if (casesViewModelSubtitleJavaLangObjectNull) {


                    casesViewModelSubtitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The handler is read at click time, not at bind time, so one set after the first bind still
     * takes effect; with no handler the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // articleHandler != null
        boolean articleHandlerJavaLangObjectNull = false;
        // articleHandler
        com.ixvalix.leaves.ui.team.fragment.ReleasecArticleFragment.PickerCallback articleHandler = mArticleHandler;


        articleHandlerJavaLangObjectNull = (articleHandler) != (null);
        if (articleHandlerJavaLangObjectNull) {


            articleHandler.showPicker();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): casesViewModel.subtitle
        flag 1 (0x2L): casesViewModel.title
        flag 2 (0x4L): casesViewModel.content
        flag 3 (0x8L): articleHandler
        flag 4 (0x10L): casesViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
