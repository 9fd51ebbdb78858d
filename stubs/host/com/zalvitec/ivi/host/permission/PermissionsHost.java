// Stand-in for the vehicle's permission pre-grant service (sv_permissions_service): keeps per-package lists, answers from them.
package com.zalvitec.ivi.host.permission;

import com.zalvitec.ivi.platformadapter.app.permission.ISvPermissionsManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionsHost extends ISvPermissionsManager.Stub {
    private final Map<String, Set<String>> granted = new HashMap<>();
    private final Set<String> clients = new HashSet<>();

    public boolean hasClient(String info) {
        return clients.contains(info);
    }

    @Override
    public void registSvPermissionsManagerClicentToService(String info) {
        clients.add(info);
    }

    @Override
    public void unregistSvPermissionsManagerClicentToService(String info) {
        clients.remove(info);
    }

    @Override
    public boolean shouldAutoGrantPermissions(String packageName, List<String> permLists) {
        Set<String> perms = granted.get(packageName);
        return perms != null && perms.containsAll(permLists);
    }

    @Override
    public boolean advanceGrantRuntimePermissions(String packageName, List<String> permLists) {
        return granted.computeIfAbsent(packageName, k -> new HashSet<>()).addAll(permLists);
    }

    @Override
    public boolean cancelPartialAnvancePermission(String packageName, List<String> permLists) {
        Set<String> perms = granted.get(packageName);
        return perms != null && perms.removeAll(permLists);
    }

    @Override
    public boolean cancelAnvanceGrantPermissions(String packageName) {
        return granted.remove(packageName) != null;
    }
}
