package com.ixvalix.leaves;

/** Ids of the binding variables (the names of the mapper's InnerBrLookup, in its order). */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int minevm = 2;

  public static final int modeldata = 3;

  public static final int viewmodel = 4;
}
