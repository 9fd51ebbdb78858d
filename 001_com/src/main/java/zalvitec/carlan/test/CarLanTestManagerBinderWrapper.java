/*
 * Wraps a raw IBinder in a public final field to implement CarLanManagerBase; the disconnect
 * callback does nothing, so the binder stays as given.
 */
package zalvitec.carlan.test;

import android.annotation.SystemApi;
import android.os.IBinder;

import zalvitec.carlan.CarLanManagerBase;

/**
 * 测试类
 */
@SystemApi
public class CarLanTestManagerBinderWrapper implements CarLanManagerBase {

    public final IBinder binder;

    public CarLanTestManagerBinderWrapper(IBinder binder){
        this.binder = binder;
    }

    @Override
    public void onCarLanDisconnected() {

    }
}
