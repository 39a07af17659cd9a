/*
 * Contract for a tab bar whose items are counted and titled by position and can be selected by
 * index. Each item can carry an unread count or a new-message dot, and selections are reported to
 * listeners.
 */
package ui.bottomnav;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public interface TabNavigator {
    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    /**
     * 获得item个数
     */
    int getItemCount();

    /**
     * 获得相应位置的item标题
     */
    String getItemTitle(int position);

    int getSelected();

    /**
     * 设置item指定位置的未读消息文字
     */
    void setMessageNumber(int position, int message);

    /**
     * 设置item是否有新消息标志(小红点)
     */
    void setHasMessage(int position, boolean hasMessage);

    /**
     * 设置相应index被选中
     */
    void setSelect(int index);

}
