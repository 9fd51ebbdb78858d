package com.fenrinor.svsomeiplibrary.interfaces.iTbox.remote;

/**
 * the interface provide by IHU , and subscribe by Autosar
 */
public interface ITboxRemoteServer {
    /**
     * System by subscribe this callback , from IHU response the result of the scheduled seat heating operation
     * 1-PREHEAT_WORKING 执行中
     * 2-PREHEAT_SUCCESS 执行成功
     * 3-PREHEAT_UNDER_VOLTAGE 欠压导致执行失败
     * 4-PREHEAT_FAULT 故障导致的执行失败
     * @param state the result of the scheduled seat heating operation.
     */
    void responseScheduleSeatHeatingResult(int state);

    /**
     *
     * @param state 响应预约空调操作的执行结果
     */
    void responseScheduleACResult(int state);
}
