package com.fenrinor.svsomeipjar;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records the calls made on listeners it hands out; test support for the SOME/IP managers. */
class Calls {
    final List<Object[]> calls = new CopyOnWriteArrayList<>();

    <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? proxy == args[0] : m.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Calls";
            }
            Object[] call = new Object[(args == null ? 0 : args.length) + 1];
            call[0] = m.getName();
            if (args != null) {
                System.arraycopy(args, 0, call, 1, args.length);
            }
            calls.add(call);
            return m.getReturnType() == boolean.class ? false : null;
        }));
    }

    /** The argument of the last call of that name, or null if none was made. */
    Object arg(String name) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i)[0].equals(name)) {
                return calls.get(i).length > 1 ? calls.get(i)[1] : name;
            }
        }
        return null;
    }

    /** Forgets the singleton the last test connected, then lets the next initService bind anew. */
    static void reset(Class<?> manager) throws Exception {
        Field f = manager.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
