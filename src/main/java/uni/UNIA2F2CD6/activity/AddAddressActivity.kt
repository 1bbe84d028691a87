/*
 * Creates, edits or deletes a shipping address. A missing or empty addressId extra means a new
 * address. Otherwise the title changes, a delete action appears and the presenter loads the saved
 * address into the form. Province, city and district names are read from a bundled JSON asset into
 * three parallel nested lists that feed a three-column picker, and the picker's choice fills the
 * region fields. Saving validates the form, builds a request body and calls add or update, and the
 * presenter's success callbacks close the screen.
 */
package uni.UNIA2F2CD6.activity

import android.graphics.Color
import android.view.View
import com.bytedance.applog.tracker.Tracker
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.base.BaseActivity
import uni.UNIA2F2CD6.databinding.ActivityAddAddressBinding
import uni.UNIA2F2CD6.model.AddressDetailBean
import uni.UNIA2F2CD6.model.ClickEvent
import uni.UNIA2F2CD6.mvp.contract.AddAddressContractView
import uni.UNIA2F2CD6.mvp.presenter.AddAddressPresenter
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RegexUtil
import uni.UNIA2F2CD6.utils.RequestUtil
import uni.UNIA2F2CD6.utils.ToastUtil
import uni.UNIA2F2CD6.utils.UIUtils
import uni.UNIA2F2CD6.widget.pickerview.builder.OptionsPickerBuilder
import uni.UNIA2F2CD6.widget.pickerview.view.OptionsPickerView
import uni.UNIA2F2CD6.widget.wheel.view.WheelView

class AddAddressActivity : BaseActivity<AddAddressPresenter, ActivityAddAddressBinding>(), AddAddressContractView {

    /**
     * Empty means add mode. It also decides whether save sends an id and whether it calls add or
     * update.
     */
    private var addressId: String = ""
    private var pvOptions: OptionsPickerView<String>? = null

    /**
     * Scratch lists reused while parsing: cities and districts are rebuilt for each province, and
     * district for each city.
     */
    private var cities: ArrayList<String>? = null
    private var district: ArrayList<String>? = null
    private var districts: ArrayList<List<String>>? = null

    /**
     * Region chosen in the picker or loaded from the detail, sent as-is on save.
     */
    private var province: String = ""
    private var city: String = ""
    private var mDistrict: String = ""

    /**
     * Parallel lists: provinceBeanList[p] is a province name, cityList[p][c] is a city in it, and
     * districtList[p][c][d] is a district of that city.
     */
    private var provinceBeanList: ArrayList<String> = ArrayList()
    private var cityList: ArrayList<List<String>> = ArrayList()
    private var districtList: ArrayList<List<List<String>>> = ArrayList()

    override fun createPresenter(): AddAddressPresenter {
        return AddAddressPresenter(this)
    }

    override fun getViewBinding(): ActivityAddAddressBinding {
        return ActivityAddAddressBinding.inflate(layoutInflater)
    }

