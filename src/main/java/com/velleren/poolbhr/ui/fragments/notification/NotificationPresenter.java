/*
 * Loads the notification list from the API service and turns each outcome into one of the view's
 * two callbacks. fetchNotifications subscribes on an IO thread and delivers on the main thread,
 * adding each subscription to a shared CompositeDisposable so that dispose can cancel any still
 * running. A response whose success flag is false passes its own message to the view; a null
 * response or a stream error passes a generic localised message instead.
 */
package com.velleren.poolbhr.ui.fragments.notification;

import android.content.Context;

import com.velleren.poolbhr.R;
import com.velleren.poolbhr.local.SharedPrefsHelper;
import com.velleren.poolbhr.network.responses.NotificationsResponse;
import com.velleren.poolbhr.network.service.APIService;
import com.velleren.poolbhr.network.service.APIServiceHelper;
import com.velleren.poolbhr.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationPresenter implements NotificationContract.NotificationPresenter {

    private NotificationContract.NotificationView view;
    private APIService apiHelper;
    private SharedPrefsHelper prefsHelper;
    private Context context;
    private String language;
    /**
     * Holds every request started by fetchNotifications, so one clear cancels all of them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationPresenter(Context context, NotificationContract.NotificationView view) {
        this.context = context;
        this.view = view;
        prefsHelper = SharedPrefsHelper.getInstance();
        // The locale is read once here, so a language change applies only to a presenter created
        // afterwards.
        language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void fetchNotifications() {
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // view may update its widgets.
        apiHelper.getNotifications(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<NotificationsResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so dispose can cancel this request even if it is still waiting for
                        // its answer.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(NotificationsResponse response) {
                        if (response != null) {
                            // A response with a false success flag counts as a failure and shows
                            // the server's message, not the generic one.
                            if (response.getSuccess()) {
                                view.onNotificationListReturnedSuccessfully(response.getPayload());
                            } else {
                                view.onNotificationListFailed(response.getMsg());
                            }
                        } else {
                            view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors all end here and show the same generic
                        // message as a null response.
                        view.onNotificationListFailed(context.getResources().getString(R.string.something_wrong));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /** Cancels the requests still running, so that none reports to a destroyed view. */
    void dispose() {
        // clear disposes the held requests but leaves the container usable, so a later
        // fetchNotifications can still add new ones.
        disposables.clear();
    }
}
