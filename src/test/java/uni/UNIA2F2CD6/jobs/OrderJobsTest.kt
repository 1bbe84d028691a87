/*
 * Tests checkout, order lists and details, invoicing and delivery addresses under Robolectric,
 * each as a freshly created user. UI steps go through the AppTests helpers. Set-up outside the
 * screens under test (addresses, orders, signing) uses the ApiServer directly, and server hooks
 * mark orders paid or lapsed. next follows navigation by waiting for a recorded start and
 * launching it. tab selects a page by its custom label and returns that page's root view, which
 * rowOf and clickRow search by text.
 */
package uni.UNIA2F2CD6.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uni.UNIA2F2CD6.AppTests
import uni.UNIA2F2CD6.AppTests.idleUntil
import uni.UNIA2F2CD6.AppTests.type
import uni.UNIA2F2CD6.AppTests.click
import uni.UNIA2F2CD6.AppTests.clockedUntil
import uni.UNIA2F2CD6.AppTests.lastToast
import uni.UNIA2F2CD6.AppTests.launch
import uni.UNIA2F2CD6.AppTests.nextStarted
import uni.UNIA2F2CD6.AppTests.recreate
import uni.UNIA2F2CD6.AppTests.screenText
import uni.UNIA2F2CD6.AppTests.server
import uni.UNIA2F2CD6.AppTests.settle
import uni.UNIA2F2CD6.AppTests.texts
import uni.UNIA2F2CD6.R
import uni.UNIA2F2CD6.activity.AddAddressActivity
import uni.UNIA2F2CD6.activity.AddressListActivity
import uni.UNIA2F2CD6.activity.OrderDetailActivity
import uni.UNIA2F2CD6.activity.OrderListActivity
import uni.UNIA2F2CD6.activity.OrderPayActivity
import uni.UNIA2F2CD6.activity.PayActivity
import uni.UNIA2F2CD6.activity.PayFailActivity
import uni.UNIA2F2CD6.activity.PaySuccessActivity
import uni.UNIA2F2CD6.app.ActivityStack
import uni.UNIA2F2CD6.base.IFragmentName
import uni.UNIA2F2CD6.dialog.AgreementDialog
import uni.UNIA2F2CD6.fragment.order.InvoiceDetailActivity
import uni.UNIA2F2CD6.fragment.order.InvoiceFormActivity
import uni.UNIA2F2CD6.fragment.order.InvoiceSubmitSuccessActivity
import uni.UNIA2F2CD6.fragment.order.OrderBillActivity
import uni.UNIA2F2CD6.manager.UserManager
import uni.UNIA2F2CD6.net.ApiRetrofit
import uni.UNIA2F2CD6.net.HttpParam
import uni.UNIA2F2CD6.utils.RequestUtil

