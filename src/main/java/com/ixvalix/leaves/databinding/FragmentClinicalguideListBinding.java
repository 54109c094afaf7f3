/*
 * Abstract base for the clinical guide list binding. The constructor stores the views it is given,
 * several of them under two field names each, and looks up three title-bar views by id from the
 * root. A FilterActions handler and a RequestGuideClinicalListModel view model are bindable
 * variables set through the two abstract setters.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvalix.leaves.ui.home.fragment.clinicalguide.ClinicalguideListFragment;
import com.ixvalix.leaves.viewmodel.requets.home.clinical.RequestGuideClinicalListModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentClinicalguideListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  // the fields the fragment reads (their layout ids)
  @NonNull
  public final RecyclerView clinicalRv;

  /**
   * The same EditText as searchEditText; both fields refer to one view.
   */
  @NonNull
  public final EditText etSearchContent;

  /**
   * Holds the constructor's view argument.
   */
  @NonNull
  public final View includeLayout;

  /**
   * The same LinearLayout as contentLayout.
   */
  @NonNull
  public final LinearLayout llView;

  /**
   * Holds the rootLayout constructor argument.
   */
  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RecyclerView searchClinicalRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * textView4 and textView5 are the same views as secondTextView and thirdTextView.
   */
  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout llImgBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView imgTitleShare;

  @Bindable
  protected ClinicalguideListFragment.FilterActions mHandler;

  @Bindable
  protected RequestGuideClinicalListModel mViewModel;

  /**
   * The subclass must pass arguments in this order: firstRecyclerView becomes clinicalRv,
   * secondRecyclerView becomes recyclerView, thirdRecyclerView becomes searchClinicalRv and
   * refreshLayout becomes swipeRefresh.
   */
  protected FragmentClinicalguideListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, EditText searchEditText, View view, LinearLayout contentLayout,
      LinearLayout rootLayout, SwipeRecyclerView secondRecyclerView, RecyclerView thirdRecyclerView,
      SwipeRefreshLayout refreshLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.contentLayout = contentLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.clinicalRv = firstRecyclerView;
    this.etSearchContent = searchEditText;
    this.includeLayout = view;
    this.llView = contentLayout;
    this.lySearch = rootLayout;
    this.recyclerView = secondRecyclerView;
    this.searchClinicalRv = thirdRecyclerView;
    this.swipeRefresh = refreshLayout;
    this.textView4 = secondTextView;
    this.textView5 = thirdTextView;
    // These three are found with findViewById on _root at construction, which searches the root's
    // whole hierarchy, rather than being passed in; they are whichever views carry these ids at
    // that moment.
    this.llImgBack = _root.findViewById(com.ixvalix.leaves.R.id.ll_imgBack);
    this.tvTitle = _root.findViewById(com.ixvalix.leaves.R.id.tvTitle);
    this.imgTitleShare = _root.findViewById(com.ixvalix.leaves.R.id.img_titleShare);
  }

  public abstract void setHandler(@Nullable ClinicalguideListFragment.FilterActions handler);

  /**
   * Implementations store the view model and request a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable RequestGuideClinicalListModel viewModel);
}
