/*
 * Callback for a two-button dialog: onOk carries a boolean flag, while onCancel carries nothing.
 */
package com.norlero.myperiod.tracker.appBase.utils;

public interface AdsTwoButtonDialogListener {
   void onOk(boolean bButtonPressed);
    void onCancel();

}
