/*
 * Holds the search screen's bound views and its two binding variables, a search view model and a
 * refresh listener, for a subclass to fill in. FragmentSearchBindingImpl passes in the views it
 * finds and implements both setters by storing the value and scheduling a rebind.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixvalix.leaves.ui.home.fragment.SearchFragment;
import com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText editText;
  @NonNull
  public final RelativeLayout layout;
  @NonNull
  public final TextView resultText;

  @Bindable
  protected com.ixvalix.leaves.viewmodel.requets.home.RequestSearchViewModel mViewModel;
  @Bindable
  protected SearchFragment.Refresher mListener;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LinearLayout layout, RelativeLayout layout2,
      TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    // The public layout field holds the RelativeLayout argument, which is the view
    // FragmentSearchBindingImpl makes clickable.
    this.layout = layout2;
    this.resultText = resultText;
  }

  public abstract void setListener(@Nullable SearchFragment.Refresher listener);

  public abstract void setViewModel(@Nullable RequestSearchViewModel viewModel);
}
