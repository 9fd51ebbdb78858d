package dsv.platformadapter.vr.model.dataplatform;

/**
 * 复杂解析业务类型列表
 * 
 *
 */
public class OnlineQueryAction {
	
	/**
	 * 未知
	 */
	public static final int OQA_SERVICE_UNKNOW = -1;
	
	/**
	 * 天气城市
	 */
	public static final int OQA_WEATHER_CITY = 1;
	
	/**
	 * 天气地区
	 */
	public static final int OQA_WEATHER_DISTRICT = 2;
	
	/**
	 * 天气省份
	 */
	public static final int OQA_WEATHER_PROVINCE = 3;
	
	/**
	 * 天气国家
	 */
	public static final int OQA_WEATHER_COUNTRY = 4;
	
	/**
	 * 天气景点
	 */
	public static final int OQA_WEATHER_SPOT = 5;
	
	/**
	 * 天气日期
	 */
	public static final int OQA_WEATHER_DATE = 6;
	
	/**
	 * 股票名称
	 */
	public static final int OQA_STOCK_NAME = 7;
	
	/**
	 * 股票代码
	 */
	public static final int OQA_STOCK_CODE = 8;
	
	/**
	 * 股票类型
	 */
	public static final int OQA_STOCK_CATEGORY = 9;
	
	/**
	 * 汽车车牌
	 */
	public static final int OQA_CAR_PLATE = 10;
	
	/**
	 * 汽车车架号
	 */
	public static final int OQA_CAR_FRAME = 11;
	
	/**
	 * 汽车发动机号
	 */
	public static final int OQA_CAR_ENGINE = 12;
	
	/**
	 * 机票出发城市
	 */
	public static final int OQA_PLANE_CITY = 13;
	
	/**
	 * 机票出发地区
	 */
	public static final int OQA_PLANE_DISTRICT = 14;
	
	/**
	 * 机票航班形式
	 */
	public static final int OQA_PLANE_FORM = 15;
	
	/**
	 * 机票到达
	 */
	public static final int OQA_PLANE_ARRIVE = 16;
	
	/**
	 * 机票航空公司
	 */
	public static final int OQA_PLANE_COMPANY = 17;
	
	/**
	 * 机票航班号
	 */
	public static final int OQA_PLANE_NUMBER = 18;
	
	/**
	 * 火车出发城市
	 */
	public static final int OQA_TRAIN_START_CITY = 19;
	
	/**
	 * 火车出发地区
	 */
	public static final int OQA_TRAIN_START_DISTRICT = 20;
	
	/**
	 * 火车到达站点
	 */
	public static final int OQA_TRAIN_ARRIVE_STATION = 21;
	
	/**
	 * 火车到达城市
	 */
	public static final int OQA_TRAIN_ARRIVE_CITY = 22;
	
	/**
	 * 火车到达地区
	 */
	public static final int OQA_TRAIN_ARRIVE_DISTRICT = 23;
	
	/**
	 * 火车班次
	 */
	public static final int OQA_TRAIN_NUMBER = 24;
	
	/**
	 * 火车高速G
	 */
	public static final int OQA_TRAIN_TYPE_G = 25;
	
	/**
	 * 火车动车D
	 */
	public static final int OQA_TRAIN_TYPE_D = 26;
	
	/**
	 * 火车特快T
	 */
	public static final int OQA_TRAIN_TYPE_T = 27;
	
	/**
	 * 新闻时间
	 */
	public static final int OQA_NEWS_TIME = 28;
	
	/**
	 * 新闻词条
	 */
	public static final int OQA_NEWS_WORDS = 29;
	
	/**
	 * 新闻科技
	 */
	public static final int OQA_NEWS_TYPE_SCIENCE = 30;
	
	/**
	 * 新闻体育
	 */
	public static final int OQA_NEWS_TYPE_SPORT = 31;
	
