// Stand-in for the vehicle data bus client: routes requests, subscriptions and events in process to the servers registered with it.
package com.zalvitec.ivi.vdb.client;

import android.content.Context;
import android.util.Log;

import com.zalvitec.ivi.vdb.client.bind.VDServiceDef.ServiceType;
import com.zalvitec.ivi.vdb.client.listener.VDBindListener;
import com.zalvitec.ivi.vdb.client.listener.VDNotifyListener;
import com.zalvitec.ivi.vdb.event.VDEvent;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VDBus {
    /** The host side of a service type: answers requests synchronously, or null for no answer. */
    public interface Server {
        VDEvent answer(VDEvent request);
    }

    private static final String TAG = "VDBus";
    private static final VDBus sDefault = new VDBus();

    private Context mContext;
    private final Map<ServiceType, Server> mServers = new EnumMap<>(ServiceType.class);
    private final Set<ServiceType> mConnected = EnumSet.noneOf(ServiceType.class);
    private final Map<ServiceType, List<VDBindListener>> mBindListeners = new EnumMap<>(ServiceType.class);
    private final Map<ServiceType, Set<VDNotifyListener>> mNotifyListeners = new EnumMap<>(ServiceType.class);
    private final Set<Integer> mPending = new HashSet<>();
    private final Set<Integer> mSubscribed = new HashSet<>();

    public static VDBus getDefault() {
        return sDefault;
    }

    public synchronized void init(Context context) {
        mContext = context;
    }

    /** Host side: the server that bindService connects to for the type. */
    public synchronized void registerServer(ServiceType type, Server server) {
        mServers.put(type, server);
    }

    public synchronized void registerVDBindListener(ServiceType type, VDBindListener listener) {
        mBindListeners.computeIfAbsent(type, t -> new ArrayList<>()).add(listener);
    }

    public synchronized boolean isServiceConnected(ServiceType type) {
        return mConnected.contains(type);
    }

    /** Connects to the type's server, if one is registered, then tells the bind listeners. */
    public void bindService(ServiceType type) {
        List<VDBindListener> listeners;
        synchronized (this) {
            if (!mServers.containsKey(type)) {
                return;
            }
            mConnected.add(type);
            listeners = new ArrayList<>(mBindListeners.getOrDefault(type, new ArrayList<>()));
        }
        for (VDBindListener l : listeners) {
            l.onVDConnected(type);
        }
    }

    public synchronized void addSubscribe(int id) {
        mPending.add(id);
    }

    public synchronized void subscribeCommit() {
        mSubscribed.addAll(mPending);
        mPending.clear();
    }

    public synchronized void registerVDNotifyListener(ServiceType type, VDNotifyListener listener) {
        mNotifyListeners.computeIfAbsent(type, t -> new LinkedHashSet<>()).add(listener);
    }

    /** Asks the connected servers; their answer is a new event, or null when none answers. */
    public VDEvent getOnce(VDEvent request) {
        List<Server> servers = new ArrayList<>();
        synchronized (this) {
            for (ServiceType type : mConnected) {
                servers.add(mServers.get(type));
            }
        }
        for (Server server : servers) {
            VDEvent answer = server.answer(request);
            if (answer != null) {
                return answer;
            }
        }
        return null;
    }

    /** Host side: hands a server's event to the type's listeners when connected and subscribed. */
    public void publish(ServiceType type, VDEvent event) {
        List<VDNotifyListener> listeners;
        synchronized (this) {
            if (!mConnected.contains(type) || !mSubscribed.contains(event.getId())) {
                return;
            }
            listeners = new ArrayList<>(mNotifyListeners.getOrDefault(type, new LinkedHashSet<>()));
        }
        for (VDNotifyListener l : listeners) {
            try {
                l.onVDNotify(event, 0);
            } catch (RuntimeException e) {
                // as across a process boundary: a failing listener does not reach the server
                Log.e(TAG, "onVDNotify " + event.getId(), e);
            }
        }
    }
}
