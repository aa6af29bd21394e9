// The state and the calls of the server replacement (see MeetServer.java): accounts of users and
// nurses, patients, orders through their states, comments, points, wallets, pushes, uploaded files,
// and Baidu's geocoder and suggestion answers, all in memory. The catalogue (categories and
// services, hospitals, areas, the ad, comment tags, places) comes from data.json. Callers hold the
// object's lock.
package meetserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Backend {

    static final String BASE = "http://www.service.example/meet";
    static final long WAIT_NURSE_SECONDS = 3600;
    static final long WAIT_PAY_SECONDS = 1800;
    static final int COMMENTS_PER_PAGE = 10;

    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<Map<String, String>> outbox = new ArrayList<>();
    final List<Map<String, String>> feedback = new ArrayList<>();

    private final JsonObject data;
    private final Map<String, JsonObject> categories = new LinkedHashMap<>();
    private final Map<String, JsonObject> services = new HashMap<>();
    private final Map<String, JsonObject> categoryOfService = new HashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Patient> patients = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Random random = new Random();
    private int nextAccount = 10001;
    private int nextPatient = 20001;
    private int nextOrder = 30001;
    private int nextFile = 1;
    private String versionCode, versionDescription;

    static final class Account {
        String id, mobile, type, token = "", device = "", recommender = "";
        String avatar = "", lastname = "", firstname = "", idcard = "", area = "", address = "";
        String verifyStatus = "0", orderPrompt = "1", orderRange = "5", cover = "", skilled = "";
        /** A nurse's position ("lng,lat") when she last asked for new orders, or null. */
        String map;
        String withdrawStatus = "0", withdrawResult = "", withdrawTime = "", alipay = "", alipayName = "";
        BigDecimal balance = BigDecimal.ZERO;
        int point;
        final Map<String, String> verifyFiles = new LinkedHashMap<>();
        final List<JsonObject> walletRecords = new ArrayList<>();
        final List<JsonObject> pointRecords = new ArrayList<>();

        String name() {
            return lastname + firstname;
        }
    }

    static final class Patient {
        String id, userId, lastname, firstname, sex, age, phone, area, address, idcard, selfcare, choice, map;

        Patient copy() {
            Patient p = new Patient();
            p.id = id;
            p.userId = userId;
            p.lastname = lastname;
            p.firstname = firstname;
            p.sex = sex;
            p.age = age;
            p.phone = phone;
            p.area = area;
            p.address = address;
            p.idcard = idcard;
            p.selfcare = selfcare;
            p.choice = choice;
            p.map = map;
            return p;
        }

        JsonObject toJson() {
            return obj("id", id, "lastname", lastname, "firstname", firstname, "sex", sex, "age", age,
                    "phone", phone, "area", area, "address", address, "idcard", idcard,
                    "selfcare", selfcare, "choice", choice, "map", map);
        }
    }

    static final class Order {
        String id, orderNo, orderType, status, creator, accepter = "";
        Patient patient;
        JsonObject category;
        final List<JsonObject> services = new ArrayList<>();
        String tip, payment, reward, discount, activityName, serviceTime, extension, pushCount = "0";
        String cancelType = "", cancelReason = "", userCommentStatus = "0", nurseCommentStatus = "0";
        long createdAt, takenAt, paidAt, completedAt;
    }

    static final class Comment {
        String orderId, commenter, commented, type, score, content, createTime;
        final List<String> items = new ArrayList<>();
    }

    Backend(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            categories.put(s(category, "id"), category);
            for (JsonElement se : category.getAsJsonArray("services")) {
                JsonObject service = se.getAsJsonObject();
                services.put(s(service, "id"), service);
                categoryOfService.put(s(service, "id"), category);
            }
            files.put(logoName(category), png(s(category, "category_no")));
        }
        for (JsonElement e : data.getAsJsonArray("ads")) {
            String image = s(e.getAsJsonObject(), "image");
            files.put(image, png(image));
        }
        publishVersion(s(data.getAsJsonObject("version"), "code"), s(data.getAsJsonObject("version"), "description"));
    }

    /** Makes this the latest version of the app, with a package file of its own to download. */
    void publishVersion(String code, String description) {
        versionCode = code;
        versionDescription = description;
        ByteArrayOutputStream apk = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(apk)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(code.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        files.put("meet-" + code + ".apk", apk.toByteArray());
    }

    // ---------------------------------------------------------------- dispatch

    /** The reply to one app call, or null for an unknown path. */
    JsonObject call(String path, JsonObject r, Map<String, byte[]> upload) {
        switch (path) {
            case "/user/sms.do": return sms(r);
            case "/user/login.do": return login(r);
            case "/user/login-id.do": return loginId(r);
            case "/user/index.do": return userIndex(r);
            case "/user/profile.do": return profile(r);
            case "/user/avatar.do": return avatar(r, upload);
            case "/user/services.do": return services(r);
            case "/device/datetime.do": return ok("datetime", format(System.currentTimeMillis()));
            case "/device/version.do": return ok("version", versionCode, "description", versionDescription,
                    "url", fileUrl("meet-" + versionCode + ".apk"));
            case "/user/patient-list.do": return patientList(r);
            case "/user/patient-save.do": return patientSave(r);
            case "/user/patient-choice.do": return patientChoice(r);
            case "/user/patient-delete.do": return patientDelete(r);
            case "/user/order-submit.do": return orderSubmit(r, false);
            case "/user/order-submit-physical.do": return orderSubmit(r, true);
            case "/user/order-status.do": return orderStatus(r);
            case "/user/order-cancel.do": return orderCancel(r);
            case "/user/alipay-order-info.do": return alipayOrderInfo(r);
            case "/user/order-list.do": return orderList(r, false);
            case "/user/order-detail.do": return orderDetail(r);
            case "/user/order-completed.do": return orderCompleted(r);
            case "/user/comment-items.do": return ok("items", data.getAsJsonArray("comment_items").deepCopy());
            case "/user/comment-submit.do": return commentSubmit(r);
            case "/user/comment-list.do": return commentList(r);
            case "/user/point.do": return point(r);
            case "/user/suggestion.do": return suggestion(r);
            case "/user/account.do": return account(r);
            case "/user/account-withdraw.do": return accountWithdraw(r);
            case "/user/account-record.do": return accountRecord(r);
            case "/user/recommend.do": return recommend(r);
            case "/user/hospital.do": return hospitals(r);
            case "/user/area.do": return areas(r);
            case "/user/ad.do": return ad();
            case "/nurse/index.do": return nurseIndex(r);
            case "/nurse/verify-status.do": return verifyStatus(r);
            case "/nurse/verify.do": return verify(r, upload);
            case "/nurse/order-settings.do": return orderSettings(r);
            case "/nurse/order-new.do": return orderNew(r);
            case "/nurse/order-take.do": return orderTake(r);
            case "/nurse/order-list.do": return orderList(r, true);
            case "/nurse/homepage.do": return homepage(r);
            case "/nurse/homepage-cover.do": return cover(r, upload);
            case "/nurse/skilled.do": return skilled(r);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- login and profile

    private JsonObject sms(JsonObject r) {
        String mobile = sv(r, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[MeetServer] SMS to " + mobile + ": 验证码 " + code);
        boolean known = accountId(mobile, "0") != null || accountId(mobile, "1") != null;
        return ok("first", known ? 0 : 1);
    }

    private JsonObject login(JsonObject r) {
        String mobile = sv(r, "mobile");
        String type = sv(r, "type");
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号码");
        }
        if (!type.equals("0") && !type.equals("1")) {
            return fail("请选择登录身份");
        }
        String code = smsCodes.get(mobile);
        if (code == null) {
            return fail("请先获取验证码");
        }
        if (!code.equals(sv(r, "sms"))) {
            return fail("验证码错误");
        }
        Account account = accounts.get(accountId(mobile, type));
        if (account == null) {
            account = new Account();
            account.id = String.valueOf(nextAccount++);
            account.mobile = mobile;
            account.type = type;
            account.recommender = sv(r, "recommender");
            accounts.put(account.id, account);
        }
        account.token = sv(r, "token");
        account.device = sv(r, "device");
        return ok("introduce", pageUrl("introduce"), "user", userJson(account));
    }

    /** The login check: the token must be that of the account's latest login. */
    private JsonObject loginId(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        return a.token.equals(sv(r, "token")) ? ok() : fail("您的账号已在其他手机登录，请重新登录");
    }

    private JsonObject userJson(Account a) {
        return obj("id", a.id, "avatar", a.avatar, "lastname", a.lastname, "firstname", a.firstname,
                "idcard", a.idcard, "area", a.area, "address", a.address);
    }

    private JsonObject profile(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        String idcard = sv(r, "idcard");
        if (!idcard.isEmpty() && birthDate(idcard) == null) {
            return fail("身份证号码格式不正确");
        }
        a.lastname = sv(r, "lastname");
        a.firstname = sv(r, "firstname");
        a.idcard = idcard;
        a.area = sv(r, "area");
        a.address = sv(r, "address");
        return ok();
    }

    private JsonObject avatar(JsonObject r, Map<String, byte[]> upload) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        if (upload.get("avatar") == null) {
            return fail("请选择头像");
        }
        a.avatar = store("avatar_" + a.id, upload.get("avatar"));
        return ok("avatar", a.avatar);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray ads() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            list.add(obj("image", fileUrl(s(ad, "image")), "url", sv(ad, "url")));
        }
        return list;
    }

    private JsonObject userIndex(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : categories.values()) {
            list.add(obj("id", s(c, "id"), "category_no", s(c, "category_no"), "category_name", s(c, "category_name"),
                    "discount", sv(c, "discount"), "logo", fileUrl(logoName(c))));
        }
        JsonObject reply = ok("ads", ads(), "service_categorys", list);
        for (Patient p : patients.values()) {
            if (p.userId.equals(a.id) && "1".equals(p.choice)) {
                reply.add("patient", p.toJson());
            }
        }
        return reply;
    }

    private JsonObject services(JsonObject r) {
        JsonObject category = categories.get(sv(r, "category_id"));
        if (category == null) {
            return fail("服务类别不存在");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : category.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            JsonObject item = obj("id", s(s, "id"), "service_name", s(s, "service_name"),
                    "summary", pageUrl("service-" + s(s, "id")), "price0", s(s, "price0"), "price1", s(s, "price1"));
            item.addProperty("flag", false);
            list.add(item);
        }
        return ok("insurance", pageUrl("insurance"), "services", list);
    }

    private JsonObject hospitals(JsonObject r) {
        String name = sv(r, "hospital_name");
        String area = sv(r, "area");
        String level = sv(r, "level");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hospitals")) {
            JsonObject h = e.getAsJsonObject();
            if (s(h, "hospital_name").contains(name) && (area.isEmpty() || area.equals(s(h, "area")))
                    && (level.isEmpty() || level.equals(s(h, "level")))) {
                list.add(obj("id", s(h, "id"), "hospital_name", s(h, "hospital_name"), "level", s(h, "level"),
                        "address", s(h, "address"), "map", s(h, "map")));
            }
        }
        return ok("hospitals", list);
    }

    private JsonObject areas(JsonObject r) {
        String parent = sv(r, "area_code");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (parent.equals(s(a, "parent"))) {
                list.add(obj("area_code", s(a, "area_code"), "area_name", s(a, "area_name")));
            }
        }
        return ok("areas", list);
    }

    private JsonObject ad() {
        JsonArray ads = data.getAsJsonArray("ads");
        if (ads.size() == 0) {
            return ok("androidl", "", "url", "");
        }
        JsonObject ad = ads.get(0).getAsJsonObject();
        String image = fileUrl(s(ad, "image"));
        return ok("iphone4", image, "iphone5", image, "iphone6", image, "iphone6p", image,
                "androids", image, "androidm", image, "androidl", image, "url", sv(ad, "url"));
    }

    // ---------------------------------------------------------------- patients

    private JsonObject patientList(JsonObject r) {
        String userId = sv(r, "user_id");
        if (!accounts.containsKey(userId)) {
            return fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (Patient p : patients.values()) {
            if (p.userId.equals(userId)) {
                list.add(p.toJson());
            }
        }
        return ok("patients", list);
    }

    private JsonObject patientSave(JsonObject r) {
        String userId = sv(r, "user_id");
        if (!accounts.containsKey(userId)) {
            return fail("用户不存在");
        }
        String idcard = sv(r, "idcard").toUpperCase();
        Calendar birth = birthDate(idcard);
        if (birth == null) {
            return fail("身份证号码格式不正确");
        }
        Patient p;
        if (!sv(r, "id").isEmpty()) {
            p = patients.get(s(r, "id"));
            if (p == null || !p.userId.equals(userId)) {
                return fail("患者档案不存在");
            }
        } else {
            p = new Patient();
            p.id = String.valueOf(nextPatient++);
            p.userId = userId;
            p.choice = "1";
            for (Patient other : patients.values()) {
                if (other.userId.equals(userId) && "1".equals(other.choice)) {
                    p.choice = "0";
                }
            }
            patients.put(p.id, p);
        }
        p.lastname = sv(r, "lastname");
        p.firstname = sv(r, "firstname");
        p.idcard = idcard;
        p.area = sv(r, "area");
        p.address = sv(r, "address");
        p.phone = sv(r, "phone");
        p.selfcare = "1".equals(s(r, "selfcare")) ? "1" : "0";
        p.map = sv(r, "map").isEmpty() ? null : s(r, "map");
        // the 17th digit: odd = male = "0", even = female = "1"
        p.sex = (idcard.charAt(16) - '0') % 2 == 1 ? "0" : "1";
        p.age = String.valueOf(age(birth));
        return ok();
    }

    private JsonObject patientChoice(JsonObject r) {
        Patient chosen = patients.get(sv(r, "patient_id"));
        if (chosen == null) {
            return fail("患者档案不存在");
        }
        for (Patient p : patients.values()) {
            if (p.userId.equals(chosen.userId)) {
                p.choice = p == chosen ? "1" : "0";
            }
        }
        return ok();
    }

    private JsonObject patientDelete(JsonObject r) {
        Patient p = patients.get(sv(r, "patient_id"));
        if (p == null || !p.userId.equals(sv(r, "user_id"))) {
            return fail("患者档案不存在");
        }
        patients.remove(p.id);
        return ok();
    }

    /** The birth date in digits 7-14 of an 18-digit ID card number, or null if the number is malformed. */
    static Calendar birthDate(String idcard) {
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
            return null;
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        f.setLenient(false);
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(idcard.substring(6, 14)));
            return c.after(Calendar.getInstance()) ? null : c;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    static int age(Calendar birth) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return Math.max(0, age);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject orderSubmit(JsonObject r, boolean physical) {
        Account user = accounts.get(sv(r, "creator"));
        if (user == null) {
            return fail("用户不存在");
        }
        Patient patient = patients.get(sv(r, "patient_id"));
        if (patient == null || !patient.userId.equals(user.id)) {
            return fail("请选择患者档案");
        }
        List<String> ids = strings(r, "services");
        JsonObject category = ids.isEmpty() ? null : categoryOfService.get(ids.get(0));
        if (category == null) {
            return fail("请选择服务项目");
        }
        for (String id : ids) {
            if (categoryOfService.get(id) != category) {
                return fail("请选择服务项目");
            }
        }
        if (physical != "C10".equals(s(category, "category_no"))) {
            return fail("服务项目与订单类型不符");
        }
        BigDecimal tip;
        try {
            tip = physical ? BigDecimal.ZERO : new BigDecimal(s(r, "tip") == null ? "0" : s(r, "tip"));
        } catch (NumberFormatException e) {
            return fail("感谢费格式不正确");
        }
        String serviceTime = sv(r, "service_time");
        if (!physical && serviceTime.isEmpty()) {
            return fail("请选择服务时间");
        }
        long now = System.currentTimeMillis();
        Order o = new Order();
        o.id = String.valueOf(nextOrder++);
        o.orderNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + o.id.substring(o.id.length() - 4);
        o.orderType = physical ? "3" : "1";
        o.creator = user.id;
        o.patient = patient.copy();
        o.category = category;
        o.discount = sv(category, "discount");
        o.activityName = sv(category, "activity_name");
        BigDecimal payment = BigDecimal.ZERO;
        BigDecimal reward = BigDecimal.ZERO;
        for (String id : ids) {
            JsonObject s = services.get(id);
            BigDecimal price = new BigDecimal(s(s, "1".equals(patient.selfcare) ? "price1" : "price0"));
            // as the app's ServiceActivity.calculateTotal: each price scaled by discount/100, half-up to cents
            payment = payment.add(o.discount.isEmpty() ? price
                    : price.multiply(new BigDecimal(o.discount)).divide(new BigDecimal("100")).setScale(2, RoundingMode.HALF_UP));
            reward = reward.add(price.multiply(new BigDecimal(s(s, "reward_rate"))).divide(new BigDecimal("100")));
            o.services.add(obj("id", id, "service_name", s(s, "service_name"), "price", money(price),
                    "reward_rate", s(s, "reward_rate")));
        }
        o.payment = money(payment);
        o.reward = money(reward);
        o.tip = money(tip);
        o.createdAt = now;
        if (physical) {
            o.status = "1";
            o.takenAt = now;
            o.serviceTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now));
            o.extension = obj("FileURL", pageUrl("report-" + o.id)).toString();
        } else {
            o.status = "0";
            o.serviceTime = serviceTime;
            o.extension = sv(r, "extension");
        }
        orders.put(o.id, o);
        if (!physical) {
            int count = 0;
            for (Account nurse : accounts.values()) {
                if ("1".equals(nurse.type) && "1".equals(nurse.orderPrompt) && inRange(nurse, o)) {
                    JsonObject extras = obj("type", "1", "order_id", o.id, "order_no", o.orderNo,
                            "category_name", s(category, "category_name"), "service_time", o.serviceTime,
                            "reward", o.reward, "tip", o.tip, "extension", o.extension,
                            "area", o.patient.area, "address", o.patient.address, "map", o.patient.map);
                    push(nurse, "新订单", "附近有新的" + s(category, "category_name") + "订单，快去抢单吧", extras);
                    count++;
                }
            }
            o.pushCount = String.valueOf(count);
        }
        return ok("order", obj("id", o.id, "order_no", o.orderNo, "discount", o.discount, "activity_name", o.activityName));
    }

    /**
     * Whether the order is within the nurse's range (km; "0" = any distance) of where she last asked
     * for new orders. The order's place is the one the app measures: the hospital of an escort
     * order, else the patient's home. With either position unknown, it is.
     */
    private static boolean inRange(Account nurse, Order o) {
        String place = o.patient.map;
        if (o.extension.contains("\"hospital\"")) {
            place = s(com.google.gson.JsonParser.parseString(o.extension).getAsJsonObject().getAsJsonObject("hospital"), "map");
        }
        double range = Double.parseDouble(nurse.orderRange);
        if (nurse.map == null || place == null || range == 0) {
            return true;
        }
        String[] from = nurse.map.split(",");
        String[] to = place.split(",");
        return meters(Double.parseDouble(from[1]), Double.parseDouble(from[0]), Double.parseDouble(to[1]),
                Double.parseDouble(to[0])) <= range * 1000;
    }

    private Order findOrder(JsonObject r, String idKey) {
        Order o = orders.get(sv(r, idKey));
        if (o == null && s(r, "order_no") != null) {
            for (Order each : orders.values()) {
                if (each.orderNo.equals(s(r, "order_no"))) {
                    o = each;
                }
            }
        }
        return o;
    }

    private long countdown(Order o) {
        long now = System.currentTimeMillis();
        if ("0".equals(o.status)) {
            return Math.max(0, WAIT_NURSE_SECONDS - (now - o.createdAt) / 1000);
        }
        if ("1".equals(o.status)) {
            return Math.max(0, WAIT_PAY_SECONDS - (now - o.takenAt) / 1000);
        }
        return 0;
    }

    private JsonObject orderStatus(JsonObject r) {
        Order o = findOrder(r, "order_id");
        if (o == null) {
            return fail("订单不存在");
        }
        Account n = accounts.get(o.accepter);
        return ok("order", obj("id", o.id, "order_no", o.orderNo, "order_status", o.status,
                "countdown", String.valueOf(countdown(o)), "push_count", o.pushCount, "tip", o.tip, "payment", o.payment,
                "mobile", n == null ? "" : n.mobile, "accepter", o.accepter, "avatar", n == null ? "" : n.avatar,
                "accepter_name", n == null ? "" : n.name(), "comment_score", n == null ? "0" : commentScore(n.id),
                "order_count", n == null ? "0" : String.valueOf(orderCount(n.id))));
    }

    private JsonObject orderCancel(JsonObject r) {
        Order o = orders.get(sv(r, "id"));
        if (o == null) {
            o = orders.get(sv(r, "order_id"));
        }
        if (o == null) {
            return fail("订单不存在");
        }
        String type = sv(r, "type");
        if ("-1".equals(o.status)) {
            return fail("订单已取消");
        }
        if ("3".equals(o.status)) {
            return fail("订单已完成，无法取消");
        }
        if ("1".equals(type) && !"0".equals(o.status)) {
            return fail("订单已被接单，无法取消");
        }
        if ("2".equals(type) && !"1".equals(o.status)) {
            return fail("订单状态已变更，无法取消");
        }
        o.status = "-1";
        o.cancelType = type;
        o.cancelReason = "1".equals(type) ? "超时无人接单" : "2".equals(type) ? "超时未支付" : sv(r, "reason");
        return ok();
    }

    private JsonObject alipayOrderInfo(JsonObject r) {
        Order o = orders.get(sv(r, "order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"1".equals(o.status)) {
            return fail("订单当前状态无法支付");
        }
        if (countdown(o) == 0) {
            return fail("订单已超过支付时间");
        }
        String amount = money(new BigDecimal(o.payment).add(new BigDecimal(o.tip)));
        JsonObject biz = obj("out_trade_no", o.orderNo, "total_amount", amount,
                "subject", s(o.category, "category_name"), "product_code", "QUICK_MSECURITY_PAY", "timeout_express", "30m");
        String unsigned = "app_id=2016000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&notify_url=" + BASE + "/user/order-paid.do&sign_type=RSA2&timestamp=" + format(System.currentTimeMillis())
                + "&version=1.0";
        String sign;
        try {
            sign = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(unsigned.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return ok("order_string", unsigned + "&sign=" + sign);
    }

    boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !"1".equals(o.status)) {
            return false;
        }
        o.status = "2";
        o.paidAt = System.currentTimeMillis();
        return true;
    }

    private JsonObject orderList(JsonObject r, boolean nurse) {
        String userId = sv(r, "user_id");
        if (!accounts.containsKey(userId)) {
            return fail("用户不存在");
        }
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if ((nurse ? o.accepter : o.creator).equals(userId)) {
                list.add(o);
            }
        }
        Collections.reverse(list);
        JsonArray rows = new JsonArray();
        for (Order o : list) {
            rows.add(orderRow(o));
        }
        return ok("timestamp", String.valueOf(System.currentTimeMillis()), "orders", rows);
    }

    private JsonObject orderRow(Order o) {
        Account n = accounts.get(o.accepter);
        return obj("id", o.id, "order_no", o.orderNo, "order_status", o.status, "order_type", o.orderType,
                "category_name", s(o.category, "category_name"), "category_no", s(o.category, "category_no"),
                "service_time", o.serviceTime, "accepter", o.accepter, "accepter_name", n == null ? "" : n.name(),
                "mobile", n == null ? "" : n.mobile, "phone", o.patient.phone, "area", o.patient.area,
                "address", o.patient.address, "extension", o.extension,
                "user_comment_status", o.userCommentStatus, "nurse_comment_status", o.nurseCommentStatus);
    }

    private JsonObject orderDetail(JsonObject r) {
        Order o = findOrder(r, "id");
        if (o == null) {
            return fail("订单不存在");
        }
        Account n = accounts.get(o.accepter);
        JsonObject order = obj("id", o.id, "order_no", o.orderNo, "order_status", o.status, "order_type", o.orderType,
                "category_name", s(o.category, "category_name"), "category_no", s(o.category, "category_no"),
                "accepter", o.accepter, "accepter_name", n == null ? "" : n.name(), "mobile", n == null ? "" : n.mobile,
                "avatar", n == null ? "" : n.avatar, "comment_score", n == null ? "0" : commentScore(n.id),
                "order_count", n == null ? "0" : String.valueOf(orderCount(n.id)),
                "service_time", o.serviceTime, "extension", o.extension, "reward", o.reward, "tip", o.tip,
                "payment", o.payment, "discount", o.discount, "create_time", format(o.createdAt),
                "cancel_reason", o.cancelReason, "user_comment_status", o.userCommentStatus,
                "nurse_comment_status", o.nurseCommentStatus);
        Patient p = o.patient;
        JsonObject patient = obj("lastname", p.lastname, "firstname", p.firstname, "age", p.age, "sex", p.sex,
                "selfcare", p.selfcare, "phone", p.phone, "area", p.area, "address", p.address, "map", p.map);
        JsonArray list = new JsonArray();
        for (JsonObject s : o.services) {
            list.add(s.deepCopy());
        }
        return ok("order", order, "patient", patient, "services", list);
    }

    private JsonObject orderCompleted(JsonObject r) {
        Order o = orders.get(sv(r, "id"));
        if (o == null) {
            o = orders.get(sv(r, "order_id"));
        }
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"2".equals(o.status)) {
            return fail("订单当前状态无法完成");
        }
        o.status = "3";
        o.completedAt = System.currentTimeMillis();
        JsonObject remark = obj("order_no", o.orderNo, "category_name", s(o.category, "category_name"));
        String time = format(o.completedAt);
        BigDecimal paid = new BigDecimal(o.payment).add(new BigDecimal(o.tip));
        Account user = accounts.get(o.creator);
        user.point += paid.intValue();
        user.pointRecords.add(obj("record_type", "1", "point", String.valueOf(paid.intValue()), "create_time", time,
                "remark", remark.deepCopy()));
        Account nurse = accounts.get(o.accepter);
        if (nurse != null) {
            BigDecimal income = new BigDecimal(o.reward).add(new BigDecimal(o.tip));
            nurse.balance = nurse.balance.add(income);
            nurse.walletRecords.add(obj("record_type", "1", "amount", money(income), "create_time", time,
                    "record_source", "1", "remark", remark.deepCopy()));
            nurse.point += income.intValue();
            nurse.pointRecords.add(obj("record_type", "1", "point", String.valueOf(income.intValue()),
                    "create_time", time, "remark", remark.deepCopy()));
        }
        return ok();
    }

    // ---------------------------------------------------------------- comments

    private JsonObject commentSubmit(JsonObject r) {
        Order o = orders.get(sv(r, "order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"3".equals(o.status)) {
            return fail("订单完成后才能评价");
        }
        String type = sv(r, "type");
        int score;
        try {
            score = Integer.parseInt(sv(r, "score"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            return fail("请选择评分");
        }
        Comment c = new Comment();
        if ("0".equals(type)) {
            if ("1".equals(o.userCommentStatus)) {
                return fail("您已评价过该订单");
            }
            c.commenter = o.creator;
            c.commented = o.accepter;
            o.userCommentStatus = "1";
        } else if ("1".equals(type)) {
            if ("1".equals(o.nurseCommentStatus)) {
                return fail("您已评价过该订单");
            }
            c.commenter = o.accepter;
            c.commented = o.creator;
            o.nurseCommentStatus = "1";
        } else {
            return fail("评价类型错误");
        }
        c.orderId = o.id;
        c.type = type;
        c.score = String.valueOf(score);
        c.content = sv(r, "content");
        c.items.addAll(strings(r, "items"));
        c.createTime = format(System.currentTimeMillis());
        comments.add(c);
        return ok();
    }

    private JsonObject commentList(JsonObject r) {
        String userId = sv(r, "user_id");
        if (!accounts.containsKey(userId)) {
            return fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = comments.size() - 1; i >= 0; i--) {
            Comment c = comments.get(i);
            if (c.commenter.equals(userId)) {
                Account other = accounts.get(c.commented);
                list.add(obj("commented_name", other == null ? "" : other.name(),
                        "category_name", s(orders.get(c.orderId).category, "category_name"),
                        "content", c.content, "create_time", c.createTime, "score", c.score));
            }
        }
        return ok("comments", list);
    }

    /** The average of the scores users gave this nurse, 2 decimals; "0" with none. */
    private String commentScore(String nurseId) {
        int sum = 0;
        int count = 0;
        for (Comment c : comments) {
            if ("0".equals(c.type) && c.commented.equals(nurseId)) {
                sum += Integer.parseInt(c.score);
                count++;
            }
        }
        return count == 0 ? "0" : money(new BigDecimal(sum).divide(new BigDecimal(count), 2, RoundingMode.HALF_UP));
    }

    /** Completed orders of this nurse. */
    private int orderCount(String nurseId) {
        int count = 0;
        for (Order o : orders.values()) {
            if ("3".equals(o.status) && o.accepter.equals(nurseId)) {
                count++;
            }
        }
        return count;
    }

    // ---------------------------------------------------------------- points, wallet, recommend, feedback

    private JsonObject point(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        return ok("point", String.valueOf(a.point), "rule", pageUrl("point_rule"), "records", newestFirst(a.pointRecords));
    }

    private JsonObject account(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        return ok("rule", pageUrl("account_rule"), "account", obj("balance", money(a.balance),
                "withdraw_status", a.withdrawStatus, "withdraw_result", a.withdrawResult, "withdraw_time", a.withdrawTime,
                "alipay", a.alipay, "alipay_name", a.alipayName));
    }

    private JsonObject accountWithdraw(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        if (sv(r, "alipay").isEmpty() || sv(r, "alipay_name").isEmpty()) {
            return fail("请输入支付宝账号和姓名");
        }
        if (!"0".equals(a.withdrawStatus)) {
            return fail("提现申请正在处理中");
        }
        if (a.balance.signum() <= 0) {
            return fail("余额不足，无法提现");
        }
        String time = format(System.currentTimeMillis());
        a.walletRecords.add(obj("record_type", "2", "amount", money(a.balance), "create_time", time));
        a.balance = BigDecimal.ZERO;
        a.withdrawStatus = "1";
        a.withdrawResult = "";
        a.withdrawTime = time;
        a.alipay = sv(r, "alipay");
        a.alipayName = sv(r, "alipay_name");
        return ok();
    }

    private JsonObject accountRecord(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        return ok("records", newestFirst(a.walletRecords));
    }

    private JsonObject recommend(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        if (a == null) {
            return fail("用户不存在");
        }
        JsonArray list = new JsonArray();
        for (Account other : accounts.values()) {
            if (other != a && a.mobile.equals(other.recommender)) {
                list.add(obj("avatar", other.avatar));
            }
        }
        return ok("recommended", list);
    }

    private JsonObject suggestion(JsonObject r) {
        if (!accounts.containsKey(sv(r, "user_id"))) {
            return fail("用户不存在");
        }
        if (sv(r, "content").trim().isEmpty()) {
            return fail("请输入反馈内容");
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("user_id", sv(r, "user_id"));
        entry.put("content", sv(r, "content"));
        entry.put("create_time", format(System.currentTimeMillis()));
        feedback.add(entry);
        return ok();
    }

    // ---------------------------------------------------------------- nurse

    private Account nurse(JsonObject r) {
        Account a = accounts.get(sv(r, "user_id"));
        return a != null && "1".equals(a.type) ? a : null;
    }

    private JsonObject nurseIndex(JsonObject r) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        return ok("ads", ads(), "verify_status", a.verifyStatus, "point", String.valueOf(a.point),
                "balance", money(a.balance), "order_prompt", a.orderPrompt, "order_range", a.orderRange);
    }

    private JsonObject verifyStatus(JsonObject r) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        return ok("verify_status", a.verifyStatus);
    }

    private JsonObject verify(JsonObject r, Map<String, byte[]> upload) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        if ("2".equals(a.verifyStatus)) {
            return fail("您已通过认证");
        }
        String idcard = sv(r, "idcard").toUpperCase();
        if (birthDate(idcard) == null) {
            return fail("身份证号码格式不正确");
        }
        String[] kinds = {"idcard_front", "idcard_reverse", "certificate_title", "certificate_practise"};
        for (String kind : kinds) {
            if (upload.get(kind) == null) {
                return fail("请上传完整的认证资料");
            }
        }
        for (String kind : kinds) {
            a.verifyFiles.put(kind, store(kind + "_" + a.id, upload.get(kind)));
        }
        a.lastname = sv(r, "lastname");
        a.firstname = sv(r, "firstname");
        a.idcard = idcard;
        a.verifyStatus = "1";
        return ok();
    }

    private JsonObject orderSettings(JsonObject r) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        a.orderPrompt = "1".equals(s(r, "order_prompt")) ? "1" : "0";
        if (s(r, "order_range") != null) {
            a.orderRange = s(r, "order_range");
        }
        return ok();
    }

    private JsonObject orderNew(JsonObject r) {
        Account nurse = nurse(r);
        if (nurse == null) {
            return fail("护士账号不存在");
        }
        if (s(r, "map") != null) {
            nurse.map = s(r, "map");
        }
        JsonArray list = new JsonArray();
        List<Order> waiting = new ArrayList<>();
        for (Order o : orders.values()) {
            if ("0".equals(o.status) && countdown(o) > 0) {
                waiting.add(o);
            }
        }
        Collections.reverse(waiting);
        for (Order o : waiting) {
            list.add(obj("id", o.id, "order_no", o.orderNo, "category_name", s(o.category, "category_name"),
                    "create_time", format(o.createdAt), "reward", o.reward, "tip", o.tip, "extension", o.extension,
                    "area", o.patient.area, "address", o.patient.address, "map", o.patient.map));
        }
        return ok("orders", list);
    }

    private JsonObject orderTake(JsonObject r) {
        Account n = nurse(r);
        if (n == null) {
            return fail("请使用护士账号接单");
        }
        Order o = orders.get(sv(r, "order_id"));
        if (o == null) {
            return fail("订单不存在");
        }
        if (!"0".equals(o.status)) {
            return fail("该订单已被抢或已取消");
        }
        if (countdown(o) == 0) {
            return fail("该订单已过期");
        }
        o.status = "1";
        o.accepter = n.id;
        o.takenAt = System.currentTimeMillis();
        JsonObject extras = obj("type", "0", "order_id", o.id, "order_no", o.orderNo, "accepter_name", n.name(),
                "mobile", n.mobile, "comment_score", commentScore(n.id), "order_count", String.valueOf(orderCount(n.id)),
                "avatar", n.avatar);
        String who = n.name().isEmpty() ? "护士" : "护士" + n.name();
        push(accounts.get(o.creator), "订单已被接单", who + "已接单，请在30分钟内完成支付", extras);
        return ok();
    }

    private JsonObject homepage(JsonObject r) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        int page = 1;
        if (s(r, "page") != null) {
            try {
                page = Math.max(1, Integer.parseInt(s(r, "page")));
            } catch (NumberFormatException e) {
                page = 1;
            }
        }
        List<Comment> mine = new ArrayList<>();
        for (Comment c : comments) {
            if ("0".equals(c.type) && c.commented.equals(a.id)) {
                mine.add(c);
            }
        }
        Collections.reverse(mine);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * COMMENTS_PER_PAGE; i < Math.min(mine.size(), page * COMMENTS_PER_PAGE); i++) {
            Comment c = mine.get(i);
            list.add(obj("score", c.score, "content", c.content, "create_time", c.createTime));
        }
        int ranking = 1;
        int count = orderCount(a.id);
        for (Account other : accounts.values()) {
            if ("1".equals(other.type) && other != a && orderCount(other.id) > count) {
                ranking++;
            }
        }
        return ok("nurse", obj("cover", a.cover, "comment_score", commentScore(a.id), "lastname", a.lastname,
                "mobile", a.mobile, "skilled", a.skilled, "order_count", String.valueOf(count),
                "ranking", String.valueOf(ranking)), "comments", list);
    }

    private JsonObject cover(JsonObject r, Map<String, byte[]> upload) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        if (upload.get("cover") == null) {
            return fail("请选择封面图片");
        }
        a.cover = store("cover_" + a.id, upload.get("cover"));
        return ok("cover", a.cover);
    }

    private JsonObject skilled(JsonObject r) {
        Account a = nurse(r);
        if (a == null) {
            return fail("护士账号不存在");
        }
        a.skilled = sv(r, "skilled");
        return ok();
    }

    // ---------------------------------------------------------------- push

    private void push(Account to, String title, String alert, JsonObject extras) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("title", title);
        p.put("alert", alert);
        p.put("extras", extras.toString());
        p.put("to", to.id);
        p.put("role", to.type);
        outbox.add(p);
        System.out.println("[MeetServer] push to " + to.id + " (" + to.mobile + "): " + alert);
    }

    // ---------------------------------------------------------------- Baidu

    /** Baidu's reverse geocoder and place suggestion, plain JSON; null for another path. */
    JsonObject baidu(String path, Map<String, String> q) {
        if (path.startsWith("/geocoder/")) {
            String[] latLng = q.getOrDefault("location", "").split(",");
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(latLng[0].trim());
                lng = Double.parseDouble(latLng[1].trim());
            } catch (RuntimeException e) {
                return obj("status", "2", "message", "Parameter Invalid");
            }
            List<JsonObject> near = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("places")) {
                near.add(e.getAsJsonObject());
            }
            near.sort((a, b) -> Double.compare(meters(lat, lng, a), meters(lat, lng, b)));
            JsonObject nearest = near.get(0);
            JsonArray pois = new JsonArray();
            for (JsonObject p : near.subList(0, Math.min(10, near.size()))) {
                JsonObject poi = obj("name", s(p, "name"), "addr", s(p, "city") + s(p, "district") + s(p, "addr"),
                        "distance", String.valueOf(Math.round(meters(lat, lng, p))));
                JsonObject point = new JsonObject();
                point.addProperty("x", p.get("lng").getAsDouble());
                point.addProperty("y", p.get("lat").getAsDouble());
                poi.add("point", point);
                pois.add(poi);
            }
            JsonObject location = new JsonObject();
            location.addProperty("lng", lng);
            location.addProperty("lat", lat);
            JsonObject result = obj("formatted_address", s(nearest, "city") + s(nearest, "district") + s(nearest, "addr"),
                    "business", "", "sematic_description", s(nearest, "name") + "附近" + Math.round(meters(lat, lng, nearest)) + "米",
                    "addressComponent", obj("country", "中国", "province", s(nearest, "city"), "city", s(nearest, "city"),
                            "district", s(nearest, "district"), "street", s(nearest, "addr")));
            result.add("location", location);
            result.add("pois", pois);
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.add("result", result);
            return reply;
        }
        if (path.startsWith("/place/v2/suggestion")) {
            String query = q.getOrDefault("query", "").trim();
            JsonArray result = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                if (!query.isEmpty() && (s(p, "name").contains(query) || s(p, "addr").contains(query)
                        || s(p, "district").contains(query))) {
                    JsonObject location = new JsonObject();
                    location.addProperty("lat", p.get("lat").getAsDouble());
                    location.addProperty("lng", p.get("lng").getAsDouble());
                    JsonObject item = obj("name", s(p, "name"), "city", s(p, "city"), "district", s(p, "district"),
                            "business", "", "cityid", "289");
                    item.add("location", location);
                    result.add(item);
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 0);
            reply.addProperty("message", "ok");
            reply.add("result", result);
            return reply;
        }
        return null;
    }

    private static double meters(double lat, double lng, JsonObject place) {
        return meters(lat, lng, place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
    }

    private static double meters(double lat, double lng, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6378137.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---------------------------------------------------------------- pages and files

    /** The HTML of a page: data.json's pages, a service's description, a physical exam's report. */
    String page(String key) {
        String title = null;
        String body = null;
        JsonObject pages = data.getAsJsonObject("pages");
        if (pages.has(key)) {
            title = s(pages.getAsJsonObject(key), "title");
            body = s(pages.getAsJsonObject(key), "body");
        } else if (key.startsWith("service-") && services.containsKey(key.substring(8))) {
            JsonObject s = services.get(key.substring(8));
            title = s(s, "service_name");
            body = s(s, "description");
        } else if (key.startsWith("report-") && orders.containsKey(key.substring(7))) {
            Order o = orders.get(key.substring(7));
            title = "体检报告";
            StringBuilder names = new StringBuilder();
            for (JsonObject s : o.services) {
                names.append(names.length() == 0 ? "" : "、").append(s(s, "service_name"));
            }
            body = o.patient.lastname + o.patient.firstname + "，" + names + "，订单号" + o.orderNo + "："
                    + ("3".equals(o.status) ? "体检已完成，报告已出具。" : "报告尚未出具。");
        }
        if (title == null) {
            return null;
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + html(title) + "</title></head><body><h3>"
                + html(title) + "</h3><p>" + html(body) + "</p></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Stores an uploaded file and answers its URL. */
    private String store(String prefix, byte[] content) {
        String name = prefix + "_" + (nextFile++) + ".png";
        files.put(name, content);
        return fileUrl(name);
    }

    private static String logoName(JsonObject category) {
        return "logo_" + s(category, "category_no").toLowerCase() + ".png";
    }

    static String fileUrl(String name) {
        return BASE + "/files/" + name;
    }

    static String pageUrl(String key) {
        return BASE + "/pages/" + key + ".html";
    }

    /** A 120x120 placeholder PNG: a coloured square (colour from the name) with a white disc. */
    static byte[] png(String name) {
        int[] palette = {0x3cabf2, 0xff8145, 0x4caf50, 0x9c27b0, 0xf4b400, 0x26a69a, 0xe57373};
        int rgb = palette[Math.abs(name.hashCode() % palette.length)];
        int size = 120;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int dx = x - size / 2;
                int dy = y - size / 2;
                int c = dx * dx + dy * dy < (size / 4) * (size / 4) ? 0xffffff : rgb;
                raw.write(c >> 16);
                raw.write((c >> 8) & 0xff);
                raw.write(c & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", header);
        chunk(out, "IDAT", idat.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) {
        byte[] typeBytes = type.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        writeInt(out, content.length);
        out.write(typeBytes, 0, 4);
        out.write(content, 0, content.length);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(content);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write((v >>> 16) & 0xff);
        out.write((v >>> 8) & 0xff);
        out.write(v & 0xff);
    }

    // ---------------------------------------------------------------- read accessors for tests

    JsonObject orderState(String id) {
        Order o = orders.get(id);
        if (o == null) {
            return null;
        }
        JsonObject state = orderRow(o);
        JsonArray ids = new JsonArray();
        for (JsonObject s : o.services) {
            ids.add(s(s, "id"));
        }
        state.addProperty("creator", o.creator);
        state.addProperty("patient_id", o.patient.id);
        state.add("services", ids);
        state.addProperty("tip", o.tip);
        state.addProperty("payment", o.payment);
        state.addProperty("reward", o.reward);
        state.addProperty("discount", o.discount);
        state.addProperty("push_count", o.pushCount);
        state.addProperty("countdown", String.valueOf(countdown(o)));
        state.addProperty("cancel_type", o.cancelType);
        state.addProperty("cancel_reason", o.cancelReason);
        state.addProperty("create_time", format(o.createdAt));
        JsonArray reviews = new JsonArray();
        for (Comment c : comments) {
            if (c.orderId.equals(o.id)) {
                JsonObject review = obj("type", c.type, "commenter", c.commenter, "commented", c.commented,
                        "score", c.score, "content", c.content);
                JsonArray items = new JsonArray();
                for (String item : c.items) {
                    items.add(item);
                }
                review.add("items", items);
                reviews.add(review);
            }
        }
        state.add("comments", reviews);
        return state;
    }

    List<JsonObject> orderStates() {
        List<JsonObject> list = new ArrayList<>();
        for (String id : orders.keySet()) {
            list.add(orderState(id));
        }
        return list;
    }

    JsonObject accountState(String id) {
        Account a = accounts.get(id);
        if (a == null) {
            return null;
        }
        JsonObject state = userJson(a);
        JsonObject more = obj("mobile", a.mobile, "type", a.type, "token", a.token, "recommender", a.recommender,
                "balance", money(a.balance), "point", String.valueOf(a.point), "verify_status", a.verifyStatus,
                "order_prompt", a.orderPrompt, "order_range", a.orderRange, "cover", a.cover, "skilled", a.skilled,
                "withdraw_status", a.withdrawStatus, "alipay", a.alipay, "alipay_name", a.alipayName);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            state.add(e.getKey(), e.getValue());
        }
        for (Map.Entry<String, String> e : a.verifyFiles.entrySet()) {
            state.addProperty(e.getKey(), e.getValue());
        }
        return state;
    }

    String accountId(String mobile, String type) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile) && a.type.equals(type)) {
                return a.id;
            }
        }
        return null;
    }

    List<Map<String, String>> copyOf(List<Map<String, String>> list) {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> m : list) {
            copy.add(new LinkedHashMap<>(m));
        }
        return copy;
    }

    // ---------------------------------------------------------------- JSON helpers

    /** An object from key, value pairs; null values are left out (as Gson drops them). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("message", "success");
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonObject fail(String message) {
        return obj("message", message);
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String sv(JsonObject o, String key) {
        String v = s(o, key);
        return v == null ? "" : v;
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                list.add(item.getAsString());
            }
        }
        return list;
    }

    private static JsonArray newestFirst(List<JsonObject> records) {
        JsonArray list = new JsonArray();
        for (int i = records.size() - 1; i >= 0; i--) {
            list.add(records.get(i).deepCopy());
        }
        return list;
    }

    /** Money as a string with 2 decimals ("12.50", "0.00"); the app cannot read one decimal. */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
