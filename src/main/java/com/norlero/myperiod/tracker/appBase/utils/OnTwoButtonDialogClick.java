package com.norlero.myperiod.tracker.appBase.utils;

/**
 * The two buttons of a confirmation dialog.
 */
public interface OnTwoButtonDialogClick {
    void onOk();

    void onCancel();
}
