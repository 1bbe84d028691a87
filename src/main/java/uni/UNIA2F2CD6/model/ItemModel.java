package uni.UNIA2F2CD6.model;

public class ItemModel {

    /**
     * Adapter item view types; each value must stay unique across all groups, since groups do not
     * use ascending ranges (the 100–106 block follows 233).
     */
    public @interface Type {
        //---------------------------------首页 ---------------------------------------
        int ITEM_HOME_BANNER = 10;//banner
        int ITEM_HOME_COURSE_SORTS = 11;//首页课程二级分类
        int ITEM_HOME_STUDY_SQUARE = 12;//学习广场
        int ITEM_HOME_FREE_TITLE = 13;//免费课程标题
        int ITEM_HOME_FREE_COURSE = 14;//免费课程
        int ITEM_HOME_BECOME_CONSULTANT = 15;//成为顾问
        int ITEM_HOME_BECOME_CONSULTANT_TITLE = 16;//成为顾问 |标题
        int ITEM_HOME_HELP_GROW_TITLE = 17;//帮助商学院快速成长 |标题
        int ITEM_HOME_HELP_GROW_CONTENT = 18;//帮助商学院快速成长
        int ITEM_HOME_CONSULT = 19;//资讯
        int ITEM_HOME_REQUIRED_CERTIFICATE = 20;//热门证书
        int ITEM_HOME_THEMATIC = 21;//专题合集
        int ITEM_HOME_CONSULT_CONTENT = 22;//资讯 |内容
        int ITEM_HOME_ADVERTISING_BANNER = 24;//广告弹窗
        //---------------------------------我的学习 ---------------------------------------
        int ITEM_TODAY_GOAL = 140; //我的学习消息页-今日目标
        int ITEM_LESSON = 141;//我的学习消息页-条目之一随堂学 || 课程半径
        //--------------------------课程详情 ---------------------------------------
        int ITEM_COURSE_DETAIL_TOP = 180;//课程详情-头部
        int ITEM_COURSE_DETAIL_TAB = 181;//课程详情-条目之一课程目录 || 课程半径
        //---------------------------------我的足迹 ---------------------------------------
        int ITEM_TRACE_COURSE_TAB = 186;//我的足迹 -课程试听item
        int ITEM_TRACE_TEACHER_TAB = 187;//我的足迹 - - 老师的主页item
        //---------------------------------我的订单 ---------------------------------------
        int ITEM_ORDER_PAY = 190; //订单支付页-支付列表
        //--------------------------------地址管理 -------------------------------------
        int ITEM_ADDRESS_NORMAL = 198;//地址列表
        int ITEM_ADDRESS_MANAGE = 199;//地址管理
        //---------------------------------我的收藏 ---------------------------------------
        int ITEM_SEARCH_COURSE = 205;//我的课程搜索
        int ITEM_SEARCH_TEACHER = 206;//我的老师搜索
        int ITEM_DOCUMENT = 207;//文档
        int ITEM_TEACHER_COURSE = 208;//老师主页-课程PPT
        int ITEM_HEAD_MASTER = 209;//活跃老师
        int ITEM_COLLECT_COURSE = 210;//收藏-课程
        int ITEM_COLLECT_QUESTION = 211;//收藏-问答
        //---------------------------------消息---------------------------------------
        int ITEM_SYSTEM_MESSAGE = 215;//系统消息
        //---------------------------------其他---------------------------------------
        int ITEM_OBTAINED = 216;//已获得证书
        int ITEM_NOT_OBTAINED = 217;//未获得证书
        //---------------------------------课程目录---------------------------------------
        int ITEM_CATALOG_CHAPTER = 220;//课程目录-章
        int ITEM_CATALOG_SECTION = 221;//课程目录-节
        int ITEM_CATALOG_UNIT = 222;//课程目录-单元
        int ITEM_CATALOG_LESSON = 223;//课程目录-课节
        int ITEM_EVALUATE = 224;//同行评价
        //---------------------------------资讯---------------------------------------
        int ITEM_INFORMATION_TITLE = 102;//资讯问答 -- 标题
        int ITEM_INFORMATION_FILE = 103;//资讯问答 -- 文件
        int ITEM_INFORMATION_CONTENT = 104;//资讯问答 -- 文本内容
        int ITEM_INFORMATION_ANSWER = 105;//资讯问答 -- 回复
        //---------------------------------问答---------------------------------------
        int ITEM_MESSAGE_DETAIL_TITLE = 106;//问答消息详情 -- 标题
        int ITEM_QUESTION_TITLE = 100;//问答提问页,问题题目
        int ITEM_QUESTION_COMMENT = 101;//问答提问页,问题条目评论
        //---------------------------------计划 ---------------------------------------
        int ITEM_PLAN_JOINED_TITLE = 230;//已加入计划标题
        int ITEM_PLAN_JOINED_CONTENT = 231;//已加入计划题目
        int ITEM_PLAN_UNJOIN_TITLE = 232;//未加入计划的标题
        int ITEM_PLAN_UNJOIN_CONTENT = 233;//未加入计划的课程
        //---------------------------------其他---------------------------------------
        int ITEM_EVALUATE_EMPTY = 998;//同行评价专用
        int ITEM_NO_MORE_DATA = 900;//没有更多数据
        int ITEM_DEFAULT_EMPTY = 999;//默认空view

    }

    public ItemModel(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * groupExt holds extra per-group data alongside data; the two-argument constructor leaves it
     * null.
     */
    public ItemModel(int type, Object data, Object groupExt) {
        this.type = type;
        this.data = data;
        this.groupExt = groupExt;
    }

    /**
     * Only the Type constants are meant here, but any int compiles.
     */
    @Type
    public int type;
    public Object data;
    public Object groupExt;
}
