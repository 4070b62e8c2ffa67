// Backend stand-in: accounts, SMS codes, IM tokens, profiles and resumes, uploads, credits, promotion, feedback, settings.
package stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stub.BackendStub.fail;
import static stub.BackendStub.ok;
import static stub.Db.empty;
import static stub.Db.list;
import static stub.Db.map;
import static stub.Db.num;
import static stub.Db.str;

class PeopleApi {
    private static final Random RANDOM = new Random();
    /** Request parameter -> stored user key, for the fields kept as sent. */
    private static final String[][] PLAIN = {{"name", "name"}, {"cardID", "cardID"}, {"email", "email"},
            {"Birthday", "Birthday"}, {"NickName", "NickName"}, {"Height", "Height"}, {"Weight", "Weight"},
            {"Signed", "Signed"}, {"skillDescribe", "skillDescribe"}, {"ProfilePhoto", "ProfilePhoto"},
            {"isrecommand", "IsRecommand"}, {"CompanyName", "CompanyName"}, {"PositionName", "PositionName"},
            {"MyEvaluation", "MyEvaluation"}, {"introduction", "introduction"}, {"trainingExperience", "trainingExperience"},
            {"educationExperience", "educationText"}, {"workExperience", "workText"}, {"age", "age"},
            {"household", "_household"}, {"residence", "_residence"}, {"workAddress", "_workAddress"}, {"industry", "_industry"},
            {"sex", "_sex"}, {"nation", "_nation"}, {"maritalStatus", "_marital"}, {"workType", "_workType"},
            {"isduty", "_isduty"}, {"education", "_education"}, {"workYear", "_workYear"}, {"salary", "_salary"}};

    private final BackendStub s;
    private final Db db;

    PeopleApi(BackendStub s) {
        this.s = s;
        this.db = s.db;
    }

