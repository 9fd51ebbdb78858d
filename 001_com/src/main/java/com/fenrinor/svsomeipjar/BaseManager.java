/*
 * Shared base for the service managers. Subclasses assign the context, then turn a service action
 * Intent into an explicit Intent that names one resolved service before binding.
 */
package com.fenrinor.svsomeipjar;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.List;

public abstract class BaseManager {
    /**
     * 日志TAG
     */
    private static final String TAG = BaseManager.class.getSimpleName();
    /**
     * 上下文
     */
    protected Context mContext;
    /**
     * 应用名称
     */
    protected String appName;

    /**
     * 创建显示Intent
     *
     * @param implicitIntent 隐式intent
     * @return 显示intent
     */
    protected Intent createExplicitIntent(Intent implicitIntent) {
        // 根据隐式Intent，获取匹配的服务列表
        PackageManager pm = mContext.getPackageManager();
        // Flags 0 adds no extra filtering. Exactly one match is required: with zero matches, or
        // with two, the method logs and returns null, and the subclass skips the bind.
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // 遍历查找，确保只有一个服务可以处理隐式Intent
        if (resolveInfo == null || resolveInfo.size() != 1) {
            Log.e(TAG, "不存在服务，或者存在多个服务！");
            return null;
        }
        // 获取到服务信息，创建新的显式Intent
        ResolveInfo serviceInfo = resolveInfo.get(0);
        String packageName = serviceInfo.serviceInfo.packageName;
        String className = serviceInfo.serviceInfo.name;
        ComponentName component = new ComponentName(packageName, className);
        // The copy keeps the action and extras of the implicit Intent and only adds the resolved
        // component.
        Intent explicitIntent = new Intent(implicitIntent);
        explicitIntent.setComponent(component);
        return explicitIntent;
    }

    /**
     * 检测系统环境
     */
    protected boolean checkSystemEnvironment() {
        // True once initService in a subclass has stored a context.
        return mContext != null;
    }
}
