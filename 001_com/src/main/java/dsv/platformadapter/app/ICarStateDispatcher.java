/*
 * Defines a one-method Binder interface that delivers CarStateEvent objects across processes. A
 * service extends Stub, whose onTransact unpacks each incoming call and invokes onCarStateChange.
 * A client wraps a received IBinder with asInterface, which returns the local object when it lives
 * in the same process and otherwise a Proxy that writes the event into a Parcel. Calls are
 * one-way, so the sender never waits and gets no reply.
 */
package dsv.platformadapter.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalvitec.ivi.platformadapter.app.carstate.CarStateEvent;

public interface ICarStateDispatcher extends IInterface{
    public static abstract class Stub extends Binder implements ICarStateDispatcher{
        /**
         * Both sides must use this exact string: writeInterfaceToken and enforceInterface check
         * it, and queryLocalInterface looks the local object up by it.
         */
        private static final String DESCRIPTOR = "dsv.platformadapter.app.ICarStateDispatcher";
        static final int TRANSACTION_onCarStateChange = (FIRST_CALL_TRANSACTION + 0);
        
        public Stub(){
            this.attachInterface(this, DESCRIPTOR);
        }
        
        public static ICarStateDispatcher asInterface(IBinder obj){
            if (obj == null){
                return null;
            }
            // Finds the object attached in the constructor when caller and service share a
            // process, so the call skips parcelling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin!=null && iin instanceof ICarStateDispatcher){
                return (ICarStateDispatcher)iin;
            }
            return new Proxy(obj);
        }
        
        @Override
        public IBinder asBinder(){
            return this;
        }
        
        private static class Proxy implements ICarStateDispatcher{
            private IBinder mRemote;
            Proxy(IBinder remote){
                mRemote = remote;
            }
            
            @Override
            public IBinder asBinder(){
                return mRemote;
            }

            public String getInterfaceDescriptor(){
                return DESCRIPTOR;
            }
            
            @Override
            public void onCarStateChange(CarStateEvent event)throws RemoteException{
                Parcel data = Parcel.obtain();
                try{
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A presence flag of 1 or 0 comes before the event so that null can be sent;
                    // onTransact reads the same flag first, and the write and read order must
                    // match.
                    if (event != null) {
                        data.writeInt(1);
                        event.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply makes transact return without waiting, so any
                    // exception on the receiving side never reaches this caller.
                    mRemote.transact(Stub.TRANSACTION_onCarStateChange, data, null/*reply*/, IBinder.FLAG_ONEWAY);
                }finally{
                    // Recycling in finally returns the Parcel to its pool even when writing the
                    // event throws.
                    data.recycle();
                }
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)throws RemoteException{
            switch(code){
            case INTERFACE_TRANSACTION:
                // Answers the standard descriptor query that Binder sends to identify the
                // interface.
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_onCarStateChange:
                data.enforceInterface(DESCRIPTOR);
                CarStateEvent _arg0;
                if (0 != data.readInt()){
                    _arg0 = CarStateEvent.CREATOR.createFromParcel(data);
                }else{
                    _arg0 = null;
                }
                this.onCarStateChange(_arg0);
                return true;
            }
            // Any other code falls through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }
    
    /**
     * 자동차 상태가 변경할 때마다 호출합니다.
     * @param event 변경사항을 가진 이벤트
     * @throws RemoteException
     */
    public void onCarStateChange(CarStateEvent event)throws RemoteException;
}