/** Checkout, orders, invoices and delivery addresses, each test as a new user, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class OrderJobsTest {
    private val free = "433100000000001"       // 心理学入门公开课, 0
    private val textbook = "433100000000002"   // 心理咨询师进阶班, 199.00, sends a textbook
    private val parenting = "433100000000003"  // 亲子沟通的艺术, 99.00

    /**
     * Clears the stack and logs out before creating a new user, so orders and addresses never leak
     * between tests.
     */
    @Before
    fun newUser() {
        ActivityStack.stack.clear()
        UserManager.manager.logout()
        AppTests.prepare()
        AppTests.newUser()
    }

    @Test
    fun checkoutCompletesAFreeCourseAndLeavesAPaidOneUnpaid() {
        // From here `free` names the PayActivity; the property with the project id is shadowed in
        // this test.
        val free = pay(PayActivity::class.java, free, "心理学入门公开课")
        // A course without a textbook hides the address block.
        assertFalse(free.findViewById<View>(R.id.constraint_address).isShown)
        click(free, R.id.tv_pay_now)
        val success = next(PaySuccessActivity::class.java)
        idleUntil { screenText(success).contains("付款金额：￥0.0") }

        // a course with a textbook wants an address: none yet, so the form opens from checkout
        val pay = pay(PayActivity::class.java, textbook, "199")
        // The textbook course refuses payment until an address exists.
        click(pay, R.id.tv_pay_now)
        assertEquals("请添加收货地址", lastToast())
        click(pay, R.id.constraint_address)
        fillAddress(next(AddAddressActivity::class.java), "张三", "广州路1号")
        // Checkout shows the new address as region followed by street.
        idleUntil { screenText(pay).contains("广东省广州市越秀区广州路1号") }
        // Alipay leads to PayFailActivity here.
        click(pay, R.id.tv_pay_ali)
        click(pay, R.id.tv_pay_now)
        next(PayFailActivity::class.java)

        // On OrderPayActivity the default route needs WeChat; without it, a toast and the fail
        // screen follow.
        val wx = pay(OrderPayActivity::class.java, parenting, "99")
        click(wx, R.id.tv_pay_now)
        val fail = next(PayFailActivity::class.java)
        assertEquals("请先安装微信", lastToast())
        // "Pay later" opens the order list, where both unpaid orders appear under 待支付 and the
        // textbook course does not appear under 已支付.
        click(fail, R.id.tv_pay_later)
        val list = next(OrderListActivity::class.java)
        val toPay = tab(list, "待支付")
        assertTrue(texts(toPay).containsAll(listOf("亲子沟通的艺术", "心理咨询师进阶班", "去支付")))
        assertFalse(texts(tab(list, "已支付")).contains("心理咨询师进阶班"))
        // "去支付" on the order goes back to checkout for that order
        clickRow(tab(list, "待支付"), "亲子沟通的艺术", R.id.tv_go_pay)
        val again = next(PayActivity::class.java)
        idleUntil { screenText(again).contains("亲子沟通的艺术") }
        click(again, R.id.tv_pay_ali)
        click(again, R.id.tv_pay_now)
        next(PayFailActivity::class.java)
    }

    @Test
    fun ordersListByStatusAndShowTheirDetailPaymentAgreementAndClosing() {
        // Builds three orders: one paid with an address and a signed agreement, one lapsed and one
        // left unpaid.
        val paid = placeOrder(textbook, address())
        assertTrue(server.markPaid(paid))
        sign(paid)
        val lapsed = placeOrder(parenting)
        assertTrue(server.lapseOrder(lapsed))
        val unpaid = placeOrder(parenting)

        val list = launch(OrderListActivity::class.java)
        assertTrue(texts(tab(list, "全部")).containsAll(listOf("心理咨询师进阶班", "亲子沟通的艺术", "已支付")))
        // The filter counts occurrences: only the lapsed order may be under 已关闭, not the unpaid
        // one for the same course.
        assertEquals(listOf("亲子沟通的艺术"), texts(tab(list, "已关闭")).filter { it == "亲子沟通的艺术" })
        clickRow(tab(list, "已支付"), "心理咨询师进阶班")
        val detail = next(OrderDetailActivity::class.java)
        idleUntil { screenText(detail).contains("订单状态：已支付") }
        val shown = screenText(detail)
        assertTrue(shown, listOf("订单编号：$paid", "￥199.0", "全款", "微信支付", "张三", "广东省广州市越秀区广州路1号", "签署状态: 已签署").all { it in shown })
        // Tapping the agreement opens an AgreementDialog fragment whose text is checked.
        detail.findViewById<RecyclerView>(R.id.agreements).findViewById<View>(R.id.agreement_view).performClick()
        idleUntil { detail.supportFragmentManager.fragments.any { it is AgreementDialog } }
        val dialog = detail.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().single().requireDialog()
        assertTrue(texts(dialog.window!!.decorView).any { "不得传播课程视频" in it })

        // A detail screen opened directly with the "mainId" extra shows each order's own status.
        val closed = launch(OrderDetailActivity::class.java, Intent().putExtra("mainId", lapsed))
        idleUntil { screenText(closed).contains("订单状态：已关闭") }
        val open = launch(OrderDetailActivity::class.java, Intent().putExtra("mainId", unpaid))
        idleUntil { screenText(open).contains("订单状态：待支付") }
        assertTrue(screenText(open).contains("微信支付"))
    }

    @Test
    fun aPaidOrderIsInvoicedThroughTheFormAndShownInTheHistory() {
        val order = placeOrder(parenting)
        assertTrue(server.markPaid(order))
        val list = launch(OrderListActivity::class.java)
        // The bill entry sits on the 全部 page.
        tab(list, "全部").findViewById<View>(R.id.bill).performClick()
        val bill = next(OrderBillActivity::class.java)
        val pending = tab(bill, "待开发票")
        assertTrue(texts(pending).containsAll(listOf("亲子沟通的艺术", "¥99")))
        // Tapping a row selects it, and the page summary counts it.
        clickRow(pending, "亲子沟通的艺术")
        assertTrue(texts(pending).contains("已选1,合计:"))
        pending.findViewById<View>(R.id.confirm).performClick()
        val form = next(InvoiceFormActivity::class.java)
        assertTrue(screenText(form).contains("¥99"))
        click(form, R.id.edit_look_type)
        // Choosing a personal title type hides the tax number row.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_personal).performClick()
        assertFalse(form.findViewById<View>(R.id.layout_tax_number).isShown)
        type(form, R.id.edit_invoice_title, "李四")
        type(form, R.id.edit_email, "lisi@example.com")
        click(form, R.id.button_submit)
        val done = next(InvoiceSubmitSuccessActivity::class.java)
        assertTrue(screenText(done).contains("发票申请已提交"))

        // A fresh bill screen shows the order moved from 待开发票 to the history with status 开票中.
        val again = launch(OrderBillActivity::class.java)
        assertFalse(texts(tab(again, "待开发票")).contains("亲子沟通的艺术"))
        val history = tab(again, "开票历史")
        assertTrue(texts(history).containsAll(listOf("开票中", "亲子沟通的艺术")))
        clickRow(history, "开票中")
        val invoice = next(InvoiceDetailActivity::class.java)
        idleUntil { screenText(invoice).contains("lisi@example.com") }
        assertTrue(screenText(invoice).let { "李四" in it && "个人" in it && "¥99" in it })
    }

    @Test
    fun orderAndInvoiceListsAreRebuiltAfterARotationAndAFailedRefreshStops() {
        val order = placeOrder(parenting)
        assertTrue(server.markPaid(order))
        // Each list is rebuilt straight after launch and must still load its pages.
        val list = recreate(launch(OrderListActivity::class.java))
        assertTrue(texts(tab(list, "已支付")).contains("亲子沟通的艺术"))
        val bill = recreate(launch(OrderBillActivity::class.java))
        assertTrue(texts(tab(bill, "待开发票")).contains("亲子沟通的艺术"))

        // the session ends while the invoice lists are open: a pull to refresh fails, says so and stops
        UserManager.manager.saveToken("expired")
        for (name in listOf("待开发票", "开票历史")) {
            val refresh = tab(bill, name).findViewById<SmartRefreshLayout>(R.id.refresh)
            // Resetting toasts keeps the second tab's check from being met by the first tab's
            // toast.
            ShadowToast.reset()
            refresh.autoRefresh()
            // Both conditions must hold: the toast shown and the refresh layout back in its idle
            // state.
            clockedUntil { lastToast() == "登录已失效，请重新登录" && refresh.state == RefreshState.None }
        }
    }

    @Test
    fun invoiceFormCatchesAMissingTaxNumberTitleAndAWrongEmail() {
        val order = placeOrder(parenting)
        assertTrue(server.markPaid(order))
        val form = launch(InvoiceFormActivity::class.java, InvoiceFormActivity.intent(RuntimeEnvironment.getApplication(), listOf(order), 9900))
        // The checks run in turn: a company title without a tax number, then a tax number with an
        // empty title, then a malformed email; each is refused by toast.
        type(form, R.id.edit_invoice_title, "某某公司")
        type(form, R.id.edit_email, "a@example.com")
        click(form, R.id.button_submit)
        assertEquals("请补全发票信息", lastToast())
        type(form, R.id.edit_tax_number, "91440101MA5CXXXX1X")
        type(form, R.id.edit_invoice_title, "")
        click(form, R.id.button_submit)
        assertEquals("请补全发票信息", lastToast())
        type(form, R.id.edit_invoice_title, "某某公司")
        type(form, R.id.edit_email, "not-an-email")
        click(form, R.id.button_submit)
        assertEquals("请输入正确邮箱", lastToast())
        assertFalse(form.isFinishing)
    }

    @Test
    fun addressesAreAddedEditedDefaultedDeletedAndPickedForCheckout() {
        val list = launch(AddressListActivity::class.java, Intent().putExtra("source", "personalInfo"))
        click(list, R.id.tv_add_address)
        fillAddress(next(AddAddressActivity::class.java), "张三", "广州路1号")
        click(list, R.id.tv_add_address)
        fillAddress(next(AddAddressActivity::class.java), "王五", "天河路2号")
        // Pausing and resuming the list is expected to reload it with the addresses just added.
        resume(list)
        idleUntil { screenText(list).contains("王五") }

        // edit: the street field holds the street alone, so saving does not prepend the region again
        clickRow(list.findViewById(R.id.recycler_address), "张三", R.id.iv_address_update)
        val edit = next(AddAddressActivity::class.java)
        idleUntil { edit.findViewById<TextView>(R.id.et_receiver).text.isNotEmpty() }
        assertEquals("广州路1号", edit.findViewById<TextView>(R.id.et_address).text.toString())
        type(edit, R.id.et_address, "广州路9号")
        click(edit, R.id.tv_save_address)
        idleUntil { edit.isFinishing }
        resume(list)
        idleUntil { screenText(list).contains("广东省广州市越秀区广州路9号") }

        list.findViewById<View>(R.id.tv_menu).performClick() // 管理
        settle()
        clickRow(list.findViewById(R.id.recycler_address), "王五", R.id.tv_set_default)
        // After setting the default, the 王五 row itself must show 默认.
        idleUntil { rowOf(list.findViewById(R.id.recycler_address), "王五").let { "默认" in texts(it) } }
        clickRow(list.findViewById(R.id.recycler_address), "张三", R.id.tv_delete_address)
        // Deleting asks for confirmation; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { !screenText(list).contains("张三") }

        // checkout shows the default address; another one is picked from the list
        click(list, R.id.tv_add_address)
        fillAddress(next(AddAddressActivity::class.java), "赵六", "滨江路3号")
        // Checkout waits for 王五, so it must open with the default address.
        val pay = pay(PayActivity::class.java, textbook, "王五")
        click(pay, R.id.constraint_address)
        val pick = next(AddressListActivity::class.java)
        idleUntil { screenText(pick).contains("赵六") }
        pick.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        // Tapping a row in the list opened from checkout picks it: the list finishes and checkout
        // shows that street.
        clickRow(pick.findViewById(R.id.recycler_address), "赵六")
        settle()
        assertTrue(pick.isFinishing && screenText(pay).contains("滨江路3号"))
    }

    @Test
    fun addressFormCatchesMissingAndWrongFieldsItself() {
        // An empty addressId opens a blank form.
        val form = launch(AddAddressActivity::class.java, Intent().putExtra("addressId", ""))
        // The form validates in order: receiver, receiver length, phone, region; each tap shows
        // only the first failure.
        click(form, R.id.tv_save_address)
        assertEquals("请填写收货人", lastToast())
        type(form, R.id.et_receiver, "张")
        click(form, R.id.tv_save_address)
        assertEquals("收货人为2-20个字", lastToast())
        type(form, R.id.et_receiver, "张三")
        type(form, R.id.et_phone_num, "12345")
        click(form, R.id.tv_save_address)
        assertEquals("请填写正确的手机号码", lastToast())
        type(form, R.id.et_phone_num, "13912345678")
        click(form, R.id.tv_save_address)
        assertEquals("请选择所在地区", lastToast())
        assertFalse(form.isFinishing)
    }

    // ---- helpers ----------------------------------------------------------------------------

    private fun <T : Activity> next(cls: Class<T>): T {
        // If no start arrives, the error names the activity expected and the last toast, which
        // usually says why.
        runCatching { idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null } }
            .onFailure { error("${cls.simpleName} not started; last toast: ${lastToast()}") }
        return nextStarted(cls).also { settle() }
    }

    private fun resume(a: Activity) {
        // Pauses and resumes the activity through the instrumentation, then settles.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(a); callActivityOnResume(a) }
        settle()
    }

    private fun <T : Activity> pay(cls: Class<T>, projectId: String, waitFor: String): T {
        // [waitFor] is a price or name that appears only after checkout has loaded.
        val pay = launch(cls, Intent().putExtra("projectId", projectId))
        idleUntil { screenText(pay).contains(waitFor) }
        settle()
        return pay
    }

    /** Fills the address form as a user would, the region from the picker's first entries, and saves. */
    private fun fillAddress(form: AddAddressActivity, name: String, street: String) {
        type(form, R.id.et_receiver, name)
        type(form, R.id.et_phone_num, "13912345678")
        click(form, R.id.tv_fill_location)
        // Submits the region picker unchanged, which yields its first entries, as the assertion
        // checks.
        form.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("广东省广州市越秀区", form.findViewById<TextView>(R.id.tv_fill_location).text.toString())
        type(form, R.id.et_address, street)
        click(form, R.id.tv_save_address)
        idleUntil { form.isFinishing }
        settle()
    }

    /** Selects the tab named [name] and answers its page once loaded. */
    private fun tab(a: FragmentActivity, name: String): View {
        // Tabs are matched by the text in their custom view, not by position.
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }
            .first { it.customView!!.findViewById<TextView>(R.id.tv_name).text == name }.select()
        settle()
        // The page is the fragment implementing IFragmentName with the same name.
        return (a.supportFragmentManager.fragments.first { it is IFragmentName && it.getName() == name } as Fragment).requireView()
    }

    private fun rowOf(list: View, text: String): View {
        val found = ArrayList<View>()
        // Collects views whose text contains [text]; first() throws if none is found, so an absent
        // row fails here.
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        var v: View = found.first()
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun clickRow(list: View, text: String, id: Int = 0) {
        // An [id] of 0 taps the whole row; otherwise the view with that id inside the row.
        rowOf(list, text).let { if (id == 0) it else it.findViewById(id) }.performClick()
        settle()
    }

    // Set-up through the app's own API client: the checkout screens themselves are tested above.
    private val api get() = ApiRetrofit.getInstance().apiServer

    /**
     * A new user has no other address, so the first entry listed is the one just added as default.
     */
    private fun address(): String {
        api.addAddress(RequestUtil.getRequestBody(HttpParam().apply {
            put("userName", "张三"); put("phoneNumber", "13912345678"); put("userAddress", "广州路1号")
            put("province", "广东省"); put("city", "广州市"); put("district", "越秀区"); put("isDefault", true)
        })).blockingFirst()
        return api.getAddressList(HttpParam()).blockingFirst().data!!.first().id
    }

    /**
     * An empty addressId suits courses without a textbook.
     */
    private fun placeOrder(projectId: String, addressId: String = ""): String =
        api.placeOrder(RequestUtil.getRequestBody(HttpParam().apply {
            put("userAddressId", addressId); put("projectIds", arrayListOf(projectId))
        })).blockingFirst().data!!

    /** Verifies the user's identity and signs the course agreement of [orderId], as the study tab does. */
    private fun sign(orderId: String) {
        // Identity is submitted before the agreement is signed, the order the detail screen's 已签署
        // check relies on.
        api.submitIdentityInfo(RequestUtil.getRequestBody(HttpParam().apply {
            put("fullName", "张三"); put("cardId", "11010519491231002X"); put("front", "f.png"); put("back", "b.png"); put("cardType", 0)
        })).blockingFirst()
        api.agreeProtocol(RequestUtil.getRequestBody(HttpParam().apply {
            put("targetType", 1); put("targetId", textbook); put("project", textbook)
            put("id", "433400000000001"); put("orderId", orderId); put("type", 2)
        })).blockingFirst()
    }
}
