// Stub of MagicIndicator (not served): what a MagicIndicator shows.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onPageSelected(int position);

    /** Rebuilds the titles from the adapter. */
    void notifyDataSetChanged();
}
