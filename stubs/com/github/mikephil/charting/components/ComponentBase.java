package com.github.mikephil.charting.components;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): a part of a chart that can
 * be turned off.
 */
public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
