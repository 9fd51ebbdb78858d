/*
 * Subclasses SvAdapterListenerBase and overrides four callbacks (ASR HMI show, ASR list show, ASR
 * list hide and general action), each of which passes its arguments unchanged to the superclass,
 * so it behaves exactly like the base listener.
 */
package zalvitec.adapter.app.base;

import com.zalvitec.ivi.platformadapter.app.base.SvAdapterListenerBase;

import java.util.List;

public class ListenerATest extends SvAdapterListenerBase {//模拟扩展接口Listener

    @Override
    public void onASRHMIShow(String hmiType, String hmiString) {
        super.onASRHMIShow(hmiType, hmiString);
    }

    @Override
    public void onASRListShow(String hmiString, List<String> listStr,
            String formatStr, int selectable) {
        super.onASRListShow(hmiString, listStr, formatStr, selectable);
    }

    @Override
    public void onASRListHide() {
        super.onASRListHide();
    }

    @Override
    public void onGeneralAction(int what,int arg1,boolean flag) {
        super.onGeneralAction(what,arg1,flag);

    }

}
