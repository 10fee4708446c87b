// Stand-in for MagicIndicator (hackware1993) ...buildins.commonnavigator.abs.IPagerTitleView: a title, which is a View.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
}
