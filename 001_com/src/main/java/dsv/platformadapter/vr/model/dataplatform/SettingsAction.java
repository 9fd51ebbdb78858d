/*
 * Integer codes naming settings and vehicle control actions, held as plain public static final
 * ints rather than an enum, so any int is accepted where a code is expected and nothing checks its
 * range. The codes fall into two numbered groups: the SA_ group from 0 to 53 and the
 * LM_VABusinessAction_Air group from 100 to 128. These are compile-time constants, so Java copies
 * their values into every class that reads them, and changing a number means recompiling all users
 * as well.
 */
package dsv.platformadapter.vr.model.dataplatform;

public class SettingsAction {

    /**
     * Zero is also the value Java gives an int field that is never set, so an unassigned action
     * reads as this unknown code.
     */
    public final static int SA_UNKNOW = 0;
    public final static int SA_OPEN = 1;              //通用打开
    public final static int SA_CLOSE = 2;             //通用关闭
    public final static int SA_SET_DATA = 3;          //通用设置数据
    public final static int SA_SET_DATA_UP = 4;       //通用数据加
    public final static int SA_SET_DATA_DOWN = 5;     //通用数据减

    /**
     * Despite the names, 6 and 7 are ordinary action codes, not the bounds of the range: codes
     * here run up to 128, so a check against SA_MAX would reject most of them.
     */
    public final static int SA_MAX = 6;
    public final static int SA_MIN = 7;

    public final static int SA_MUTE = 8;
    public final static int SA_UNMUTE = 9;

    public final static int SA_BRIGHTNESS = 10;                     //设置亮度
    public final static int SA_BRIGHTNESS_UP = 11;
    public final static int SA_BRIGHTNESS_DOWN = 12;

    public final static int SA_HOMEPAGE = 13;
    public final static int SA_BACK = 14;

    /**
     * No constant takes the value 15; the numbering jumps from SA_BACK at 14 to SA_CANCEL at 16,
     * so a 15 matches no name here.
     */
    public final static int SA_CANCEL = 16;
    public final static int SA_SLEEP = 17;

    public final static int SA_REPLY_ANSWER = 18;

    public final static int SA_SCREEN_SHOT = 19;
    public final static int SA_TAKE_PHOTO = 20;
    public final static int SA_TAKE_VIDEO = 21;

    /**
     * These are separate from SA_OPEN and SA_CLOSE (1 and 2); a switch that handles only the
     * general open and close codes will not catch 22 or 23.
     */
    public final static int SA_CAR_CONTROL_OPEN = 22;                       //车控打开
    public final static int SA_CAR_CONTROL_CLOSE = 23;                      //车控关闭

    public final static int SA_AIR_CONDITION_MODE_HOT = 24;                 //空调制热
    public final static int SA_AIR_CONDITION_MODE_COLD = 25;                //空调制冷
    public final static int SA_AIR_CONDITION_MODE_LOOP_INSIDE = 26;         //空调内循环
    public final static int SA_AIR_CONDITION_MODE_LOOP_OUTSIDE = 27;        //空调外循环
    public final static int SA_AIR_CONDITION_MODE_WIND_LOW = 28;            //风量低
    public final static int SA_AIR_CONDITION_MODE_WIND_MIDDLE = 29;         //风量中
    public final static int SA_AIR_CONDITION_MODE_WIND_NORMAL = 30;         //风量正常

    public final static int SA_AIR_CONDITION_MODE_DIRECTION_FACE = 31;                  //吹面
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_FOOT = 32;                  //吹脚
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_FACE_AND_FOOT = 33;         //吹面(脚)
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_VERTICAL = 34;              //上下风
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_HORIZON = 35;               //左右风
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_STOP = 36;                  //停止送风
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_GLASS = 37;                 //吹玻璃
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_CENTER_VERTICAL = 38;       //中间风上下
    public final static int SA_AIR_CONDITION_MODE_DIRECTION_CENTOR_HORIZON = 39;        //中间风左右

    public final static int SA_AIR_CONDITION_MODE_DEFROST_FRONT_OPEN = 40;             //打开前除霜
    public final static int SA_AIR_CONDITION_MODE_DEFROST_FRONT_CLOSE = 41;            //关闭前除霜
    public final static int SA_AIR_CONDITION_MODE_DEFROST_BACK_OPEN = 42;              //打开后除霜
    public final static int SA_AIR_CONDITION_MODE_DEFROST_BACK_CLOSE = 43;             //关闭后除霜


