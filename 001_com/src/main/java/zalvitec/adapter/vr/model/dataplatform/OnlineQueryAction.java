package zalvitec.adapter.vr.model.dataplatform;

/**
 * Action for Internet.
 */
public class OnlineQueryAction {
    // invalid
    public final static int OQA_SERVICE_UNKNOW = -1;
    // weather of city
    public final static int OQA_WEATHER_CITY = 1;
    // weather of district
    public final static int OQA_WEATHER_DISTRICT = 2;
    // weather of province
    public final static int OQA_WEATHER_PROVINCE = 3;
    // weather of country
    public final static int OQA_WEATHER_COUNTRY = 4;
    // name of spot
    public final static int OQA_WEATHER_SPOT = 5;
    // date of weather
    public final static int OQA_WEATHER_DATE = 6;
    // name of stock
    public final static int OQA_STOCK_NAME = 7;
    // code of stock
    public final static int OQA_STOCK_CODE = 8;
    // category of stock
    public final static int OQA_STOCK_CATEGORY = 9;
    // plate number of car
    public final static int OQA_CAR_PLATE = 10;
    // frame number of car
    public final static int OQA_CAR_FRAME = 11;
    // engine number of car
    public final static int OQA_CAR_ENGINE = 12;
    // start city of plane
    public final static int OQA_PLANE_CITY = 13;
    // start district of plane
    public final static int OQA_PLANE_DISTRICT = 14;
    // form of plane
    public final static int OQA_PLANE_FORM = 15;
    // arrive of plane
    public final static int OQA_PLANE_ARRIVE = 16;
    /**
     * Values are grouped by domain in ranges: weather 1 to 6, stock 7 to 9, car 10 to 12, plane 13
     * to 18, train 19 to 27, news 28 to 35, food 36 to 42, hotel 43 to 51, schedule 52 to 62.
     */
    public final static int OQA_PLANE_COMPANY = 17;
    // plane number of plane
    public final static int OQA_PLANE_NUMBER = 18;
    // start city of train
    public final static int OQA_TRAIN_START_CITY = 19;
    // start district of train
    public final static int OQA_TRAIN_START_DISTRICT = 20;
    // arrive station of train
    public final static int OQA_TRAIN_ARRIVE_STATION = 21;
    // arrive city of train
    public final static int OQA_TRAIN_ARRIVE_CITY = 22;
    // arrive district of train
    public final static int OQA_TRAIN_ARRIVE_DISTRICT = 23;
    // train number of train
    public final static int OQA_TRAIN_NUMBER = 24;
    // G type
    public final static int OQA_TRAIN_TYPE_G = 25;
    // D type
    public final static int OQA_TRAIN_TYPE_D = 26;
    // T type
    public final static int OQA_TRAIN_TYPE_T = 27;
    // time of news
    public final static int OQA_NEWS_TIME = 28;
    // keywords of news
    public final static int OQA_NEWS_WORDS = 29;
    // scientific news
    public final static int OQA_NEWS_TYPE_SCIENCE = 30;
    // sports news
    public final static int OQA_NEWS_TYPE_SPORT = 31;
    // entertaining news
    public final static int OQA_NEWS_TYPE_ENTERTAINMENT = 32;
    // country of news
    public final static int OQA_NEWS_COUNTRY = 33;
    // province of news
    public final static int OQA_NEWS_PROVINCE = 34;
    // city of news
    public final static int OQA_NEWS_CITY = 35;
    // cuisine category of food
    public final static int OQA_FOOD_TYPE = 36;
    // average price range per person of food
    public final static int OQA_FOOD_PRICE = 37;
    // cuisine of food
    public final static int OQA_FOOD_CUISINE = 38;
    // restaurant of food
    public final static int OQA_FOOD_RESTAURANT = 39;
    // province of food
    public final static int OQA_FOOD_PROVINCE = 40;
    // city of food
    public final static int OQA_FOOD_CITY = 41;
    // district of food
    public final static int OQA_FOOD_DISTRICT = 42;
    // keywords of hotel
    public final static int OQA_HOTEL_KEYWORD = 43;
    // average cost of hotel
    public final static int OQA_HOTEL_PRICE = 44;
    // hotel name of hotel
    public final static int OQA_HOTEL_NAME = 45;
    // maximum cost of hotel
    public final static int OQA_HOTEL_PRICE_MAX = 46;
    // minimum cost of hotel
    public final static int OQA_HOTEL_PRICE_MIN = 47;
    // hotel star of hotel
    public final static int OQA_HOTEL_STAR = 48;
    // province of hotel
    public final static int OQA_HOTEL_PROVINCE = 49;
    // city of hotel
    public final static int OQA_HOTEL_CITY = 50;
    // district of hotel
    public final static int OQA_HOTEL_DISTRICT = 51;
    // query the future schedule
    public final static int OQA_SCHEDULE_QUERY_FUTURE = 52;
    // query the history schedule
    public final static int OQA_SCHEDULE_QUERY_HISTORY = 53;
    // query  schedule of all time
    public final static int OQA_SCHEDULE_QUERY_ALL = 54;
    // Start time of the period to be queried
    public final static int OQA_SCHEDULE_QUERY_BETWEEN_BEGIN = 55;
    // End time of the period to be queried
    public final static int OQA_SCHEDULE_QUERY_BETWEEN_END = 56;
    // date of schedule
    public final static int OQA_SCHEDULE_SET_DAY = 57;
    // start time of schedule
    public final static int OQA_SCHEDULE_SET_TIME = 58;
    // planning time of one day
    public final static int OQA_SCHEDULE_SET_FREQUENCY_SINGLE = 59;
    // planning time of everyday
    public final static int OQA_SCHEDULE_SET_FREQUENCY_DAILY = 60;
    // planning time of workday
    public final static int OQA_SCHEDULE_SET_FREQUENCY_WORKINGDAY = 61;
    // planning time of every week
    public final static int OQA_SCHEDULE_SET_FREQUENCY_WEEKLY = 62;

}
