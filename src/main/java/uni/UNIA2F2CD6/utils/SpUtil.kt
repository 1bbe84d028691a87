/*
 * Keeps login data, first-launch flags and search history in one private SharedPreferences file
 * named "_sp_". The file is reached through App.instance every time sp is read. Lists and the user
 * bean are stored as JSON strings through Gson or GsonUtil. They are parsed inside runCatching, so
 * text that cannot be parsed returns null instead of throwing. Every write ends in apply(), which
 * queues the change asynchronously.
 */
package uni.UNIA2F2CD6.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import uni.UNIA2F2CD6.app.App
import uni.UNIA2F2CD6.model.UserInfoBean

object SpUtil {

    /**
     * Calls getSharedPreferences on each access, so App.instance must be initialised before any
     * method here runs.
     */
    private val sp: SharedPreferences?
        get() = App.instance.getSharedPreferences("_sp_", Context.MODE_PRIVATE)

    /**
     * 保存 token
     */
    fun saveToken(token: String) {
        sp?.edit()?.putString("token", token)?.apply()
    }

    /**
     * Returns an empty string when no token is saved or after onLogout.
     */
    fun getToken() = sp?.getString("token", "") ?: ""

    /**
     * 保存搜索记录
     */
    fun saveSearchHistory(history: String) {
        history.takeIf { !TextUtils.isEmpty(it) }?.let {// 过滤无效值
            // getSearchHistory gives null only when the stored JSON fails to parse; this return
            // then leaves saveSearchHistory without saving anything.
            val list = getSearchHistory() ?: return
            if (list.contains(it)) list.remove(it)// 如果已经存在 则先删除，然后添加永远是第一位
            // Example: with stored ["b","a"], saving "a" gives ["a","b"]. Nothing limits the
            // list's length.
            list.add(0, it)
            sp?.edit()?.putString("search_history", Gson().toJson(list))?.apply()
        }
    }

    fun getSearchHistory(): MutableList<String>? {
        val mHistoryStr = sp?.getString("search_history", "")
        // 返回空集合
        if (mHistoryStr == null || mHistoryStr.isEmpty()) return arrayListOf()

        // 返回解析历史值
        return runCatching {
            Gson().fromJson<MutableList<String>>(mHistoryStr, object : TypeToken<MutableList<String>>() {}.type)
        }.getOrNull()
    }

    fun clearSearchHistory() {
        sp?.edit()?.remove("search_history")?.apply()
    }

    /**
     * 第一次启动app 写入一个值
     */
    fun saveFirstStart(isFirst:Boolean){
        sp?.edit()?.putBoolean("isFirst",isFirst)?.apply()
    }

    /**
     * 是否第一次启动
     */
    fun isFirstStart() = sp?.getBoolean("isFirst",true) ?: false

    /**
     *  引导页是否第一次展示
     */
    fun isFirstGuide() = sp?.getBoolean("isFirstGuide",true) ?: false


    fun saveFirstGuide(isFirst:Boolean){
        sp?.edit()?.putBoolean("isFirstGuide",isFirst)?.apply()
    }


    /**
     * 保存用户信息bean
     */
    fun saveUserInfo(userInfo: UserInfoBean?){
        // A null bean is ignored, so any previously saved user info remains.
        userInfo?.let {
            sp?.edit()?.putString("_userInfo",GsonUtil.toJsonString(it))?.apply()
        }
    }

    /**
     * 获取用户信息bean
     */
    fun getUserInfo():UserInfoBean?{
        val mUserInfoStr = sp?.getString("_userInfo","")
        // 没有保存时返回 null
        if (mUserInfoStr.isNullOrEmpty()) return null

        // 返回解析的用户信息
        return runCatching {
            GsonUtil.gsonToBean(mUserInfoStr,UserInfoBean::class.java)
        }.getOrNull()
    }

    /**
     * 保存用户id
     */
    fun saveUserId(userId:String?){
        sp?.edit()?.putString("_userId",userId)?.apply()
    }

    fun getUserId():String = sp?.getString("_userId","") ?: ""

    /**
     * Clears user info, token and user id in three separate applied edits. Search history and the
     * first-launch flags are kept.
     */
    fun onLogout(){
        sp?.edit()?.remove("_userInfo")?.apply()
        sp?.edit()?.remove("token")?.apply()
        saveUserId("")
    }

    /**
     * Removes only the user info; the token and user id stay stored.
     */
    fun clearSp(){
        sp?.edit()?.remove("_userInfo")?.apply()
    }
}
