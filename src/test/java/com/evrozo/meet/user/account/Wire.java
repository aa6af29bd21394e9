package com.evrozo.meet.user.account;

import static org.junit.Assert.assertEquals;

import com.evrozo.meet.AppHarness;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import meetserver.MeetServer;

/** Puts the server replacement into a state over its own wire, as other clients would. */
final class Wire {

    /** POSTs the JSON as the app does (form field param, packed) and returns the unpacked reply. */
    static JsonObject post(String path, String json) throws Exception {
        AppHarness.server();
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.service.example/meet" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("param=" + URLEncoder.encode(MeetServer.pack(json), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                body.write(buf, 0, n);
            }
        }
        JsonObject reply = JsonParser.parseString(MeetServer.unpack(body.toString("UTF-8"))).getAsJsonObject();
        assertEquals(path + " " + json, "success", reply.get("message").getAsString());
        return reply;
    }

    /** A new patient file of the user; the first one becomes the default. Returns its id. */
    static String patient(String userId, String lastname, String firstname) throws Exception {
        post("/user/patient-save.do", "{\"user_id\":\"" + userId + "\",\"lastname\":\"" + lastname
                + "\",\"firstname\":\"" + firstname + "\",\"idcard\":\"310101195001011234\",\"area\":\"上海市黄浦区\","
                + "\"address\":\"南京东路1号\",\"phone\":\"13700000000\",\"selfcare\":\"0\"}");
        JsonObject list = post("/user/patient-list.do", "{\"user_id\":\"" + userId + "\"}");
        int n = list.getAsJsonArray("patients").size();
        return list.getAsJsonArray("patients").get(n - 1).getAsJsonObject().get("id").getAsString();
    }

    /** Signs a nurse in (the account is made at the first login) and returns her id. */
    static String nurse(String mobile) throws Exception {
        post("/user/sms.do", "{\"mobile\":\"" + mobile + "\"}");
        JsonObject reply = post("/user/login.do", "{\"mobile\":\"" + mobile + "\",\"type\":\"1\",\"sms\":\""
                + AppHarness.server().smsCode(mobile) + "\"}");
        return reply.getAsJsonObject("user").get("id").getAsString();
    }

    /** A home-visit order for one service, waiting for a nurse (status 0). Returns its id. */
    static String order(String userId, String patientId, String serviceId, String tip) throws Exception {
        JsonObject reply = post("/user/order-submit.do", "{\"creator\":\"" + userId + "\",\"patient_id\":\"" + patientId
                + "\",\"services\":[\"" + serviceId + "\"],\"tip\":\"" + tip + "\",\"service_time\":\"2030-01-02 09:00\","
                + "\"extension\":\"\"}");
        return reply.getAsJsonObject("order").get("id").getAsString();
    }

    /** The nurse takes the order: it waits for payment (status 1). */
    static void take(String nurseId, String orderId) throws Exception {
        post("/nurse/order-take.do", "{\"user_id\":\"" + nurseId + "\",\"order_id\":\"" + orderId + "\"}");
    }

    /** Taken and paid: the nurse is to visit (status 2). */
    static String paid(String userId, String patientId, String nurseId, String serviceId, String tip) throws Exception {
        String id = order(userId, patientId, serviceId, tip);
        take(nurseId, id);
        AppHarness.server().markPaid(id);
        return id;
    }

    /** Taken, paid and done (status 3). */
    static String completed(String userId, String patientId, String nurseId, String serviceId) throws Exception {
        String id = paid(userId, patientId, nurseId, serviceId, "0");
        post("/user/order-completed.do", "{\"id\":\"" + id + "\"}");
        return id;
    }
}
