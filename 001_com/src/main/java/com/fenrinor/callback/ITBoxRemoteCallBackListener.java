package com.fenrinor.callback;

/**
 * Callback carrying int result codes for scheduled seat heating and air conditioning.
 */
public interface ITBoxRemoteCallBackListener {
    /**
     * 计划座椅加热结果
     *
     * @param scheduleSeatHeatingResult -scheduleSeatHeatingResult
     */
    void responseScheduleSeatHeatingResult(int scheduleSeatHeatingResult);

    /**
     * 计划空调结果
     *
     * @param scheduleACResult -scheduleACResult
     */
    void responseScheduleACResult(int scheduleACResult);
}
