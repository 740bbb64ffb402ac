package com.norlero.myperiod.tracker.appBase.utils;

/**
 * Row tap from a list adapter: the row's position and the adapter's action code.
 */
public interface OnRecyclerItemClick {
    void onClick(int position, int type);
}
