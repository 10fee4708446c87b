// Stand-in for MagicIndicator (hackware1993) ...buildins.commonnavigator.abs.IPagerIndicator: a view drawn over the
// titles that follows the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.ViewGroup;

public interface IPagerIndicator {
    void onPageScrolled(ViewGroup titles, int position, float positionOffset);
}
