/*
 * Binds a list item to a ClassicalCases bean, copying its title, content detail and admin name
 * into three text views. setItem stores the bean, sets flag 0x1 and schedules a rebind, and
 * executeBindings reads the three strings and applies them together. No observable is registered
 * for the bean. A later change inside the same bean therefore shows only after setItem or
 * invalidateAll is called again.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixvalix.leaves.R;

public class ItemClasscaseMainBindingImpl extends ItemClasscaseMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These four views have no expressions and are located by id into slots 4 to 7; slots 0 to
        // 3 come from the layout's binding tags.
        sViewsWithIds.put(R.id.view_linline, 4);
        sViewsWithIds.put(R.id.tv_lable, 5);
        sViewsWithIds.put(R.id.tv_favorites, 6);
        sViewsWithIds.put(R.id.iv_cirimg, 7);
    }

    public ItemClasscaseMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemClasscaseMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts assign slots to the superclass fields in
        // declaration order; for example, slot 7 becomes the ImageView for iv_cirimg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.adminNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) lies inside the 0x3 mask, so a full invalidation rereads the item
                // just as setItem does.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3, the item, is accepted; any other id returns false.
        if (3 == variableId) {
            setItem((com.ixvalix.leaves.data.model.bean.home.ClassicalCases) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.ixvalix.leaves.data.model.bean.home.ClassicalCases Item) {
        // Assigns the field before raising the flag, so the pass scheduled below reads the new
        // bean.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemContentDetail = null;
        java.lang.String itemAdminName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixvalix.leaves.data.model.bean.home.ClassicalCases item = this.item;
        // 0x3 is set by either setItem (0x1) or invalidateAll (0x2), and either one triggers the
        // read and the text update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, all three strings stay null, so the setText calls below clear
                // the three text views.
                if (item != null) {
                    // read item.admin_name
                    itemAdminName = item.getAdmin_name();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content_detail
                    itemContentDetail = item.getContent_detail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContentDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminNameText, itemAdminName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
