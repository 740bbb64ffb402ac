/*
 * Plain mutable holder for three display texts, an int icon and the icon's visibility flag, with
 * no logic beyond getters and setters.
 */
package com.norlero.myperiod.tracker.appBase.models;

public class MainInfo {
    /**
     * The texts start as empty strings rather than null, and the icon starts as 0 and hidden, so
     * the getters return these values until a setter runs.
     */
    private String dayStatus = "", commentStatus = "", topText = "";

    boolean iconVisible = false;
    int icon = 0;

    public String getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getTopText() {
        return topText;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }

    public boolean isIconVisible() {
        return iconVisible;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