    /**
     * The SA_ air conditioning codes from 24 to 53 cover much of the same ground as the LM_ codes
     * from 100 on; for example, temperature up is 44 here and 105 below, and since the numbers
     * differ, code matching one set does not match the other.
     */
    public final static int SA_AIR_CONDITION_MODE_TEMPERATURE_UP = 44;                    //空调温度上升(加)
    public final static int SA_AIR_CONDITION_MODE_TEMPERATURE_DOWN = 45;                  //空调温度下降(减)
    public final static int SA_AIR_CONDITION_MODE_TEMPERATURE_SET = 46;                   //空调温度设置

    public final static int SA_AIR_CONDITION_MODE_WIND_SPEED_UP = 47;                     //空调风速加
    public final static int SA_AIR_CONDITION_MODE_WIND_SPEED_DOWN = 48;                   //空调风速减
    public final static int SA_AIR_CONDITION_MODE_WIND_SPEED_SET = 49;                    //空调风速设置

    public final static int SA_AIR_CONDITION_MODE_AUTO_OPEN = 50;                //打开空调自动模式
    public final static int SA_AIR_CONDITION_MODE_AUTO_CLOSE = 51;               //关闭空调自动模式

    public final static int SA_AIR_CONDITION_MODE_AC_OPEN = 52;                  //打开空调AC模式
    public final static int SA_AIR_CONDITION_MODE_AC_CLOSE = 53;                 //关闭空调AC模式

    /**
     * This group starts at 100, leaving 54 to 99 unassigned, which keeps it apart from the SA_
     * codes; new SA_ codes must stay below 100 to avoid colliding with it.
     */
    public final static int LM_VABusinessAction_Air_OpenAirconditioning = 100;       //打开空调
    public final static int LM_VABusinessAction_Air_CloseAirconditioning = 101;      //关闭空调
    public final static int LM_VABusinessAction_Air_AdjustTemperature = 102;        //设置空调温度
    public final static int LM_VABusinessAction_Air_TemperatureMax = 103;                   //空调温度最高
    public final static int LM_VABusinessAction_Air_TemperatureMin = 104;                   //空调温度最低
    public final static int LM_VABusinessAction_Air_TemperatureRise = 105;                  //空调温度上升
    public final static int LM_VABusinessAction_Air_TemperatureDecline = 106;               //空调温度下降
    /**
     * 107 and 108 carry the same comments as 105 and 106 yet are distinct values, so a handler
     * written for one pair does not receive the other.
     */
    public final static int LM_VABusinessAction_Air_Temperature_Rise_Offset = 107;            //空调温度上升
    public final static int LM_VABusinessAction_Air_Temperature_Decline_Offset = 108;         //空调温度下降
    public final static int LM_VABusinessAction_Air_FanspeedMax = 109;                      //空调风速最高
    public final static int LM_VABusinessAction_Air_FanspeedMid = 110;                      //空调风速适中
    public final static int LM_VABusinessAction_Air_FanspeedMin = 111;                      //空调风速最低
    public final static int LM_VABusinessAction_Air_Fanspeed_Rise = 112;                    //空调风速加
    public final static int LM_VABusinessAction_Air_FanspeedDecline = 113;                  //空调风速减
    public final static int LM_VABusinessAction_Air_BlowSurfaceMode = 114;                  //空调吹面
    public final static int LM_VABusinessAction_Air_BlowFootMode = 115;                      //空调吹脚
    public final static int LM_VABusinessAction_Air_BlowSurfaceAndFootMode = 116;           //空调面脚
    public final static int LM_VABusinessAction_Air_BlowFootAndDefrostMode = 117;           //空调脚及除霜
    public final static int LM_VABusinessAction_Air_OpenFountDefrostMode = 118;             //打开空调前除霜
    public final static int LM_VABusinessAction_Air_CloseFountDefrostMode = 119;            //关闭空调前除霜
    public final static int LM_VABusinessAction_Air_OpenBackDefrostMode = 120;              //打开空调后除霜
    public final static int LM_VABusinessAction_Air_CloseBackDefrostMode = 121;             //关闭空调后除霜
    public final static int LM_VABusinessAction_Air_OpenDefrostMode = 122;                  //打开全车除霜
    public final static int LM_VABusinessAction_Air_CloseDefrostMode = 123;                 //关闭全车除霜
    public final static int LM_VABusinessAction_Air_InnerLoopMode = 124;                    //空调内循环
    public final static int LM_VABusinessAction_Air_OuterLoopMode = 125;                    //空调外循环
    public final static int LM_VABusinessAction_Air_AutoLoopMode = 126;                     //空调自动
    public final static int LM_VABusinessAction_Air_OpenAc = 127;                           //打开AC
    /**
     * 128 is the largest code in this class.
     */
    public final static int LM_VABusinessAction_Air_AdjustFanSpeed = 128;                    //设置风速

}
