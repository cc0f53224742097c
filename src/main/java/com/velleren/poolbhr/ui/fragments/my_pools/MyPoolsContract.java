/*
 * Declares the view callbacks and the presenter requests for the pools screens. Each request has a
 * success and a failure callback on the view, each taking a message string, and
 * ClosePeriodsFragment implements the view and calls getPools and closePeriods.
 */
package com.velleren.poolbhr.ui.fragments.my_pools;

import com.velleren.poolbhr.network.models.PoolPayload;

import java.util.List;

public interface MyPoolsContract {
    interface MyPoolsView{
        void onPoolsListReturnedSuccessfully(List<PoolPayload> poolsList);
        void onPoolsListFailed(String message);
        void onOpenPeriodSuccess(String message);
        void onOpenPeriodFailed(String message);
        void onClosePeriodsSuccess(String message);
        void onClosePeriodsFailed(String message);

    }
    interface MyPoolsPresenter{
        void getPools();
         void openPeriod(String pool_id,String period,String periods,String when,String type);
         void closePeriods(String pool_id,String period,String dates,String type);


    }
}