	/**
	 * 新闻娱乐
	 */
	public static final int OQA_NEWS_TYPE_ENTERTAINMENT = 32;
	
	/**
	 * 新闻国家
	 */
	public static final int OQA_NEWS_COUNTRY = 33;
	
	/**
	 * 新闻省份
	 */
	public static final int OQA_NEWS_PROVINCE = 34;
	
	/**
	 * 新闻城市
	 */
	public static final int OQA_NEWS_CITY = 35;
	
	/**
	 * 美食类型
	 */
	public static final int OQA_FOOD_TYPE = 36;
	
	/**
	 * 美食价格
	 */
	public static final int OQA_FOOD_PRICE = 37;
	
	/**
	 * 美食菜系
	 */
	public static final int OQA_FOOD_CUISINE = 38;
	
	/**
	 * 美食餐厅
	 */
	public static final int OQA_FOOD_RESTAURANT = 39;
	
	/**
	 * 美食省份
	 */
	public static final int OQA_FOOD_PROVINCE = 40;
	
	/**
	 * 美食城市
	 */
	public static final int OQA_FOOD_CITY = 41;
	
	/**
	 * 美食地区
	 */
	public static final int OQA_FOOD_DISTRICT = 42;
	
	/**
	 * 酒店关键词
	 */
	public static final int OQA_HOTEL_KEYWORD = 43;
	
	/**
	 * 酒店价格
	 */
	public static final int OQA_HOTEL_PRICE = 44;
	
	/**
	 * 酒店名称
	 */
	public static final int OQA_HOTEL_NAME = 45;
	
	/**
	 * 酒店价格区间最大
	 */
	public static final int OQA_HOTEL_PRICE_MAX = 46;
	
	/**
	 * 酒店价格区间最小
	 */
	public static final int OQA_HOTEL_PRICE_MIN = 47;
	
	/**
	 * 酒店星级
	 */
	public static final int OQA_HOTEL_STAR = 48;
	
	/**
	 * 酒店省份
	 */
	public static final int OQA_HOTEL_PROVINCE = 49;
	
	/**
	 * 酒店城市
	 */
	public static final int OQA_HOTEL_CITY= 50;
	
	/**
	 * 酒店地区
	 */
	public static final int OQA_HOTEL_DISTRICT = 51;
	
	/**
	 * 日程未来
	 */
	public static final int OQA_SCHEDULE_QUERY_FUTURE= 52;
	
	/**
	 * 日程历史
	 */
	public static final int OQA_SCHEDULE_QUERY_HISTORY = 53;
	
	/**
	 * 全部日程提醒
	 */
	public static final int OQA_SCHEDULE_QUERY_ALL = 54;
	
	/**
	 * 日程提醒起始时间
	 */
	public static final int OQA_SCHEDULE_QUERY_BETWEEN_BEGIN = 55;
	
	/**
	 * 日程提醒结束时间
	 */
	public static final int OQA_SCHEDULE_QUERY_BETWEEN_END = 56;
	
	/**
	 * 日程提醒设置提醒日期
	 */
	public static final int OQA_SCHEDULE_SET_DAY = 57;
	
	/**
	 * 日程提醒设置提醒时间
	 */
	public static final int OQA_SCHEDULE_SET_TIME = 58;
	
	/**
	 * 日程提醒设置提醒频率一次
	 */
	public static final int OQA_SCHEDULE_SET_FREQUENCY_SINGLE = 59;
	
	/**
	 * 日程提醒设置提醒频率每天
	 */
	public static final int OQA_SCHEDULE_SET_FREQUENCY_DAILY = 60;
	
	/**
	 * 日程提醒设置提醒频率工作日
	 */
	public static final int OQA_SCHEDULE_SET_FREQUENCY_WORKINGDAY = 61;
	
	/**
	 * 日程提醒设置提醒频率周
	 */
	public static final int OQA_SCHEDULE_SET_FREQUENCY_WEEKLY = 62;

}
