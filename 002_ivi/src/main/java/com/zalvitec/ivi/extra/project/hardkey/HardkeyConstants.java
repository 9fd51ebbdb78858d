/*
 * Holds only compile-time int constants, grouped in one nested class under an outer class that has
 * no members of its own, so there is no behavior, state or call order to respect.
 */
package com.zalvitec.ivi.extra.project.hardkey;

/**
 * @Description 方向盘自定义键值
 */
public class HardkeyConstants {

    /**
     * Codes run consecutively from 0 to 29 with no gaps or duplicates, so any value outside that
     * range matches no constant here, and the next free value is 30.
     */
    public static class CustomerHarkeyValue {
        //自定义
        public static final int FUN_CUSTOMIZE = 0;
        // 设置
        public static final int FUN_SETTING  = 1;
        //车身设置
        public static final int FUN_CAR_SETTING = 2;
        //音乐
        public static final int FUN_MUSIC = 3;
        //手机互联
        public static final int FUN_MOBILE_INTERCONNECT = 4;
        //地图
        public static final int FUN_NAVI = 5;
        //声场
        public static final int FUN_SOUND_WAVE = 6;
        //音响
        public static final int FUN_SPEAKER = 7;
        //行车记录仪
        public static final int FUN_DVR = 8;
        //全景
        public static final int FUN_AVM = 9;
        //HUD
        public static final int FUN_HUD = 10;
        //电子后视镜
        public static final int FUN_REAR_MIRROR = 11;
        //模式
        public static final int FUN_MODE = 12;
        //微聊
        public static final int FUN_WECHAT = 13;
        //高德团队
        public static final int FUN_NAVI_TEAM = 14;
        //爱奇异
        public static final int FUN_IQIYI = 15;
        //字节跳动
        public static final int FUN_BYTEDANCE = 16;
        //路书
        public static final int FUN_ROAD_BOOK = 17;
        //浏览器
        public static final int FUN_BROWSET = 18;
        //游戏中心
        public static final int FUN_GAME_CENTER = 19;
        //APA
        public static final int FUN_APA = 20;
        //Auto Hold
        public static final int FUN_AUTO_HOLD = 21;
        //ESC
        public static final int FUN_ESC_OFF = 22;
        //HDC
        public static final int FUN_HDC = 23;
        //起步停车自动辅助
        public static final int FUN_AUTO_START_STOP = 24;
        //方向盘加热
        public static final int FUN_WHEEL_HEATING = 25;
        //疲劳+分心
        public static final int FUN_INCAR_IMAGE = 26;
        /**
         * These last three codes, 27 to 29, continue the same sequence; being static final
         * primitives, their values are inlined into code that reads them, so changing one requires
         * rebuilding that code.
         */
        public static final int FUN_HOME = 27;
        public static final int FUN_CHILD_LOCK = 28;
        public static final int FUN_REFUEL_SMALL = 29;

    }
}