    override fun initData() {
        initViewClick(
            mBinding.tvFillLocation, mBinding.tvSaveAddress
        )

        addressId = intent.getStringExtra("addressId") ?: ""
        if (addressId.isEmpty()) {
            // 新增
            mBinding.titleAddAddress.setTitleText("添加收货地址")
        } else {
            mBinding.titleAddAddress.setTitleText("编辑收货地址")
            mBinding.titleAddAddress.setRightView("删除", UIUtils.getColor(R.color.main_theme)) { view ->
                Tracker.onClick(view)
                mPresenter.deleteAddress(addressId)
            }
        }
        // 获取省市区数据
        initJsonData()
        // 初始化控件
        showPicker()

        if (addressId.isNotEmpty()) mPresenter.getAddressDetail(addressId)
        // The switch ends unchecked here; in edit mode showAddressDetail sets it from the saved
        // isDefault when the detail arrives.
        mBinding.toggleDefaultAddress.toggle(true)
        mBinding.toggleDefaultAddress.isChecked = false

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_fill_location -> {
                pvOptions?.show()
                UIUtils.hideSoftKeyBoard()
            }
            R.id.tv_save_address -> {
                val receiver: String = mBinding.etReceiver.text.toString().trim()
                val phoneNum: String = mBinding.etPhoneNum.text.toString().trim()
                val address: String = mBinding.etAddress.text.toString().trim()

                // Checks run in order and stop at the first failure with a toast. Fields are
                // trimmed first, so spaces alone count as empty. A one-character receiver fails
                // the 2..20 length check, while 20 characters pass.
                if (receiver.isEmpty()) {
                    ToastUtil.showToast("请填写收货人")
                    return
                }
                if (receiver.length !in 2..20) {
                    ToastUtil.showToast("收货人为2-20个字")
                    return
                }
                if (phoneNum.isEmpty()) {
                    ToastUtil.showToast("请填写手机号码")
                    return
                }
                if (!RegexUtil.isMobileNO(phoneNum)) {
                    ToastUtil.showToast("请填写正确的手机号码")
                    return
                }
                // The region text is filled only by the picker or by a loaded detail, so this
                // checks that a region was chosen.
                if (mBinding.tvFillLocation.text.isNullOrEmpty()) {
                    ToastUtil.showToast("请选择所在地区")
                    return
                }
                if (address.isEmpty()) {
                    ToastUtil.showToast("请填写详细地址")
                    return
                }
                val params = HttpParam()
                // The id is sent only when editing, and isDefault is sent as a Boolean taken from
                // the switch.
                if (addressId.isNotEmpty()) params.put("id", addressId)
                params.put("userName", receiver)
                params.put("phoneNumber", phoneNum)
                params.put("userAddress", address)
                params.put("province", province)
                params.put("city", city)
                params.put("district", mDistrict)
                params.put("isDefault", mBinding.toggleDefaultAddress.isChecked)
                val body: RequestBody = RequestUtil.getRequestBody(params)
                if (addressId.isEmpty())
                    mPresenter.addAddress(body)
                else
                    mPresenter.updateAddress(body)
            }
        }

    }

    private fun showPicker() {
        val builder = OptionsPickerBuilder(
            this,
            { options1, options2, options3, _ ->
                province = provinceBeanList[options1]
                // The three indexes walk the nested lists: options 0, 1, 2 pick the first
                // province, its second city and that city's third district. The shown text is the
                // three names joined without separators.
                city = cityList[options1][options2]
                mDistrict = districtList[options1][options2][options3]
                mBinding.tvFillLocation.text = province + city + mDistrict
            })
            .setOptionsSelectChangeListener { _, _, _ ->

            }
            .setTitleText("城市选择")
            .setDividerColor(resources.getColor(R.color.main_theme))
            .setDividerType(WheelView.DividerType.WRAP)
            .setCancelColor(Color.BLACK)
            .setSubmitColor(resources.getColor(R.color.main_theme))
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .build<String>()


        pvOptions = builder
        // The lists are passed by reference, so they must already be filled.
        builder.setPicker(provinceBeanList, cityList, districtList)

    }

    /**
     * 从asset读取json
     */
    private fun initJsonData() {
        val jsonStr = getJson("province.json")
        parseJson(jsonStr)
    }

    /**
     * Reads the asset line by line and joins the lines without separators. On an IOException it
     * returns whatever was read, possibly nothing, which parseJson then fails to parse and
     * catches.
     */
    private fun getJson(fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = assets
            val bf = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            while (bf.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * 解析json字符串
     */
    private fun parseJson(str: String) {
        // Expects an array of provinces. Each has a name and a city array, whose entries have a
        // name and an area array of district strings. A JSONException stops parsing and keeps
        // whatever was added so far.
        try {
            val dataArray = JSONArray(str)
            for (i in 0 until dataArray.length()) {
                val provinceObject: JSONObject = dataArray.optJSONObject(i)
                // 添加省份
                val provinceName: String = provinceObject.getString("name")
                provinceBeanList.add(provinceName)
                // 添加城市
                val cityArray: JSONArray = provinceObject.optJSONArray("city")
                // New list objects for each province keep every stored entry separate; reusing one
                // list would make all provinces share it.
                cities = ArrayList()
                districts = ArrayList()
                for (i in 0 until cityArray.length()) {
                    // 该城市对象
                    val cityObject: JSONObject = cityArray.optJSONObject(i)

                    var cityName: String? = cityObject.optString("name")
                    cities!!.add(cityName!!)

                    // 添加地区
                    district = ArrayList()

                    val areaArray = cityObject.optJSONArray("area")
                    for (k in 0 until areaArray.length()) {
                        val areaName = areaArray.getString(k)
                        district!!.add(areaName)
                    }
                    districts!!.add(district!!)
                }
                districtList.add(districts!!)

                cityList.add(cities!!)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun showAddressDetail(data: AddressDetailBean) {
        // Stores the saved region so that saving without reopening the picker sends it again. An
        // isDefault of 1 checks the switch, and any other value leaves it off.
        province = data.province
        city = data.city
        mDistrict = data.district
        mBinding.etAddress.setText(data.userAddress)
        mBinding.tvFillLocation.text = data.province + data.city + data.district
        mBinding.etPhoneNum.setText(data.phoneNumber)
        mBinding.etReceiver.setText(data.userName)
        mBinding.toggleDefaultAddress.isChecked = data.isDefault == 1
    }

    override fun deleteAddressSuccess() {
        finish()
    }

    override fun addAddressSuccess() {
        finish()
        // Only adding posts the CHOOSE_ADDRESS event; update and delete just close the screen.
        EventBus.getDefault().post(ClickEvent(ClickEvent.Type.CHOOSE_ADDRESS, null))
    }

    override fun updateAddressSuccess() {
        finish()
    }
}
