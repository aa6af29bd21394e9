/*
 * Drives the server replacement through AppHarness.call with JSON bodies and checks its replies
 * and stored state. Login succeeds only with the code that sms.do issued for that mobile. An order
 * goes from status 0 on submit to 1 when a nurse takes it, to 3 when completed after payment, and
 * to -1 when cancelled with a reason.
 */
package meetserver;

import static com.evrozo.meet.AppHarness.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.evrozo.meet.AppHarness;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The rules of the server replacement that the app's jobs rest on but cannot reach alone. */
public class MeetServerTest {

    /**
     * Returns the user id when the message is "success", otherwise the message itself, so one
     * assertEquals checks either an id or an error text.
     */
    static String login(String mobile, String type, String code) throws Exception {
        JsonObject reply = call("/user/login.do", "{\"mobile\":\"" + mobile + "\",\"sms\":\"" + code
                + "\",\"recommender\":\"\",\"type\":\"" + type + "\",\"device\":\"2\"}");
        return reply.get("message").getAsString().equals("success")
                ? reply.getAsJsonObject("user").get("id").getAsString() : reply.get("message").getAsString();
    }

    @Test
    public void loginNeedsTheCodeThatTheSmsCallMade() throws Exception {
        MeetServer server = AppHarness.server();
        // No sms.do call has been made for this mobile yet, so the login is refused and asked to
        // get a code first.
        assertEquals("请先获取验证码", login("13900000001", "0", "123456"));
        call("/user/sms.do", "{\"mobile\":\"13900000001\"}");
        String code = server.smsCode("13900000001");
        // Picks a code that surely differs from the issued one: if the issued code happens to be
        // 000000, 111111 is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        assertEquals("验证码错误", login("13900000001", "0", wrong));
        String id = login("13900000001", "0", code);
        // The right code yields the id the server holds for this mobile under type "0".
        assertEquals(server.accountId("13900000001", "0"), id);
    }

    @Test
    public void anOrderMovesThroughItsStates() throws Exception {
        MeetServer server = AppHarness.server();
        String user = AppHarness.account("13900000002", false);
        String nurse = AppHarness.account("13900000003", true);
        String patient = AppHarness.patient(user, "lastname", "王", "firstname", "芳", "idcard", "310101195001011224",
                "area", "上海市黄浦区", "address", "人民大道1号", "phone", "13900000002", "selfcare", "1");
        String submit = "{\"creator\":\"" + user + "\",\"patient_id\":\"" + patient + "\",\"services\":[\"101\"],"
                + "\"tip\":\"0\",\"service_time\":\"2030-01-01 09:00\",\"extension\":\"\"}";
        String order = call("/user/order-submit.do", submit).getAsJsonObject("order").get("id").getAsString();
        assertEquals("0", server.order(order).get("order_status").getAsString());
        // Submitting also queues an outgoing message, and its newest outbox entry carries role
        // "1".
        assertEquals("1", server.outbox().get(server.outbox().size() - 1).get("role"));

        // Unpaid-timeout cancel is refused while nobody has taken the order.
        String cancelUnpaid = "{\"id\":\"" + order + "\",\"type\":\"2\",\"reason\":\"\"}";
        assertNotEquals("success", call("/user/order-cancel.do", cancelUnpaid).get("message").getAsString());

        String take = "{\"user_id\":\"" + nurse + "\",\"order_id\":\"" + order + "\"}";
        assertEquals("success", call("/nurse/order-take.do", take).get("message").getAsString());
        assertEquals("1", server.order(order).get("order_status").getAsString());
        // Taking the same order a second time is refused because it is already taken.
        assertEquals("该订单已被抢或已取消", call("/nurse/order-take.do", take).get("message").getAsString());
        // Completion is refused while the order is taken but unpaid; after markPaid the same call
        // succeeds.
        assertNotEquals("success", call("/user/order-completed.do", "{\"id\":\"" + order + "\"}")
                .get("message").getAsString());

        server.markPaid(order);
        assertEquals("success", call("/user/order-completed.do", "{\"id\":\"" + order + "\"}")
                .get("message").getAsString());
        assertEquals("3", server.order(order).get("order_status").getAsString());

        // A fresh order from the same body shows that cancel type 0 works on an untaken order and
        // stores the given reason.
        String second = call("/user/order-submit.do", submit).getAsJsonObject("order").get("id").getAsString();
        call("/user/order-cancel.do", "{\"id\":\"" + second + "\",\"type\":\"0\",\"reason\":\"时间有变\"}");
        assertEquals("-1", server.order(second).get("order_status").getAsString());
        assertEquals("时间有变", server.order(second).get("cancel_reason").getAsString());
    }
}
