package dsv.platformadapter.vr.model.dataplatform;

/**
 * 帮助类型列表
 * 
 *
 */
public class HelpID {
	
	/**
	 * 帮助音乐模块
	 */
	public static final int MUSIC_HELP = 0;
	
	/**
	 * 帮助导航模块
	 */
	public static final int NAVI_HELP = 1;
	
	/**
	 * 帮助收音模块
	 */
	public static final int RADIO_HELP = 2;
	
	/**
	 * 帮助蓝牙电话
	 */
	public static final int PHONE_HELP = 3;
	
	/**
	 * 帮助空调设置
	 */
	public static final int AC_HELP = 4;
	
	/**
	 * 帮助座椅加热
	 */
	public static final int SEATHOT_HELP = 5;
	
	/**
	 * 帮助消息功能
	 */
	public static final int MESSAGE_HELP = 6;
	
	/**
	 * 帮助新闻功能
	 */
	public static final int NEWS_HELP = 7;
	
	/**
	 * 帮助股票功能
	 */
	public static final int STOCK_HELP = 8;
	
	/**
	 * 帮助天气功能
	 */
	public static final int WEATHER_HELP = 9;	
	
	/**
	 * 帮助全局功能
	 */
	public static final int OVERALL_HELP = 10;


}
