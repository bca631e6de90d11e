/*
 * Binds ScheduleService and hands it a reminder time, keeping the time so that one set before the
 * binding completes is still applied in onServiceConnected. Callers bind with doBindService, may
 * call setAlarmForNotification before or after the connection arrives, and release with
 * doUnbindService.
 */
package com.ralbevel.gameq.notifications;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Calendar;

/**
 * Binds ScheduleService and hands it the reminder's time, kept until the connection arrives.
 */
public class ScheduleClient {

    private final Context mContext;
    private ScheduleService mBoundService;
    private Calendar mAlarmTime;
    /**
     * Holds bindService's result, so doUnbindService unbinds only when the bind request was
     * accepted.
     */
    private boolean mIsBound;

    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            mBoundService = ((ScheduleService.ServiceBinder) service).getService();
            // A time set before the connection arrived is applied here; null means none has been
            // set yet.
            if (mAlarmTime != null) {
                mBoundService.setAlarm(mAlarmTime);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            mBoundService = null;
        }
    };

    public ScheduleClient(Context context) {
        mContext = context;
    }

    public void doBindService() {
        mIsBound = mContext.bindService(new Intent(mContext, ScheduleService.class), mConnection,
                Context.BIND_AUTO_CREATE);
    }

    public void setAlarmForNotification(Calendar c) {
        mAlarmTime = c;
        if (mBoundService != null) {
            mBoundService.setAlarm(c);
        }
    }

    public void doUnbindService() {
        if (mIsBound) {
            mContext.unbindService(mConnection);
            mIsBound = false;
            // Clearing the service makes later setAlarmForNotification calls only store the time.
            mBoundService = null;
        }
    }
}
