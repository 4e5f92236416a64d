// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: one
// title of the strip. While a page is dragged the title being left and the one being entered get
// the fraction of the way; on selection each title is told whether it is the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
