/*
 * Hands a selected city and date, with display texts, to a receiver.
 */
package com.velleren.poolbhr.ui.fragments.home;

public interface FragmentCallBack {
    void onDataSent(String city_id, String city_name, String date, String txt_date);
}
