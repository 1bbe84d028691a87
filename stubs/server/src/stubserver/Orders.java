// Stand-in for the app's REST backend, written from the app's own calls: placing orders, paying
// (a zero-price order is settled at once; WeChat Pay and Alipay prepay answers leave the order
// unpaid: only a test's markPaid call settles it), order lists and details, and invoices.
package stubserver;

import static stubserver.StubServer.b;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.i;
import static stubserver.StubServer.md5;
import static stubserver.StubServer.now;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class Orders {
    static final int TO_PAY = 2, PAID = 3, CLOSED = 5, PAY_MINUTES = 30;
    private final StubServer s;
    final Map<String, JsonObject> orders = new LinkedHashMap<>(); // mainId -> order
    private final List<JsonObject> invoices = new ArrayList<>();

    Orders(StubServer s) {
        this.s = s;

        s.on("POST", "order/sysOrder/app/add/v1", r -> {
            JsonObject u = r.user();
            String uid = s(u, "userId");
            if (r.arr("projectIds").size() == 0) throw fail("请选择课程");
            JsonObject p = s.catalog.project(r.arr("projectIds").get(0).getAsString());
            if (entitled(uid, s(p, "id"))) throw fail("您已购买该课程");
            String addressId = r.str("userAddressId") == null ? "" : r.str("userAddressId");
            if (b(p, "textbook") && addressId.isEmpty()) throw fail("请填写收货地址");
            JsonObject address = addressId.isEmpty() ? null : s.accounts.addressOf(uid, addressId).deepCopy();
            int amount = b(p, "vipProject") && isVip(uid) ? i(p, "vipPrice") : i(p, "price");
            expire();
            // An unpaid order for the same course is reused rather than doubled.
            JsonObject o = orders.values().stream().filter(x -> uid.equals(s(x, "userId")) && s(p, "id").equals(s(x, "projectId"))
                    && i(x, "orderStatus") == TO_PAY).findFirst().orElse(null);
            if (o == null) {
                String id = s.newId();
                o = obj("mainId", id, "id", id, "userId", uid, "projectId", s(p, "id"), "createTime", now(),
                        "created", System.currentTimeMillis(), "orderStatus", TO_PAY, "payTime", "", "payChannel", 0);
                orders.put(id, o);
            }
            o.addProperty("sumAmount", amount);
            o.addProperty("phoneNumber", s(u, "phoneNumber"));
            o.addProperty("userName", s(u, "nickName"));
            o.add("address", StubServer.json(address));
            return s(o, "mainId");
        });
        s.on("POST", "pay/pay/app", r -> {
            JsonObject o = mine(r, r.need("orderId", "订单不存在"));
            if (i(o, "orderStatus") != TO_PAY) throw fail(i(o, "orderStatus") == PAID ? "订单已支付" : "订单已关闭，请重新下单");
            int amount = r.num("amount", -1), method = r.num("method", 0);
            if (amount != i(o, "sumAmount")) throw fail("支付金额与订单金额不符");
            if (amount == 0) {
                settle(o, 3);
                return obj("payStatus", true, "type", "0");
            }
            o.addProperty("payChannel", method); // the app's pay mode: 0 WeChat, 1 Alipay
            String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(System.currentTimeMillis() / 1000);
            if (method == 0) {
                String prepay = "wx" + s(o, "mainId") + nonce.substring(0, 8);
                // The sign here is an uppercased MD5 of the prepay id, nonce and timestamp alone,
                // while WeChat Pay's APP sign is taken over the sorted appid, noncestr, package,
                // partnerid, prepayid and timestamp pairs joined with the merchant key, so this
                // answer does not carry a sign in WeChat Pay's scheme.
                return obj("appid", "wx-stand-in", "partnerid", "1900000000", "prepayid", prepay, "noncestr", nonce,
                        "timestamp", ts, "package", "Sign=WXPay", "sign", md5(prepay + nonce + ts).toUpperCase());
            }
            String biz = "{\"out_trade_no\":\"" + s(o, "mainId") + "\",\"total_amount\":\"" + String.format("%.2f", amount / 100.0)
                    + "\",\"subject\":\"" + r.str("description") + "\"}";
            // Alipay's app order string carries sign_type and an RSA or RSA2 signature over its
            // sorted, URL-encoded parameters; here biz_content goes in unencoded, no sign_type is
            // sent, and sign is only an MD5 of biz_content and the nonce.
            return "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + ts + "&biz_content=" + biz
                    + "&sign=" + md5(biz + nonce);
        });
        s.on("POST", "order/sysOrder/app/myOrder/v1", r -> {
            String uid = r.uid();
            int status = r.num("orderStatus", 0);
            expire();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders.values()) {
                if (uid.equals(s(o, "userId")) && (status == 0 || i(o, "orderStatus") == status)) rows.add(0, info(o));
            }
            return page(rows, r, 10);
        });
        s.on("GET", "order/sysOrder/app/detail/v1", r -> {
            expire();
            return detail(mine(r, r.need("mainId", "订单不存在")));
        });

        // Invoices
        s.on("POST", "order/sysOrder/app/orderInvoice/v1", r -> {
            String uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : orders.values()) if (invoiceable(uid, o)) rows.add(0, invoiceOrder(o));
            return page(rows, r, 20);
        });
        s.on("POST", "finance/app/order/invoice/save-invoice-by-app-user", r -> {
            String uid = r.uid();
            List<String> ids = new ArrayList<>();
            long sum = 0;
            for (JsonElement e : r.arr("orderIdColl")) {
                JsonObject o = orders.get(e.getAsString());
                if (o == null || !invoiceable(uid, o)) throw fail("订单不可开票");
                ids.add(s(o, "mainId"));
                sum += i(o, "sumAmount");
            }
            if (ids.isEmpty()) throw fail("请选择开票订单");
            if (r.num("invoiceMoney", -1) != sum) throw fail("开票金额与订单金额不符");
            int lookType = r.num("lookType", 2);
            if (lookType == 1 && r.str("enterpriseNumber") == null) throw fail("请填写税号");
            invoices.add(obj("id", s.newId(), "userId", uid, "orderIds", ids, "invoiceType", 1, "lookType", lookType,
                    "invoiceLook", r.need("invoiceLook", "请填写发票抬头"), "invoiceEmail", r.need("invoiceEmail", "请填写邮箱"),
                    "invoiceMoney", sum, "invoiceContent", r.num("invoiceContent", 1), "enterpriseNumber", lookType == 1 ? r.str("enterpriseNumber") : null,
                    "studentName", r.str("studentName"), "studentPhone", r.str("studentPhone"), "invoiceStatus", 1,
                    "createTime", now(), "invoiceDate", ""));
            return null;
        });
        s.on("POST", "finance/app/order/invoice/selectPageList/v1", r -> {
            String uid = r.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject inv : invoices) {
                if (!uid.equals(s(inv, "userId"))) continue;
                JsonObject row = inv.deepCopy();
                row.addProperty("invoiceAmount", i(inv, "invoiceMoney"));
                row.add("orderList", StubServer.json(StubServer.strings(inv, "orderIds").stream().map(id -> invoiceOrder(orders.get(id))).collect(Collectors.toList())));
                rows.add(0, row);
            }
            return page(rows, r, 20);
        });
        s.on("GET", "finance/app/order/invoice/info/v1/*", r -> {
            String uid = r.uid();
            JsonObject inv = invoices.stream().filter(x -> s(x, "id").equals(r.last) && uid.equals(s(x, "userId"))).findFirst()
                    .orElseThrow(() -> fail("发票不存在")).deepCopy();
            inv.addProperty("invoiceTypeText", "普通电子发票");
            inv.add("orderList", StubServer.json(StubServer.strings(inv, "orderIds").stream().map(id -> {
                JsonObject o = orders.get(id), p = s.catalog.projects.get(s(o, "projectId"));
                return obj("id", id, "name", s(p, "name"), "images", s.catalog.cover(p), "payAmount", i(o, "sumAmount"), "refundType", 0);
            }).collect(Collectors.toList())));
            return inv;
        });
    }

    // ---- state ------------------------------------------------------------------------------

    boolean markPaid(String orderId) {
        expire();
        JsonObject o = orders.get(orderId);
        if (o == null || i(o, "orderStatus") != TO_PAY) return false;
        settle(o, i(o, "payChannel"));
        return true;
    }

    /** Lets an unpaid order's payment window pass, so that it closes as after 30 minutes. */
    boolean lapse(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || i(o, "orderStatus") != TO_PAY) return false;
        o.addProperty("created", o.get("created").getAsLong() - PAY_MINUTES * 60_000L - 1);
        expire();
        return true;
    }

    private void settle(JsonObject o, int channel) {
        o.addProperty("orderStatus", PAID);
        o.addProperty("payTime", now());
        o.addProperty("payChannel", channel);
    }

    /** Unpaid orders close once their payment window has passed. */
    private void expire() {
        long limit = System.currentTimeMillis() - PAY_MINUTES * 60_000L;
        for (JsonObject o : orders.values()) {
            if (i(o, "orderStatus") == TO_PAY && o.get("created").getAsLong() < limit) {
                o.addProperty("orderStatus", CLOSED);
                o.addProperty("closeTime", now());
                o.addProperty("closeReason", "超时未支付，订单已关闭");
            }
        }
    }

    JsonObject vipOrder(String uid) {
        return orders.values().stream().filter(o -> uid.equals(s(o, "userId")) && i(o, "orderStatus") == PAID
                && b(s.catalog.projects.get(s(o, "projectId")), "vipPass")).findFirst().orElse(null);
    }

    boolean isVip(String uid) { return vipOrder(uid) != null; }

    /** Bought, or a membership course while a member. */
    boolean entitled(String uid, String pid) {
        boolean bought = orders.values().stream().anyMatch(o -> uid.equals(s(o, "userId")) && pid.equals(s(o, "projectId"))
                && i(o, "orderStatus") == PAID);
        return bought || b(s.catalog.projects.get(pid), "vipProject") && isVip(uid);
    }

    private JsonObject mine(StubServer.Req r, String mainId) {
        JsonObject o = orders.get(mainId);
        if (o == null || !r.uid().equals(s(o, "userId"))) throw fail("订单不存在");
        return o;
    }

    private boolean invoiceable(String uid, JsonObject o) {
        return uid.equals(s(o, "userId")) && i(o, "orderStatus") == PAID && i(o, "sumAmount") > 0
                && invoices.stream().noneMatch(inv -> i(inv, "invoiceStatus") != 3 && StubServer.strings(inv, "orderIds").contains(s(o, "mainId")));
    }

    // ---- views ------------------------------------------------------------------------------

    private int paid(JsonObject o) { return i(o, "orderStatus") == PAID ? i(o, "sumAmount") : 0; }

    private String payEnd(JsonObject o) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(o.get("created").getAsLong() + PAY_MINUTES * 60_000L));
    }

    private JsonObject info(JsonObject o) {
        JsonObject p = s.catalog.projects.get(s(o, "projectId"));
        return obj("mainId", s(o, "mainId"), "name", s(p, "name"), "images", s.catalog.cover(p), "orderStatus", i(o, "orderStatus"),
                "payAmount", paid(o), "sumAmount", i(o, "sumAmount"), "payType", 1, "orderMethod", 1, "isPayAll", 1,
                "requiredOnPaymentWaiting", i(o, "orderStatus") == TO_PAY, "createTime", s(o, "createTime"), "payDuration", PAY_MINUTES,
                "payTime", s(o, "payTime"), "sendStatus", b(p, "textbook") ? 0 : null);
    }

    private JsonObject invoiceOrder(JsonObject o) {
        JsonObject p = s.catalog.projects.get(s(o, "projectId"));
        return obj("id", s(o, "mainId"), "mainId", s(o, "mainId"), "name", s(p, "name"), "images", s.catalog.cover(p),
                "createTime", s(o, "payTime"), "payAmount", i(o, "sumAmount"), "invoiceAmount", i(o, "sumAmount"),
                "refundAmount", 0, "refundType", 0);
    }

    private JsonObject detail(JsonObject o) {
        JsonObject p = s.catalog.projects.get(s(o, "projectId")), a = o.get("address").isJsonObject() ? o.getAsJsonObject("address") : null;
        boolean isPaid = i(o, "orderStatus") == PAID;
        JsonObject item = obj("id", s(o, "mainId") + "-1", "orderId", s(o, "mainId"), "originalProjectId", s(p, "id"),
                "projectName", s(p, "name"), "images", s.catalog.cover(p), "describe", s(p, "describe"), "originalAmount", i(p, "original"),
                "saleAmount", i(o, "sumAmount"), "lowestSaleAmount", i(o, "sumAmount"), "payAmount", paid(o), "validityPeriod", i(p, "validity"),
                "addValidityPeriod", 0, "addPreferentialAmount", 0, "achievementPercentage", 0, "remark", "");
        List<JsonObject> pays = new ArrayList<>();
        if (isPaid) {
            String channel = i(o, "payChannel") == 0 ? "微信支付" : i(o, "payChannel") == 1 ? "支付宝" : "免费领取";
            pays.add(obj("id", 1, "mainId", s(o, "mainId"), "payAmount", i(o, "sumAmount"), "payBatch", 1, "payChannel", i(o, "payChannel"),
                    "payChannelStr", channel, "payId", "pay" + s(o, "mainId"), "payTime", s(o, "payTime"), "payType", 1, "payVoucherUrl", "",
                    "paymentType", 1, "paymentTypeStr", "全款", "receiptNum", "", "reviewStatus", 1, "reviewStatusStr", "已审核"));
        }
        return obj("id", s(o, "mainId"), "mainId", s(o, "mainId"), "orderStatus", i(o, "orderStatus"), "payStatus", isPaid ? 1 : 0,
                "createTime", s(o, "createTime"), "updateTime", s(o, "createTime"), "payTime", s(o, "payTime"), "payEndTime", payEnd(o),
                "payDuration", PAY_MINUTES, "closeTime", o.has("closeTime") ? s(o, "closeTime") : null, "closeReason", s(o, "closeReason"),
                "sumAmount", i(o, "sumAmount"), "totalAmount", i(o, "sumAmount"), "orderAmount", i(o, "sumAmount"), "payAmount", paid(o),
                "couponAmount", 0, "preferentialAmount", 0, "preferentialRemark", "", "refundAmount", 0, "refundType", 0,
                "accountBalance", 0, "accountPoint", 0, "payChannel", i(o, "payChannel"), "payType", 1, "isPayAll", 1, "orderMethod", 1,
                "orderType", 1, "orderSource", 1, "orderChannel", 1, "businessType", 1, "inRemark", "", "outRemark", "",
                "isDel", 0, "operatorId", 0, "relationOrderId", "", "shortUrl", "", "updateUser", 0,
                "createUser", Long.parseLong(s(o, "userId").replaceAll("\\D", "0")), "userName", s(o, "userName"), "phoneNumber", s(o, "phoneNumber"),
                "addresseeName", a == null ? null : s(a, "userName"), "addresseePhone", a == null ? "" : s(a, "phoneNumber"),
                "jointAddress", a == null ? null : s(a, "province") + s(a, "city") + s(a, "district") + s(a, "userAddress"),
                "courierNumber", null, "oderProject", List.of(item), "payDetail", pays, "agreementLogVOLists", s.study.signaturesFor(s(o, "mainId")));
    }
}
