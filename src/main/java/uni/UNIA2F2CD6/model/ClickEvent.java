package uni.UNIA2F2CD6.model;

/**
 * Event carrying a Type tag plus an untyped payload; receivers must know which data type each Type
 * uses.
 */
public class ClickEvent {
    public enum Type {
        REFRESH_LOGIN_STATUS,//登陆状态刷新
        REFRESH_MY_COURSE,//刷新我的课程
        ACCOUNT_CANCELLATION,//登陆账号注销成功
        PAY_RESULT,//支付结果通知
        GO_TO_TRY_LISTEN,//去试听
        CHOOSE_ADDRESS,//选择地址
        PAY_LATER,//课程报名支付
        SHOW_COURSE_CENTER,//主页展示课程中心
        SHOW_SQUARE,//展示广场
        ADJUST_PLAN_SUCCESS,//调整计划成功
        ADJUST_START_END_SUCCESS,//调整起始日期成功
        REFRESH_PERSONAL_INFO,//刷新用户信息
        LOGIN_OUT,//退出登陆/切换
        REFRESH_HOT_INFORMATION;//刷新热门课程信息
    }
    public Type type;
    public Object data;

    public ClickEvent(Type type, Object data) {
        this.type = type;
        this.data = data;
    }
}
