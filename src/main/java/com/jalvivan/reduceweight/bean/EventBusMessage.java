/*
 * Carries the signed-in user's icon, name, membership level and due time to subscribers; only icon
 * and name have getters, so level and dueTime are set here but cannot be read back through this
 * class.
 */
package com.jalvivan.reduceweight.bean;

/**
 * EventBus event: the user's profile after a login.
 */
public class EventBusMessage {

    private String userIcon;
    private String userName;
    private String level;
    private String dueTime;

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }
}
