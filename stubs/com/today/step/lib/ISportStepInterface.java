/*
 * Stands in for TodayStepCounter's com.today.step.lib.ISportStepInterface (an AIDL interface).
 * A small replacement written for this project: the step service runs in the app's process, so
 * only the in-process half of what the AIDL compiler gives is here.
 */
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * What the step service offers to bound clients.
 */
public interface ISportStepInterface extends IInterface {

    /**
     * Returns the number of steps counted today.
     *
     * @return today's steps
     * @throws RemoteException when the service cannot be reached
     */
    int getCurrentTimeSportStep() throws RemoteException;

    /** The service side: a Binder that is its own interface for clients in the same process. */
    abstract class Stub extends Binder implements ISportStepInterface {

        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        /** Creates the stub and registers it as the local implementation. */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns the binder from onServiceConnected into the interface: the service's own object.
         *
         * @param obj the binder of a service in this process
         * @return the interface
         */
        public static ISportStepInterface asInterface(IBinder obj) {
            return (ISportStepInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
