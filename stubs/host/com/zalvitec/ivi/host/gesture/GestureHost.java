// Stand-in for the vehicle's gesture service (sv_gesture_service): keeps the dispatchers, pushes each gesture to all of them.
package com.zalvitec.ivi.host.gesture;

import android.os.IBinder;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.gesture.ISvGesture;
import com.zalvitec.ivi.platformadapter.app.gesture.ISvGestureDispatcher;
import com.zalvitec.ivi.platformadapter.app.gesture.SvGestureEvent;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GestureHost extends ISvGesture.Stub {
    private final Map<String, ISvGestureDispatcher> dispatchers = new LinkedHashMap<>();

    /** A gesture recognised by the vehicle, sent to every registered client. */
    public void push(SvGestureEvent event) throws RemoteException {
        // A client binder registered under several ids hears each event once.
        Set<IBinder> told = new HashSet<>();
        for (ISvGestureDispatcher d : dispatchers.values()) {
            if (told.add(d.asBinder())) {
                d.onGestureEvent(event);
            }
        }
    }

    @Override
    public void registerGestureClient(ISvGestureDispatcher dispatcher, String callId) {
        dispatchers.put(callId, dispatcher);
    }

    @Override
    public void unregisterGestureClient(String callId) {
        dispatchers.remove(callId);
    }
}