    void register() {
        s.on("getMobileCode.ashx", null, this::mobileCode);
        s.on("register.ashx", null, this::register);
        s.on("NewPersion/NewLogin.ashx", null, this::login);
        s.on("thirdPartLogin.ashx", null, this::thirdPartyLogin);
        s.on("findPass.ashx", null, this::findPass);
        // RongCloud's token request (server setting): the IM stand-in takes the user's id as the token
        s.on("user/getToken.json", null, r -> r.p("userId").isEmpty() ? map("code", 1002, "errorMessage", "userId 不能为空")
                : map("code", 200, "userId", r.p("userId"), "token", r.p("userId")));
        s.on("NewPersion/getNewPersionInfo.ashx", null, r -> {
            Map<String, Object> u = user(r.p("peopleId"));
            return u == null ? fail("0001", "用户不存在") : ok("data", account(u));
        });
        s.on("NewPersion/getSimNewPersionInfo.ashx", null, this::simple);
        s.on("getSimplePeopleInfo.ashx", null, this::simple);
        s.on("NewPersion/editNewPersionInfo.ashx", null, this::edit);
        s.on("editPeopleInfo.ashx", null, this::edit);
        s.on("uploadPicture.ashx", null, this::uploadPicture);
        s.on("GetUserNamePhoto.ashx", null, this::namePhoto);
        s.on("People/EditAppliyInfo.ashx", "LastLoginTime", r -> {
            Map<String, Object> u = user(r.p("peopleId"));
            if (u != null) u.put("lastLogin", Db.now());
            return u == null ? fail("0001", "用户不存在") : ok();
        });
        s.on("People/EditAppliyInfo.ashx", "PHONELIST", this::phoneList);
        s.on("People/GetApplyInfoList.ashx", "GETFRIEND", this::friends);
        s.on("People/EditAppliyInfo.ashx", "ADDFRIEND", this::addFriends);
        s.on("setUpService.ashx", "getpostpush", this::postPush);
        s.on("setUpService.ashx", "setpostpush", this::postPush);
        s.on("People/SetCustomerDisturb.ashx", null, r -> {
            Map<String, Object> u = user(r.p("CustomerId"));
            if (u == null) return fail("0001", "用户不存在");
            u.put("IsDisturb", r.p("IsDisturb"));
            return ok("msg", "设置成功");
        });
        // a referee application waits for the platform (BackendStub.approveReferee); one per user
        s.on("People/ApplyReferee.ashx", null, r -> {
            if (user(r.p("peopleId")) == null) return fail("0001", "用户不存在");
            if (db.find("refereeapplies", "peopleId", r.p("peopleId")) != null) return fail("0002", "您已提交过推荐人申请，请等待审核");
            db.insert("refereeapplies", null, "peopleId", r.p("peopleId"), "name", r.p("name"), "phone", r.p("phone"), "addDate", Db.now());
            return ok("msg", "申请已提交");
        });
        s.on("People/GetCustomerDisturb.ashx", null, r -> {
            Map<String, Object> u = user(r.p("CustomerId"));
            boolean company = db.find("companies", "customerID", r.p("CustomerId")) != null;
            return ok("result", map("customerType", company ? "1" : "2", "isDisturb", u == null ? 0 : num(u.get("IsDisturb"))));
        });
        s.on("credit.ashx", null, this::earn);
        s.on("creditHistory.ashx", null, this::creditHistory);
        s.on("getCreditTask.ashx", null, this::creditTasks);
        s.on("getCreditTop.ashx", null, this::creditTop);
        s.on("People/GetPromotionRecordInfo.ashx", "Myself", this::promotion);
        s.on("People/GetPromotionRecordInfo.ashx", "BESTLIST", r -> ok("result", Db.page(best(), r.p("pageIndex"), r.p("pageSize"), 20)));
        s.on("People/GetPromotionRecordInfo.ashx", "RECORDLIST", r -> ok("result",
                Db.page(records(r.p("PeopleID")), r.p("pageIndex"), r.p("pageSize"), 20)));
        s.on("People/GetPromotionRecordInfo.ashx", "PERSONLIST", this::invited);
        s.on("People/SetPromotionRecord.ashx", null, this::exchange);
        s.on("UserFeedback.ashx", "setfeedbackinfo", r -> {
            if (r.p("Content").trim().isEmpty()) return fail("0001", "反馈内容不能为空");
            db.insert("feedback", "id", "UserId", r.p("UserId"), "Phone", r.p("Phone"), "Content", r.p("Content"),
                    "Type", r.p("Type"), "addDate", Db.now());
            return ok("msg", "反馈成功！");
        });
        s.on("PositionTags/GetFastTags.ashx", "List", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : list(db.seed.get("fastTags")))
                if (r.p("Type").isEmpty() || r.p("Type").equals(str(t.get("TagType")))) out.add(t);
            return ok("result", out);
        });
        s.on("getGameList.ashx", null, r -> ok("result", db.seed.get("games")));
    }

    Map<String, Object> user(String peopleId) {
        return peopleId == null || peopleId.isEmpty() ? null : db.find("users", "peopleId", peopleId);
    }

    // ---- SMS codes and accounts ----

    private Object mobileCode(Req r) {
        String phone = r.p("phone").trim(), act = r.p("act");
        if (!phone.matches("1\\d{10}")) return fail("0001", "手机号格式不正确");
        boolean taken = db.find("users", "phone", phone) != null;
        if (act.isEmpty() && taken) return fail("0003", "该手机号已注册，请直接登录");
        if ("findcode".equalsIgnoreCase(act) && !taken) return fail("0004", "该手机号尚未注册");
        if ("updatecode".equalsIgnoreCase(act) && taken) return fail("0003", "该手机号已被其他账号绑定");
        db.table("sms").removeAll(db.where("sms", "phone", phone));
        db.insert("sms", null, "phone", phone, "act", act, "code", String.format("%06d", RANDOM.nextInt(1000000)), "time", Db.now());
        return ok("msg", "验证码已发送");
    }

    /** Checks and uses up the code issued for the phone. */
    private boolean codeOk(String phone, String code) {
        Map<String, Object> sms = db.find("sms", "phone", phone);
        if (sms == null || code.isEmpty() || !code.equals(sms.get("code"))
                || System.currentTimeMillis() - num(sms.get("time")) > 30 * 60 * 1000L) return false;
        db.table("sms").remove(sms);
        return true;
    }

    private Map<String, Object> newUser(String phone) {
        // IsDisturb 1: strangers may send private messages, as the app's own setting starts
        Map<String, Object> u = db.insert("users", "peopleId", "phone", phone, "type", "2", "NickName", "", "name", "",
                "peoplePhoto", "", "credit", 0L, "IsDisturb", "1", "Auditstate", "0", "Isuse", "1", "addDate", Db.now());
        u.put("SpecialCode", "8" + u.get("peopleId"));
        u.put("_works", new ArrayList<Map<String, Object>>());
        return u;
    }

    String account(String phone, String password) {
        Map<String, Object> u = newUser(phone);
        u.put("_password", password);
        u.put("NickName", "蓝领" + phone.substring(7));
        return Db.str(u.get("peopleId"));
    }

    private Object register(Req r) {
        String phone = r.p("phone").trim();
        if (!phone.matches("1\\d{10}")) return fail("0001", "手机号格式不正确");
        if (db.find("users", "phone", phone) != null) return fail("0003", "该手机号已注册，请直接登录");
        if (r.p("userPass").length() < 6) return fail("0001", "密码不能少于6位");
        if (!codeOk(phone, r.p("verifiCode"))) return fail("0005", "验证码错误或已过期");
        Map<String, Object> u = db.find("users", "peopleId", account(phone, r.p("userPass")));
        u.put("deviceUUID", r.p("deviceUUID"));
        invite(u, r.p("recommend"));
        u.put("lastLogin", Db.now());
        return ok("msg", "注册成功", "data", account(u));
    }

    /** Registering with another user's invite code (SpecialCode) counts for that user. */
    void invite(Map<String, Object> u, String code) {
        Map<String, Object> referrer = db.find("users", "SpecialCode", code);
        if (referrer != null) {
            u.put("Recommend", code);
            referrer.put("_unredeemed", num(referrer.get("_unredeemed")) + 1);
            addCredit(referrer, 13);
        }
    }

    private Object login(Req r) {
        Map<String, Object> u = db.find("users", "phone", r.p("userName").trim());
        if (u == null) return fail("0004", "该手机号尚未注册");
        if (!r.p("userPass").equals(u.get("_password"))) return fail("0006", "密码错误");
        u.put("lastLogin", Db.now());
        return ok("msg", "登录成功", "data", account(u));
    }

    /** Known (platform, usid) logs in; an unknown one gets a new account without a phone. */
    private Object thirdPartyLogin(Req r) {
        if (r.p("usid").isEmpty()) return fail("0001", "授权失败");
        Map<String, Object> u = null;
        for (Map<String, Object> x : db.where("users", "_platform", r.p("platformName"), "_usid", r.p("usid"))) u = x;
        if (u == null) {
            u = newUser("");
            u.put("_platform", r.p("platformName"));
            u.put("_usid", r.p("usid"));
            u.put("NickName", r.p("userName"));
            u.put("peoplePhoto", r.p("iconURL"));
            u.put("deviceUUID", r.p("deviceUUID"));
        }
        u.put("lastLogin", Db.now());
        return ok("msg", "登录成功", "data", account(u));
    }

    private Object findPass(Req r) {
        Map<String, Object> u = db.find("users", "phone", r.p("phone").trim());
        if (u == null) return fail("0004", "该手机号尚未注册");
        if (r.p("userPass").length() < 6) return fail("0001", "密码不能少于6位");
        if (!codeOk(str(u.get("phone")), r.p("verifiCode"))) return fail("0005", "验证码错误或已过期");
        u.put("_password", r.p("userPass"));
        return ok("msg", "密码修改成功", "data", account(u));
    }

    // ---- profile ----

    /** LoginRegisterModel: type 2 (job seeker) and the customer. */
    Map<String, Object> account(Map<String, Object> u) {
        return map("type", "2", "customer", person(u));
    }

    /** PersonInfoModel / PersonInfoModel2 of a user; every string present so the app's equals() calls hold. */
    @SuppressWarnings("unchecked")
    Map<String, Object> person(Map<String, Object> u) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : new String[]{"peopleId", "name", "NickName", "phone", "peoplePhoto", "cardID", "email", "Birthday",
                "Height", "Weight", "Signed", "skillDescribe", "CompanyName", "PositionName", "introduction",
                "trainingExperience", "SpecialCode", "Recommend", "IsVip", "ExpireTime", "IsDisturb", "Auditstate", "Isuse"})
            m.put(k, str(u.get(k)));
        m.put("MyEvaluation", str(u.get("MyEvaluation")));
        m.put("ProfilePhoto", str(u.get("peoplePhoto")));
        m.put("customerName", str(u.get("name")));
        m.put("IsRecommand", str(u.get("IsRecommand")));
        m.put("age", age(u));
        String[][] dicts = {{"sex", "_sex"}, {"nation", "_nation"}, {"maritalStatus", "_marital"}, {"workType", "_workType"},
                {"isduty", "_isduty"}, {"education", "_education"}, {"workYear", "_workYear"}, {"salary", "_salary"}};
        for (String[] d : dicts) {
            m.put(d[0], db.dictName(u.get(d[1])));
            m.put(d[0] + "Id", str(u.get(d[1])));
        }
        m.put("marital", m.get("maritalStatus"));
        m.put("household", db.areaPath(str(u.get("_household"))));
        m.put("househo", str(u.get("_household")));
        m.put("residence", db.areaPath(str(u.get("_residence"))));
        m.put("residenceId", str(u.get("_residence")));
        m.put("workAddress", db.areaPath(str(u.get("_workAddress"))));
        m.put("workAddressId", str(u.get("_workAddress")));
        String industry = db.positionName(u.get("_industry"));
        m.put("industryId", industry);
        m.put("industry", industry.isEmpty() ? new ArrayList<>() : Collections.singletonList(industry));
        m.put("credit", str(u.get("credit")));
        m.put("updateTime", str(u.get("updateTime")));
        m.put("browseResume", str(num(u.get("browseResume"))));
        m.put("workExperience", works(u));
        Map<String, Object> edu = (Map<String, Object>) u.get("_edu");
        m.put("educationExperience", edu == null ? map("EduSchool", "", "EduEnter", "", "EduGraduaction", "", "EduProfessional", "", "EduDuration", "") : edu);
        m.put("PersionResume", completion(u) + "%");
        m.put("SourceType9", !empty(u.get("peoplePhoto")) && earned(u, 9) == 0 ? "1" : "0");
        m.put("SourceType15", requiredDone(u) && earned(u, 15) == 0 ? "1" : "0");
        m.put("SourceType10", optionalDone(u) && earned(u, 10) == 0 ? "1" : "0");
        return m;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> works(Map<String, Object> u) {
        Object w = u.get("_works");
        if (w == null) u.put("_works", w = new ArrayList<Map<String, Object>>());
        return (List<Map<String, Object>>) w;
    }

    private static String age(Map<String, Object> u) {
        String b = str(u.get("Birthday"));
        if (b.length() >= 4 && b.substring(0, 4).matches("\\d{4}"))
            return String.valueOf(Integer.parseInt(Db.fmt(System.currentTimeMillis(), "yyyy")) - Integer.parseInt(b.substring(0, 4)));
        return str(u.get("age"));
    }

    /** The resume's required part: name, phone, education and years of work. */
    static boolean requiredDone(Map<String, Object> u) {
        return !empty(u.get("name")) && !empty(u.get("phone")) && !empty(u.get("_education")) && !empty(u.get("_workYear"));
    }

    static boolean optionalDone(Map<String, Object> u) {
        return u.get("_edu") != null || !works(u).isEmpty() || !empty(u.get("MyEvaluation"));
    }

    private static int completion(Map<String, Object> u) {
        String[] keys = {"name", "phone", "_sex", "Birthday", "_education", "_workYear", "_household", "PositionName",
                "_workType", "_workAddress", "_industry", "_salary", "_isduty", "MyEvaluation", "peoplePhoto"};
        int n = 0;
        for (String k : keys) if (!empty(u.get(k))) n++;
        if (u.get("_edu") != null) n++;
        if (!works(u).isEmpty()) n++;
        return n * 100 / (keys.length + 2);
    }

    private Object simple(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        int rank = 1;
        for (Map<String, Object> x : db.table("users")) if (num(x.get("credit")) > num(u.get("credit"))) rank++;
        return ok("result", map("PeopleId", u.get("peopleId"), "PeoplePhoto", str(u.get("peoplePhoto")),
                "Name", empty(u.get("NickName")) ? str(u.get("name")) : u.get("NickName"), "NickName", str(u.get("NickName")),
                "leaveWords", str(u.get("Signed")), "Signed", str(u.get("Signed")), "SpecialCode", str(u.get("SpecialCode")),
                "Zodiac", "", "PersionResume", completion(u) + "%", "Sex", db.dictName(u.get("_sex")),
                "TopIndex", String.valueOf(rank), "TopicCount", String.valueOf(db.where("topics", "UserId", u.get("peopleId")).size()),
                "Credit", num(u.get("credit"))));
    }

    private Object edit(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        String act = r.act();
        if (act.equals("eduorindro")) {
            u.put("_edu", map("EduSchool", r.p("EduSchool"), "EduEnter", r.p("EduEnter"), "EduGraduaction", r.p("EduGraduaction"),
                    "EduProfessional", r.p("EduProfessional"), "EduDuration", r.p("EduEnter") + "-" + r.p("EduGraduaction")));
        } else if (act.equals("addjob") || act.equals("editjob")) {
            Map<String, Object> w = act.equals("addjob") ? null : find(works(u), r.p("JobId"));
            if (w == null && act.equals("editjob")) return fail("0001", "工作经历不存在");
            if (w == null) works(u).add(w = map("JobId", db.newId()));
            for (String k : new String[]{"JobComName", "JobName", "JobEntry", "JobGraduaction", "JobContent"}) w.put(k, r.p(k));
            w.put("JobDuration", r.p("JobEntry") + "-" + r.p("JobGraduaction"));
        } else if (act.equals("deletejob")) {
            Map<String, Object> w = find(works(u), r.p("JobId"));
            if (w == null) return fail("0001", "工作经历不存在");
            works(u).remove(w);
        } else {
            if (!r.p("phone").isEmpty() && !r.p("phone").equals(u.get("phone"))) {
                String phone = r.p("phone").trim();
                if (db.find("users", "phone", phone) != null) return fail("0003", "该手机号已被其他账号绑定");
                if (!codeOk(phone, r.p("verifiCode"))) return fail("0005", "验证码错误或已过期");
                u.put("phone", phone);
            }
            if (!r.p("CustomerPass").isEmpty()) {
                if (!empty(u.get("_password")) && !r.p("CustomerPass").equals(u.get("_password"))) return fail("0006", "登录密码错误");
                u.put("_password", r.p("CustomerPass"));
            }
            for (String[] f : PLAIN) if (r.params.containsKey(f[0].toLowerCase())) u.put(f[1], r.p(f[0]));
            if (!r.p("ProfilePhoto").isEmpty()) u.put("peoplePhoto", r.p("ProfilePhoto"));
        }
        u.put("updateTime", Db.now());
        return ok("msg", "保存成功", "data", account(u));
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> w : rows) if (id.equals(str(w.get("JobId")))) return w;
        return null;
    }

    private Object uploadPicture(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        String url = s.keepFile(r, "upFile", str(u.get("peopleId")));
        if (url == null) return fail("0001", "没有收到图片");
        if (!"2".equals(r.p("type"))) u.put("peoplePhoto", url);
        else u.put("badgePhoto", url);
        return ok("msg", "上传成功", "data", url);
    }

    private Object namePhoto(Req r) {
        String id = r.p("customerid");
        Map<String, Object> c = db.find("companies", "customerID", id);
        if (c != null)
            return ok("data", Collections.singletonList(map("Customerid", id, "Type", "1", "Name", c.get("companyName"),
                    "NickName", c.get("shortCompanyName"), "Photo", c.get("logo"))));
        Map<String, Object> u = user(id);
        if (u == null) return fail("0001", "用户不存在");
        return ok("data", Collections.singletonList(map("Customerid", id, "Type", "2", "Name", str(u.get("name")),
                "NickName", empty(u.get("NickName")) ? str(u.get("name")) : u.get("NickName"), "Photo", str(u.get("peoplePhoto")))));
    }

    // ---- contacts (phone book) ----

    private Object phoneList(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        u.put("_phoneList", r.p("phoneList"));
        int n = 0;
        for (String p : r.p("phoneList").split(",")) if (db.find("users", "phone", p.trim()) != null) n++;
        return ok("Result", String.valueOf(n));
    }

    private Object friends(Req r) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> me = user(r.p("peopleId"));
        for (String p : r.p("phoneList").split(",")) {
            Map<String, Object> f = db.find("users", "phone", p.trim());
            if (f == null || f == me) continue;
            boolean friend = me != null && !db.where("friends", "peopleId", me.get("peopleId"), "friendId", f.get("peopleId")).isEmpty();
            out.add(map("Name", empty(f.get("NickName")) ? str(f.get("name")) : f.get("NickName"), "peopleid", f.get("peopleId"),
                    "Phone", f.get("phone"), "ProfilePhoto", str(f.get("peoplePhoto")), "IsFriend", friend ? "1" : "0"));
        }
        return ok("result", out);
    }

    private Object addFriends(Req r) {
        Map<String, Object> me = user(r.p("peopleId"));
        if (me == null) return fail("0001", "用户不存在");
        int n = 0;
        for (String id : r.p("friendList").split(",")) {
            if (user(id.trim()) == null || !db.where("friends", "peopleId", me.get("peopleId"), "friendId", id.trim()).isEmpty()) continue;
            db.insert("friends", null, "peopleId", me.get("peopleId"), "friendId", id.trim(), "addDate", Db.now());
            n++;
        }
        return ok("result", String.valueOf(n));
    }

    private Object postPush(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        if (r.act().equals("setpostpush")) {
            u.put("postPushType", r.p("postPushType"));
            if (!r.p("postPushCount").isEmpty()) u.put("postPushCount", r.p("postPushCount"));
        }
        return ok("result", map("postPushType", empty(u.get("postPushType")) ? "0" : str(u.get("postPushType")),
                "postPushCount", str(u.get("postPushCount"))));
    }

    // ---- credits ----

    private Map<String, Object> task(int type) {
        for (Map<String, Object> t : list(db.seed.get("creditTasks"))) if (num(t.get("CreditType")) == type) return t;
        return null;
    }

    /** How often a user earned a credit type (today only for daily tasks). */
    int earned(Map<String, Object> u, int type) {
        Map<String, Object> t = task(type);
        int n = 0;
        for (Map<String, Object> c : db.where("credits", "PeopelId", u.get("peopleId"), "SourceType", (long) type))
            if (t == null || !Boolean.TRUE.equals(t.get("daily")) || Db.today(c.get("_time"))) n++;
        return n;
    }

    /** Books a credit change if the task allows it (and the balance stays >= 0); null when it does not. */
    Map<String, Object> addCredit(Map<String, Object> u, int type) {
        Map<String, Object> t = task(type);
        if (t == null) return null;
        if (num(t.get("Total")) > 0 && earned(u, type) >= num(t.get("Total"))) return null;
        long amount = num(t.get("Credit")), old = num(u.get("credit"));
        if (old + amount < 0) return null;
        u.put("credit", old + amount);
        long now = System.currentTimeMillis();
        return db.insert("credits", "HistoryId", "PeopelId", u.get("peopleId"), "AddDate", Db.fmt(now, "yyyy-MM-dd'T'HH:mm:ss"),
                "Credit", (double) Math.abs(amount), "Type", amount >= 0 ? 1L : 2L, "SourceId", "", "CreditOld", (double) old,
                "SourceType", (long) type, "score", old + amount, "_time", now);
    }

    private Object earn(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        int type = (int) num(r.p("sourceType"));
        if (task(type) == null) return fail("0001", "未知的积分类型");
        if ((type == 9 && empty(u.get("peoplePhoto"))) || (type == 15 && !requiredDone(u)) || (type == 10 && !optionalDone(u)))
            return fail("0007", "任务尚未完成");
        Map<String, Object> c = addCredit(u, type);
        if (c == null) return fail("0008", "该任务积分已领取");
        return ok("msg", "积分" + (num(task(type).get("Credit")) >= 0 ? "+" : "") + num(task(type).get("Credit")));
    }

    private Object creditHistory(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        return ok("result", Db.page(Db.newest(db.where("credits", "PeopelId", u.get("peopleId")), "_time"),
                r.p("pageIndex"), r.p("pageSize"), 20));
    }

    private Object creditTasks(Req r) {
        Map<String, Object> u = user(r.p("peopleId"));
        if (u == null) return fail("0001", "用户不存在");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : list(db.seed.get("creditTasks")))
            if (num(t.get("Total")) > 0)
                out.add(map("CreditType", num(t.get("CreditType")), "Completed", earned(u, (int) num(t.get("CreditType"))),
                        "Total", num(t.get("Total")), "Credit", num(t.get("Credit"))));
        return ok("result", out);
    }

    private Object creditTop(Req r) {
        List<Map<String, Object>> users = new ArrayList<>(db.table("users"));
        Collections.sort(users, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get("credit")), num(a.get("credit")));
            }
        });
        List<Object> top = new ArrayList<>();
        Map<String, Object> self = null;
        for (int i = 0; i < users.size(); i++) {
            Map<String, Object> u = users.get(i);
            Map<String, Object> o = map("PeopleId", u.get("peopleId"), "PeopleName", empty(u.get("NickName")) ? str(u.get("name")) : u.get("NickName"),
                    "TopIndex", i + 1, "Credit", num(u.get("credit")), "PeoplePhoto", str(u.get("peoplePhoto")));
            if (i < 5) top.add(o);
            if (str(u.get("peopleId")).equals(r.p("peopleId"))) self = o;
        }
        return ok("TopData", map("Self", self, "Top5", top));
    }

    // ---- promotion (invite codes) ----

    private List<Map<String, Object>> invitees(Map<String, Object> u) {
        return db.where("users", "Recommend", u.get("SpecialCode"));
    }

    private Map<String, Object> myself(Map<String, Object> u) {
        int month = 0;
        for (Map<String, Object> i : invitees(u))
            if (Db.fmt(i.get("addDate"), "yyyyMM").equals(Db.fmt(System.currentTimeMillis(), "yyyyMM"))) month++;
        long last = num(u.get("_unredeemed")), step = 50;
        long paid = 0;
        for (Map<String, Object> rec : records(str(u.get("peopleId")))) paid += num(rec.get("TelFare"));
        return map("PeopleId", u.get("peopleId"), "Name", empty(u.get("NickName")) ? str(u.get("name")) : u.get("NickName"),
                "PeoplePhoto", str(u.get("peoplePhoto")), "SpecialCode", str(u.get("SpecialCode")), "phone", str(u.get("phone")),
                "IsForbid", "0", "LastCount", String.valueOf(last), "RemainderCount", String.valueOf(last % step),
                "applyAmount", String.valueOf(last / step * step), "MonthCount", String.valueOf(month),
                "totolCount", String.valueOf(invitees(u).size()), "totolAmount", String.valueOf(paid), "ApplyTotolAmount", String.valueOf(paid));
    }

    private List<Map<String, Object>> best() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : db.table("users")) if (!invitees(u).isEmpty()) out.add(myself(u));
        Collections.sort(out, new Comparator<Map<String, Object>>() {
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b.get("MonthCount")), num(a.get("MonthCount")));
            }
        });
        for (int i = 0; i < out.size(); i++) {
            out.get(i).put("rowId", i + 1);
            out.get(i).put("NickName", out.get(i).get("Name"));
        }
        return out;
    }

    private List<Map<String, Object>> records(String peopleId) {
        return Db.newest(db.where("promotions", "PeopleId", peopleId), "_time");
    }

    private Object promotion(Req r) {
        Map<String, Object> u = user(r.p("PeopleID"));
        if (u == null) return fail("0001", "用户不存在");
        return ok("result", map("MySelf", Collections.singletonList(myself(u)), "BestList", Db.page(best(), 1, 10, 10),
                "RecordList", records(str(u.get("peopleId")))));
    }

    private Object invited(Req r) {
        List<Object> out = new ArrayList<>();
        Map<String, Object> owner = db.find("users", "SpecialCode", r.p("SpecialCode"));
        if (owner != null)
            for (Map<String, Object> i : Db.newest(invitees(owner), "addDate"))
                out.add(map("NickName", empty(i.get("NickName")) ? str(i.get("name")) : i.get("NickName"), "phone", i.get("phone"),
                        "PeopleId", i.get("peopleId"), "PeoplePhoto", str(i.get("peoplePhoto")),
                        "AddDate", Db.fmt(i.get("addDate"), "yyyy-MM-dd"), "SpecialCode", r.p("SpecialCode")));
        return ok("result", Db.page(out, r.p("pageIndex"), r.p("pageSize"), 20));
    }

    private Object exchange(Req r) {
        Map<String, Object> u = user(r.p("PeopleID"));
        if (u == null) return fail("0001", "用户不存在");
        long last = num(u.get("_unredeemed")), fare = num(r.p("TelFare"));
        if (last < 50 || fare <= 0 || fare > last / 50 * 50) return fail("0009", "推广人数不足，无法申请");
        if (!r.p("Phone").matches("1\\d{10}")) return fail("0001", "手机号格式不正确");
        u.put("_unredeemed", last - fare);
        long now = System.currentTimeMillis();
        db.insert("promotions", null, "PeopleId", u.get("peopleId"), "SpecialCode", num(u.get("SpecialCode")),
                "ApplyDate", Db.fmt(now, "yyyy-MM-dd HH:mm"), "LastCount", last - fare, "Content", "申请话费" + fare + "元",
                "IsDeal", 0L, "TelFare", String.valueOf(fare), "phone", r.p("Phone"), "_time", now);
        return ok("msg", "申请成功，话费将在3个工作日内到账");
    }
}
