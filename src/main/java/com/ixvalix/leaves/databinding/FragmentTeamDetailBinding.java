/*
 * Binding for a team-detail screen that exposes no views, only two bindable variables: a
 * TeamViewModel held in mVm and a TeamDetailFragment.FollowAction held in mClick. The setters are
 * abstract. The getters just return the stored fields, so they yield null until a setter has run.
 */
package com.ixvalix.leaves.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTeamDetailBinding extends ViewDataBinding {
  @Bindable
  protected com.ixvalix.leaves.viewmodel.state.TeamViewModel mVm;

  @Bindable
  protected com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction mClick;

  protected FragmentTeamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable com.ixvalix.leaves.viewmodel.state.TeamViewModel vm);

  @Nullable
  public com.ixvalix.leaves.viewmodel.state.TeamViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction click);

  @Nullable
  public com.ixvalix.leaves.ui.team.fragment.TeamDetailFragment.FollowAction getClick() {
    return mClick;
  }
}
